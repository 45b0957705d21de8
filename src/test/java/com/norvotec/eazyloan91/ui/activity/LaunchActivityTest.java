/*
 * Drives the splash screen against the backend. It checks that the splash asks for its two
 * permissions, counts down and then opens MainActivity, or opens the web page when the backend's
 * switchStatus is 1. It also checks that the skip button goes at once, and that a failed switch
 * request shows an error page until a retry gets an answer. Time is moved with runClock. Where a
 * reply has to arrive first, the test waits for it with waitFor.
 */
package com.norvotec.eazyloan91.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.norvotec.eazyloan91.BackendTest;
import com.norvotec.eazyloan91.R;
import com.norvotec.eazyloan91.base.AppConfig;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

public class LaunchActivityTest extends BackendTest {

    /**
     * These are exactly the permissions the splash requests, in the order it requests them.
     */
    private static final String[] PERMISSIONS =
            {Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /** The splash with the permissions it asks for already granted. */
    private static LaunchActivity openSplash() {
        // With both permissions granted the splash skips the request and starts its countdown.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        return open(LaunchActivity.class, new Intent());
    }

    @Test
    public void asksForThePermissions() throws Exception {
        LaunchActivity splash = open(LaunchActivity.class, new Intent());
        // Without any grant, the first thing the splash starts is the platform's
        // permission-request Intent, carrying the names as a string array.
        runClock(100);
        Intent ask = started(splash);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.getAction());
        assertEquals(Arrays.asList(PERMISSIONS),
                Arrays.asList(ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")));
    }

    @Test
    public void countsDownThenOpensMain() throws Exception {
        LaunchActivity splash = openSplash();
        runClock(1000);
        // The pattern allows 2 to 4 seconds, so the check holds however the countdown's start
        // lines up with the 1000 run.
        assertTrue(splash.jumpBtn.getText().toString().matches("[2-4]秒"));
        assertNull(started(splash));
        runClock(5000);
        assertEquals(MainActivity.class.getName(), startedClass(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void webModeOpensTheWebPage() throws Exception {
        // The backend answers the switch request with status 1, which makes the splash open the
        // web page.
        backend.switchStatus = 1;
        LaunchActivity splash = openSplash();
        runClock(6000);
        Intent web = started(splash);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://app.example/h5/51zzh.html", web.getStringExtra("webUrl"));
        assertTrue(web.hasExtra("needTitle"));
    }

    @Test
    public void skipGoesAtOnce() throws Exception {
        LaunchActivity splash = openSplash();
        // Skip is tapped only once the private dataLoaded flag is true, which is read by
        // reflection. Before that the splash would not yet know whether to go to the web page or
        // to MainActivity.
        waitFor(() -> ReflectionHelpers.<Boolean>getField(splash, "dataLoaded"));
        tap(splash.jumpBtn);
        assertEquals(MainActivity.class.getName(), startedClass(splash));
        assertTrue(splash.isFinishing());

        backend.switchStatus = 1;
        LaunchActivity webSplash = openSplash();
        waitFor(() -> ReflectionHelpers.<Boolean>getField(webSplash, "dataLoaded"));
        tap(webSplash.jumpBtn);
        Intent web = started(webSplash);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://app.example/h5/51zzh.html", web.getStringExtra("webUrl"));
        assertTrue(webSplash.isFinishing());
    }

    @Test
    public void failedSwitchShowsTheErrorPageUntilARetryAnswers() throws Exception {
        String backendUrl = AppConfig.BASE_URL;
        // The extra path makes the switch request fail on the backend, which is what brings up the
        // error page.
        AppConfig.BASE_URL = backendUrl + "missing/";
        LaunchActivity splash = openSplash();
        runClock(6000);
        assertTrue(errorPage(splash) != null);
        assertNull(started(splash));

        // The URL is restored before the retry, so the retry is answered and the splash moves on
        // to MainActivity.
        AppConfig.BASE_URL = backendUrl;
        errorPage(splash).performClick();
        waitFor(() -> splash.isFinishing());
        assertEquals(MainActivity.class.getName(), startedClass(splash));
        assertFalse(errorPage(splash) != null);
    }
}
