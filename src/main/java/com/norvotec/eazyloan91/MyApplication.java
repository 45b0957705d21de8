package com.norvotec.eazyloan91;

import android.app.Application;
import android.content.Context;

import com.norvotec.eazyloan91.utils.ChannelUtils;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.commonsdk.UMConfigure;

/**
 * Keeps the application instance for the static helpers, and applies the channel read from the
 * manifest at start.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        String channel = AnalyticsConfig.getChannel(this);
        ChannelUtils.applyChannel(channel);
        UMConfigure.init(this, ChannelUtils.getAppKey(), channel, UMConfigure.DEVICE_TYPE_PHONE, null);
    }

    public static Context getContext() {
        return instance;
    }
}
