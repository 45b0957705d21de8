/*
 * Checks both modes of ActCoopareAndAboutWy, which the boolean extra type selects. With true, the
 * agreement rows show and open WebActivity pages. With false, the cooperation block shows, and its
 * copy action asks in a dialog before putting the address on the clipboard. The main looper is
 * idled after each dialog button so that the dismissal and the clipboard write finish before the
 * asserts run.
 */
package com.norvotec.eazyloan91.wuyou91.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.norvotec.eazyloan91.BackendTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ActCoopareAndAboutWyTest extends BackendTest {

    @Test
    public void aboutRowsOpenTheAgreements() {
        // type true selects the about mode, so the cooperation block must be gone.
        ActCoopareAndAboutWy about = open(ActCoopareAndAboutWy.class, new Intent().putExtra("type", true));
        assertEquals(View.VISIBLE, about.mLlAgreement.getVisibility());
        assertEquals(View.GONE, about.mLlCoopare.getVisibility());
        tap(about.mTvService);
        Intent service = started(about);
        assertEquals("服务协议", service.getStringExtra("webTitle"));
        // Only the end of the path is checked, so the agreement page may sit under any base
        // address.
        assertTrue(service.getStringExtra("webUrl").endsWith("/agreement/yhxy.html"));
        tap(about.mTvPrivacy);
        assertEquals("隐私协议", started(about).getStringExtra("webTitle"));

        // The toolbar's left image acts as back and finishes the screen.
        tap(about.mIvToolbarLeftimg);
        assertTrue(about.isFinishing());
    }

    @Test
    public void cooperationCopiesTheAddress() {
        ActCoopareAndAboutWy coopare = open(ActCoopareAndAboutWy.class, new Intent().putExtra("type", false));
        assertEquals(View.VISIBLE, coopare.mLlCoopare.getVisibility());
        ClipboardManager clipboard = (ClipboardManager) coopare.getSystemService(Context.CLIPBOARD_SERVICE);
        // Seeds the clipboard with a known value so that a cancelled copy can be told apart from
        // one that wrote something.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "before"));

        tap(coopare.mTvCopyCoopare);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button cancels: the dialog closes and the clipboard keeps its seeded text.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("before", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // A second tap opens a new dialog, and its positive button replaces the clipboard text
        // with the cooperation address.
        tap(coopare.mTvCopyCoopare);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("contact@partner.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
