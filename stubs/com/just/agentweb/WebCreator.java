/*
 * Stand-in for AgentWeb's WebCreator (not served): gives access to the WebView it created.
 */
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {

    WebView getWebView();
}
