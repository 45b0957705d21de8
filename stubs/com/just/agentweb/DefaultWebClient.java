/*
 * Stand-in for AgentWeb's DefaultWebClient (not served): a WebViewClient that passes page events
 * on to the app's client and shows the main-frame error view when the main frame fails.
 */
package com.just.agentweb;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

public class DefaultWebClient extends WebViewClient {

    /** How to open a link to another app. This stand-in only stores it. */
    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }

    private final WebViewClient delegate;
    private final FrameLayout container;
    private final int errorLayout;
    private final int reloadId;
    private View errorView;

    /**
     * The error view goes into the container that holds the WebView. errorLayout 0 means no
     * error view; reloadId -1 means a tap anywhere on the error view reloads.
     */
    DefaultWebClient(WebViewClient delegate, FrameLayout container, int errorLayout, int reloadId) {
        this.delegate = delegate != null ? delegate : new WebViewClient();
        this.container = container;
        this.errorLayout = errorLayout;
        this.reloadId = reloadId;
    }

    /**
     * Every link goes straight to the app's client here; AgentWeb's own DefaultWebClient first
     * handles links meant for other apps, such as tel: or intent: ones, by its OpenOtherPageWays
     * setting.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return delegate.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return delegate.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        hideErrorView();
        delegate.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        delegate.onPageFinished(view, url);
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        delegate.onLoadResource(view, url);
    }

    /** Called on API 23 and later. */
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            showErrorView(view);
        }
        delegate.onReceivedError(view, request, error);
    }

    /** Called before API 23, for the main frame only. */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String url) {
        showErrorView(view);
        delegate.onReceivedError(view, errorCode, description, url);
    }

    private void showErrorView(final WebView webView) {
        if (errorLayout == 0) {
            return;
        }
        if (errorView == null) {
            errorView = LayoutInflater.from(container.getContext())
                    .inflate(errorLayout, container, false);
            View reload = reloadId != -1 ? errorView.findViewById(reloadId) : null;
            (reload != null ? reload : errorView).setOnClickListener(v -> {
                hideErrorView();
                webView.reload();
            });
            container.addView(errorView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        errorView.setVisibility(View.VISIBLE);
    }

    private void hideErrorView() {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }
}
