/*
 * Stand-in for AgentWeb's LogUtils (not served): logs through android.util.Log.
 */
package com.just.agentweb;

import android.util.Log;

public final class LogUtils {

    private LogUtils() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
