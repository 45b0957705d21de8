/*
 * Stand-in for AgentWeb's PreAgentWeb (not served): the created AgentWeb before its first URL.
 */
package com.just.agentweb;

import android.text.TextUtils;

public class PreAgentWeb {

    private final AgentWeb agentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    /** Nothing left to prepare here: createAgentWeb() has set the WebView up. */
    public PreAgentWeb ready() {
        return this;
    }

    /** Loads the URL (when not empty) and returns the AgentWeb. */
    public AgentWeb go(String url) {
        if (!TextUtils.isEmpty(url)) {
            agentWeb.getWebCreator().getWebView().loadUrl(url);
        }
        return agentWeb;
    }
}
