/*
 * Stand-in for Umeng's UMConfigure (an analytics service, not served): init only logs the key
 * and channel the app starts the service with.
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
