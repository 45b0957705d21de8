/*
 * Writes messages to Android's log under one fixed tag: e and error both log at error level, and
 * log writes at debug level.
 */
package com.norvotec.eazyloan91.utils;

import android.util.Log;

/**
 * The app's logger.
 */
public class LogUtils2 {

    private static final String TAG = "eazyloan91";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
