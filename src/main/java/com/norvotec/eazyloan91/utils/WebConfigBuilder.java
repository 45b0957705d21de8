package com.norvotec.eazyloan91.utils;

import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.PermissionInterceptor;

/**
 * The web page's settings for AgentWeb, for a page with the given title.
 */
public class WebConfigBuilder {

    private final Activity activity;
    private String title;

    /** Lets every permission that a page asks for go through to the system request. */
    public PermissionInterceptor permissionInterceptor = new PermissionInterceptor() {
        @Override
        public boolean intercept(String url, String[] permissions, String action) {
            return false;
        }
    };

    public WebConfigBuilder(Activity activity) {
        this.activity = activity;
    }

    public WebConfigBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public IAgentWebSettings build() {
        return new IAgentWebSettings<WebSettings>() {
            private WebSettings settings;

            @Override
            public IAgentWebSettings toSetting(WebView webView) {
                settings = webView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);
                return this;
            }

            @Override
            public WebSettings getWebSettings() {
                return settings;
            }
        };
    }
}
