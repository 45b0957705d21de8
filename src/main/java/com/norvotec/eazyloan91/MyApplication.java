/*
 * Stores the one Application instance and configures the libraries once per process, before any
 * screen starts. The channel read from the package is handed to ChannelUtils before
 * UMConfigure.init is called with that same channel string. The error page is registered with
 * LoadSir before any screen can ask for it.
 */
package com.norvotec.eazyloan91;

import android.app.Application;
import android.content.Context;

import com.arialyy.aria.core.Aria;
import com.kingja.loadsir.core.LoadSir;
import com.norvotec.eazyloan91.loadsir.ErrorCallback;
import com.norvotec.eazyloan91.utils.ChannelUtils;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.commonsdk.UMConfigure;

/**
 * Keeps the application instance for the static helpers; at start it applies the channel read
 * from the manifest, registers the error page with LoadSir and starts Aria.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getContext already works for anything called during the rest of onCreate.
        instance = this;
        String channel = AnalyticsConfig.getChannel(this);
        ChannelUtils.applyChannel(channel);
        UMConfigure.init(this, ChannelUtils.getAppKey(), channel, UMConfigure.DEVICE_TYPE_PHONE, null);
        LoadSir.beginBuilder().addCallback(new ErrorCallback()).commit();
        Aria.init(this);
    }

    /**
     * Returns null if called before onCreate has run.
     */
    public static Context getContext() {
        return instance;
    }
}
