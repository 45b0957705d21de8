/*
 * Maps an app distribution channel name to a display label, a switch code, an analytics app key
 * and three static AppConfig values. The label and the switch code read the channel from
 * AnalyticsConfig. The app key reads it through WalleChannelReader under AppConfig.CHANNEL_NAME,
 * so the two sources can return different names. applyChannel takes the channel from its caller
 * and writes the AppConfig fields for the whole process, so the most recent call decides their
 * values. Each lookup is a String switch, which throws NullPointerException on a null channel
 * instead of reaching default.
 */
package com.norvotec.eazyloan91.utils;

import com.norvotec.eazyloan91.MyApplication;
import com.norvotec.eazyloan91.base.AppConfig;
import com.meituan.android.walle.WalleChannelReader;
import com.umeng.analytics.AnalyticsConfig;

/**
 * 渠道工具类
 */
public class ChannelUtils {

    /**
     * 从友盟的渠道获取渠道名称
     */
    public static String getChannelLabel(){
        String channel = AnalyticsConfig.getChannel(MyApplication.getContext());

        // Unknown channels fall to default and get the same label as "ceshi", so "内测专用" alone does
        // not identify the ceshi build.
        switch (channel) {
            case "ceshi":
                channel = "内测专用";
                break;
            case "huawei":
                channel = "HUAWEI";
                break;
            case "meizu":
                channel = "魅族";
                break;
            case "oppo":
                channel = "OPPO";
                break;
            case "vivo":
                channel = "VIVO";
                break;
            case "xiaomi":
                channel = "MI";
                break;
            case "xiaomiliu":
                channel = "小米信息流";
                break;
            case "yingyongbao":
                channel = "应用宝";
                break;
            case "other":
                channel = "其它";
                break;
            default:
                channel = "内测专用";
                break;
        }
        return channel;
    }


    public static String getChannelSwitch() {
        String channel = AnalyticsConfig.getChannel(MyApplication.getContext());
        // The channel comes from AnalyticsConfig here. getAppKey reads it through Walle with
        // AppConfig.CHANNEL_NAME instead.
        return getSwitchCode(channel);
    }

    /**
     * Only "ceshi" and "vivo" get their own codes; every other channel, including "huawei" or an
     * empty string, returns "switch3_1_sh". The channel is logged before matching.
     */
    private static String getSwitchCode(String channel) {
        String code = "";
        LogUtils2.log("渠道----" + channel);
        switch (channel) {
            case "ceshi":
                code = "switch13_1_91qsd";
                break;
            case "vivo":
                code = "switch13_4_91qsd";
                break;
            default:
                code = "switch3_1_sh";
                break;
        }
        return code;

    }

    public static String getAppKey(){
        String channel = WalleChannelReader.getChannel(MyApplication.getContext(), AppConfig.CHANNEL_NAME);
        return selectAppKey(channel);
    }


    private static String selectAppKey(String channel) {
        String key = "";
        // The six named labels fall through to the default branch. A default placed before other
        // cases still runs only when no case matches, so only "oppo" and "vivo" get distinct keys.
        switch (channel) {
            case "yingyongbao":
            case "huawei":
            case "meizu":
            case "xiaomi":
            case "xiaomiliu":
            case "ceshi":
            default:
                key = "YOUR_UMENG_APP_KEY";
                break;
            case "oppo":
                key = "YOUR_UMENG_APP_KEY_OPPO";
                break;
            case "vivo":
                key = "YOUR_UMENG_APP_KEY_VIVO";
                break;
        }
        return key;
    }

    public static void applyChannel(String channel) {
        setChannelConfig(channel);
    }

    private static void setChannelConfig(String channel) {
        // Each branch sets all three fields, so no value from an earlier call survives. The listed
        // store channels and "other" set DEFAULT_STATE to "1". "ceshi" and unknown channels set
        // "2" and SUB_CODE_SEVEN "4", and differ only in MODE_CODE, "53" against "41".
        switch (channel) {
            //应用宝
            case "yingyongbao":
                AppConfig.DEFAULT_STATE = "1";
                AppConfig.SUB_CODE_SEVEN = "3";
                AppConfig.MODE_CODE = "35";
                break;

            //OPPO
            case "oppo":
                AppConfig.DEFAULT_STATE = "1";
                AppConfig.SUB_CODE_SEVEN = "6";
                AppConfig.MODE_CODE = "57";
                break;

            //VIVO
            case "vivo":
                AppConfig.DEFAULT_STATE = "1";
                AppConfig.SUB_CODE_SEVEN = "7";
                AppConfig.MODE_CODE = "55";
                break;

            //华为
            case "huawei":
                AppConfig.DEFAULT_STATE = "1";
                AppConfig.SUB_CODE_SEVEN = "8";
                AppConfig.MODE_CODE = "38";
                break;

            //小米
            case "xiaomi":
                AppConfig.DEFAULT_STATE = "1";
                AppConfig.SUB_CODE_SEVEN = "9";
                AppConfig.MODE_CODE = "39";
                break;

            //魅族
            case "meizu":
                AppConfig.DEFAULT_STATE = "1";
                AppConfig.SUB_CODE_SEVEN = "46";
                AppConfig.MODE_CODE = "50";
                break;

            //其它渠道
            case "other":
                AppConfig.DEFAULT_STATE = "1";
                AppConfig.SUB_CODE_SEVEN = "33";
                AppConfig.MODE_CODE = "40";
                break;

            //内测
            case "ceshi":
                AppConfig.DEFAULT_STATE = "2";
                AppConfig.SUB_CODE_SEVEN = "4";
                AppConfig.MODE_CODE = "53";
                break;

            default:
                AppConfig.DEFAULT_STATE = "2";
                AppConfig.SUB_CODE_SEVEN = "4";
                AppConfig.MODE_CODE = "41";
                break;
        }
    }

    public static String getChannelCode(String channel){
        // Logs the channel and returns "13" whatever its value.
        LogUtils2.log("channel----" + channel);
        return "13";
    }

    public static String getFallbackCode(String channel) {
        // Returns "7" for any channel, including null, since the argument is not read.
        return "7";
    }

}
