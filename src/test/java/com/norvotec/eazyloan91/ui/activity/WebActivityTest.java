/*
 * Tests WebActivity with pages served by the backend. It checks the title and the right-hand
 * toolbar action chosen by an int extra (copy phone, share or retain). It checks the JavaScript
 * bridge, which turns page calls into tab events, and the back key, which goes back through the
 * page history before it finishes. It checks where back leads when the app is in the background or
 * the foreground. Finally, a page download shows a progress dialog and then opens the installer.
 * Each screen's BridgeWebView is found by a tree search, and its Robolectric shadow gives the
 * loaded URL, the history, the bridge object and the download listener.
 */
package com.norvotec.eazyloan91.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.Gson;
import com.norvotec.eazyloan91.BackendTest;
import com.norvotec.eazyloan91.R;
import com.norvotec.eazyloan91.base.AppConfig;
import com.norvotec.eazyloan91.bean.EventMsg;
import com.norvotec.eazyloan91.bean.Pids;
import com.norvotec.eazyloan91.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WebActivityTest extends BackendTest {

    /**
     * Collects EventMsg posts, but only while a test has registered this instance on the default
     * EventBus.
     */
    private final List<EventMsg> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventMsg msg) {
        events.add(msg);
    }

    /**
     * The backend serves the test pages under BASE_URL at pages/<name>.html.
     */
    private String page(String name) {
        return AppConfig.BASE_URL + "pages/" + name + ".html";
    }

    /**
     * Always opens the loan page titled 借款. The single int extra decides what the toolbar's right
     * button does; 0 turns it off.
     */
    private WebActivity openPage(String extra, int value) {
        return open(WebActivity.class, new Intent().putExtra("webUrl", page("loan"))
                .putExtra("webTitle", "借款").putExtra(extra, value));
    }

    private static BridgeWebView webView(WebActivity web) {
        return findWebView(web.findViewById(R.id.ac_weblayout));
    }

    /**
     * Depth-first search that returns the first BridgeWebView found, or null when the subtree has
     * none.
     */
    private static BridgeWebView findWebView(View view) {
        if (view instanceof BridgeWebView) {
            return (BridgeWebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                BridgeWebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void pageLoadsWithItsTitleAndCopiesThePhone() {
        SpUtils.put("phonenum", "13912345678");
        WebActivity web = openPage("needCopyPhone", 1);
        assertEquals(page("loan"), shadowOf((WebView) webView(web)).getLastLoadedUrl());
        assertEquals("借款", ((TextView) web.findViewById(R.id.toolbar_tv_center)).getText().toString());
        TextView right = web.findViewById(R.id.tv_toolbar_right);
        assertEquals("复制手机号", right.getText().toString());
        // The copied text is the phone stored under "phonenum", not anything from the page.
        right.performClick();
        assertEquals("已复制到粘贴板", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("13912345678", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void shareSendsThePageUrl() {
        WebActivity web = openPage("needShare", 1);
        TextView right = web.findViewById(R.id.tv_toolbar_right);
        assertEquals("分享", right.getText().toString());
        right.performClick();
        // Share starts ACTION_SEND with the URL of the current page as its text.
        Intent share = started(web);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(page("loan"), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Calls the object the page would see as WebViewJavascriptBridge, using handler submitFromWeb
     * and an empty callback id. The main looper is then idled so any work posted by the handler
     * runs before the caller asserts.
     */
    private static void callFromPage(WebActivity web, String data) {
        ((BridgeWebView.JsInterface) shadowOf((WebView) webView(web))
                .getJavascriptInterface("WebViewJavascriptBridge")).callHandler("submitFromWeb", data, "");
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bridgeSelectsATabAndOpensMain() {
        WebActivity web = openPage("needShare", 0);
        EventBus.getDefault().register(this);
        try {
            // Data that is not JSON is dropped: no event is posted and no screen is started.
            callFromPage(web, "not json");
            assertTrue(events.isEmpty());
            assertEquals(null, started(web));

            // The param names the tab: "LoanListFra" posts value 1 and "FragHome" posts value 0,
            // both with code 200, and MainActivity is started.
            callFromPage(web, "{\"param\":\"LoanListFra\"}");
            assertEquals(1, events.get(0).getValue());
            assertEquals(MainActivity.class.getName(), startedClass(web));
            callFromPage(web, "{\"param\":\"FragHome\"}");
            assertEquals(0, events.get(1).getValue());
            assertEquals(200, events.get(1).getCode());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void backGoesBackInThePageThenFinishes() {
        WebActivity web = openPage("needShare", 0);
        // the page went on to a second page
        shadowOf((WebView) webView(web)).pushEntryToHistory(page("loan"));
        shadowOf((WebView) webView(web)).pushEntryToHistory(page("credit"));
        // The first back calls goBack on the web view and leaves the screen open. The second back
        // finishes the screen.
        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(web.isFinishing());
        assertEquals(1, shadowOf((WebView) webView(web)).getGoBackInvocations());
        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(web.isFinishing());
    }

    /**
     * Makes the activity manager report one running process for this package. Importance CACHED
     * counts as background and FOREGROUND as foreground.
     */
    private static void setAppInBackground(boolean background) {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = RuntimeEnvironment.getApplication().getPackageName();
        process.importance = background ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));
    }

    @Test
    public void retainBackOpensRetainInTheBackgroundAndMainInTheForeground() {
        WebActivity web = openPage("needRetain", 1);
        setAppInBackground(true);
        // With needRetain set, back in the background opens RetainActivity and keeps the web
        // screen. In the foreground it opens MainActivity and finishes.
        web.onBackPressed();
        assertEquals(RetainActivity.class.getName(), startedClass(web));
        assertFalse(web.isFinishing());

        setAppInBackground(false);
        web.onBackPressed();
        assertEquals(MainActivity.class.getName(), startedClass(web));
        assertTrue(web.isFinishing());
    }

    /** The screen's own download dialog while it shows (Aria's callbacks reach every screen it knows). */
    private static Dialog downloadDialog(WebActivity web) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only a showing dialog whose base context is this very screen counts, so a dialog
            // still showing for a screen from another test is ignored.
            if (dialog.isShowing() && ((ContextWrapper) dialog.getContext()).getBaseContext() == web) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void pageDownloadShowsItsProgressThenOpensTheInstaller() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File downloads = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // Registers 100000 blocks of every kind for the downloads folder, so that it reports free
        // space.
        ShadowStatFs.registerStats(downloads, 100_000, 100_000, 100_000);
        MainActivity.loadPids();
        // This pid entry links the loaded page to the title 极速贷-新品. The test expects the dialog
        // title and the file name to use 极速贷 from it.
        MainActivity.pidList.add(new Gson().fromJson("{\"href\":\"" + page("loan") + "\",\"title\":\"极速贷-新品\"}",
                Pids.DataBean.class));
        try {
            // no title given: the page's link names it
            WebActivity web = open(WebActivity.class, new Intent().putExtra("webUrl", page("loan") + AppConfig.DEVICE_QUERY));
            // Starts a download of the backend's 256 × 1024 = 262144-byte APK, just as the web
            // view would when the page links to it.
            shadowOf((WebView) webView(web)).getDownloadListener().onDownloadStart(AppConfig.BASE_URL + "download/app.apk",
                    "", "", "application/vnd.android.package-archive", 256 * 1024);
            Dialog[] dialog = new Dialog[1];
            // The ok button becomes visible only once the download has completed, so the wait ends
            // at 100%.
            waitFor(() -> (dialog[0] = downloadDialog(web)) != null
                    && dialog[0].findViewById(R.id.tv_ok).getVisibility() == View.VISIBLE);
            assertEquals("极速贷", ((TextView) dialog[0].findViewById(R.id.tv_title)).getText().toString());
            assertEquals("100%", ((TextView) dialog[0].findViewById(R.id.tv_progress)).getText().toString());

            TextView install = dialog[0].findViewById(R.id.tv_ok);
            assertEquals("打开安装", install.getText().toString());
            install.performClick();
            Intent installer = started(web);
            assertEquals(Intent.ACTION_VIEW, installer.getAction());
            assertEquals("application/vnd.android.package-archive", installer.getType());
            // The installer's URI ends with the URL-encoded name 极速贷.apk, matching the file
            // written to the downloads folder.
            assertTrue(installer.getData().toString().endsWith("/" + Uri.encode("极速贷.apk")));
            assertFalse(dialog[0].isShowing());
            File file = new File(downloads, "极速贷.apk");
            assertEquals(256 * 1024, file.length());
        } finally {
            // pidList is static, so the added entry is removed even when an assert fails, and
            // later tests start without it.
            MainActivity.pidList.clear();
        }
    }
}
