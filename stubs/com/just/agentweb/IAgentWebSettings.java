/*
 * Stand-in for AgentWeb's IAgentWebSettings (not served): the app's settings object, applied
 * to the WebView when the AgentWeb is created.
 */
package com.just.agentweb;

import android.webkit.WebView;

public interface IAgentWebSettings {

    IAgentWebSettings toSetting(WebView webView);
}
