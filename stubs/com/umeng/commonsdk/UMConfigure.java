/*
 * Stand-in for Umeng's UMConfigure: init only logs the key and channel the app starts it with.
 * Served com.umeng.umsdk:common fails bytecode verification here and reports to its maker.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.i("UMConfigure", "init " + appKey + " channel " + channel);
    }
}
