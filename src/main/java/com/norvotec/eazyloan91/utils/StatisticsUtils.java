/*
 * Reports a named event to Umeng analytics through MobclickAgent, using the application context so
 * that callers need no Context.
 */
package com.norvotec.eazyloan91.utils;

import com.norvotec.eazyloan91.MyApplication;
import com.umeng.analytics.MobclickAgent;

public class StatisticsUtils {

    public static void onEvent(String eventId) {
        MobclickAgent.onEvent(MyApplication.getContext(), eventId);
    }
}
