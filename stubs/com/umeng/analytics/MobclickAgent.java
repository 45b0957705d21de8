/*
 * Stand-in for Umeng's MobclickAgent: it sends nothing and only logs what the app reports.
 * Served com.umeng.umsdk:common fails bytecode verification here and reports to its maker.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    public static void onProfileSignIn(String userId) {
        Log.i(TAG, "sign in " + userId);
    }

    public static void onProfileSignOff() {
        Log.i(TAG, "sign off");
    }

    public static void onEvent(Context context, String eventId) {
        Log.i(TAG, "event " + eventId);
    }
}
