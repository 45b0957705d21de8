/*
 * Builds the AgentWeb settings object for a page's WebView, with an optional title used to name
 * downloads. toSetting turns on JavaScript, DOM storage and wide-viewport layout, then installs a
 * download listener that names the file and hands it to Aria. The listener reads the title field
 * when a download starts, not when build runs, so a later setTitle still applies.
 */
package com.norvotec.eazyloan91.utils;

import android.app.Activity;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.arialyy.aria.core.Aria;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.PermissionInterceptor;

import java.io.File;

/**
 * The web page's settings for AgentWeb. A download that the page starts goes to Aria, into the
 * app's download folder under the page's title; the activity's Aria callbacks show its progress.
 */
public class WebConfigBuilder {

    /**
     * Supplies the Aria download target and the external files folder.
     */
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
        return new IAgentWebSettings() {
            @Override
            public IAgentWebSettings toSetting(WebView webView) {
                WebSettings settings = webView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                // Wide viewport together with overview mode makes pages honour their viewport meta
                // tag and open zoomed out to fit the screen width.
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);
                webView.setDownloadListener(new DownloadListener() {
                    @Override
                    public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                                String mimeType, long contentLength) {
                        // guessFileName builds a name from the Content-Disposition header, the URL
                        // and the MIME type.
                        String name = URLUtil.guessFileName(url, contentDisposition, mimeType);
                        if (!TextUtils.isEmpty(title)) {
                            // A non-empty title replaces the base name but keeps the guessed
                            // extension: title "Report" with a guessed "file.pdf" gives
                            // "Report.pdf".
                            name = title + name.substring(name.lastIndexOf('.'));
                        }
                        // getExternalFilesDir is the app's own external folder, which needs no
                        // storage permission from Android 4.4 on.
                        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
                        // The true argument lets Aria replace a file that is already at that path.
                        Aria.download(activity).load(url).setFilePath(file.getPath(), true).create();
                    }
                });
                // Returns this same settings object, as the interface's chained call expects.
                return this;
            }
        };
    }
}
