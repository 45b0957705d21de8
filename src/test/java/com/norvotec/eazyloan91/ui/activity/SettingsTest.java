/*
 * Runs the same checks on SettingActivty and on ActSettingWy, passing each screen's own view ids
 * and next screen to shared helpers. The cache check writes a known file, reads the size and
 * version the screen shows, and taps the size to clear the cache. The logout check seeds a stored
 * login, cancels the dialog once and confirms it once.
 */
package com.norvotec.eazyloan91.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.norvotec.eazyloan91.BackendTest;
import com.norvotec.eazyloan91.R;
import com.norvotec.eazyloan91.utils.SpUtils;
import com.norvotec.eazyloan91.wuyou91.ui.ActRegisterWy;
import com.norvotec.eazyloan91.wuyou91.ui.ActSettingWy;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Both settings screens: SettingActivty and the wuyou ActSettingWy.
 */
public class SettingsTest extends BackendTest {

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Cache size and version show; a tap on the size empties the cache. */
    private static void assertCacheClears(Class<? extends Activity> screenClass, int size, int version) throws Exception {
        // The size check assumes this file is all the cache holds: 1536 bytes is 1536 / 1024 = 1.5
        // KB, shown as "1.50KB".
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.html");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[1536]);
        }
        Activity screen = open(screenClass, new Intent());
        assertEquals("V1.0", text(screen, version));
        assertEquals("1.50KB", text(screen, size));
        tap(screen.findViewById(size));
        // A tap on the size row must delete the file and show the new size "0B" straight away.
        assertFalse(cached.exists());
        assertEquals("0B", text(screen, size));
    }

    /** Logout asks first: cancel keeps the login, sure removes it and opens the given screen. */
    private static void assertLogout(Class<? extends Activity> screenClass, int logout, Class<?> next) {
        // Both keys are set so the test can show that "sure" clears the phone number and the login
        // flag alike.
        SpUtils.put("phonenum", "13912345678");
        SpUtils.put("login_state", true);
        Activity screen = open(screenClass, new Intent());
        tap(screen.findViewById(logout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("注销", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // Cancel closes the dialog, keeps the stored phone and starts nothing.
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("13912345678", SpUtils.get("phonenum", ""));
        assertNull(started(screen));

        tap(screen.findViewById(logout));
        // Logout asks again on the second tap; the latest dialog is the new one.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals("", SpUtils.get("phonenum", ""));
        assertEquals(false, SpUtils.get("login_state", false));
        assertEquals(next.getName(), startedClass(screen));
    }

    @Test
    public void settingsShowAndClearTheCache() throws Exception {
        assertCacheClears(SettingActivty.class, R.id.tv_setting_cache, R.id.tv_setting_version);
        assertCacheClears(ActSettingWy.class, R.id.tv_cache_code, R.id.tv_version_code);
    }

    @Test
    public void logoutOpensMainOrTheLoginScreen() {
        // SettingActivty returns to MainActivity after logout, while ActSettingWy opens its
        // registration screen.
        assertLogout(SettingActivty.class, R.id.logout_tv, MainActivity.class);
        assertLogout(ActSettingWy.class, R.id.tv_logout, ActRegisterWy.class);
    }
}
