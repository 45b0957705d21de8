/*
 * Stand-in for AgentWeb 4.0.x (not served): builds a WebView into a parent view with an
 * optional top progress bar, the app's client and settings, and a main-frame error view.
 */
package com.just.agentweb;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {

    /** How strictly the page's calls are checked. This stand-in only stores it. */
    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onPause() {
                webView.onPause();
                webView.pauseTimers();
            }

            @Override
            public void onResume() {
                webView.onResume();
                webView.resumeTimers();
            }

            @Override
            public void onDestroy() {
                if (webView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) webView.getParent()).removeView(webView);
                }
                webView.destroy();
            }
        };
    }

    /** First step: where the WebView goes. */
    public static class AgentBuilder {

        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            return new IndicatorBuilder(activity, parent, lp);
        }
    }

    /** Second step: the progress indicator. */
    public static class IndicatorBuilder {

        private final CommonBuilder builder;

        IndicatorBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams lp) {
            builder = new CommonBuilder(activity, parent, lp);
        }

        /** A thin horizontal progress bar over the top of the page while it loads. */
        public CommonBuilder useDefaultIndicator() {
            builder.indicator = true;
            return builder;
        }
    }

    /** Last step: the WebView, its client and settings, then createAgentWeb(). */
    public static class CommonBuilder {

        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams lp;
        private boolean indicator;
        private IAgentWebSettings settings;
        private WebViewClient webViewClient;
        private WebView webView;
        private PermissionInterceptor permissionInterceptor;
        private SecurityType securityType = SecurityType.DEFAULT_CHECK;
        private int errorLayout;
        private int reloadId = -1;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams lp) {
            this.activity = activity;
            this.parent = parent;
            this.lp = lp;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public CommonBuilder setWebView(WebView webView) {
            this.webView = webView;
            return this;
        }

        public CommonBuilder setPermissionInterceptor(PermissionInterceptor permissionInterceptor) {
            this.permissionInterceptor = permissionInterceptor;
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType securityType) {
            this.securityType = securityType;
            return this;
        }

        /** The layout shown when the main frame fails; reloadId -1 makes the whole view reload. */
        public CommonBuilder setMainFrameErrorView(int layout, int reloadId) {
            this.errorLayout = layout;
            this.reloadId = reloadId;
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            this.openOtherPageWays = ways;
            return this;
        }

        /** Puts the WebView (in a frame with the indicator and error view) into the parent. */
        public PreAgentWeb createAgentWeb() {
            WebView view = webView != null ? webView : new WebView(activity);
            FrameLayout container = new FrameLayout(activity);
            container.addView(view, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (indicator) {
                addIndicator(container, view);
            }
            parent.addView(container, lp);
            view.setWebViewClient(
                    new DefaultWebClient(webViewClient, container, errorLayout, reloadId));
            // With no settings object the WebView keeps Android's defaults, JavaScript off among
            // them, whereas AgentWeb falls back to its own default settings, which turn JavaScript
            // on.
            if (settings != null) {
                settings.toSetting(view);
            }
            return new PreAgentWeb(new AgentWeb(view));
        }

        private void addIndicator(FrameLayout container, WebView view) {
            final ProgressBar bar = new ProgressBar(activity, null,
                    android.R.attr.progressBarStyleHorizontal);
            bar.setMax(100);
            bar.setVisibility(View.GONE);
            int height = Math.round(3 * activity.getResources().getDisplayMetrics().density);
            container.addView(bar, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
            view.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView webView, int progress) {
                    bar.setProgress(progress);
                    bar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
                }
            });
        }
    }
}
