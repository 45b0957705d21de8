/*
 * Taps each row of the account screen and checks which screen it starts and with what extras. The
 * first test runs logged out. The second runs logged in, which here means a phone number stored
 * under "phonenum" before the screen opens. It builds on BackendTest's open, tap and started
 * helpers.
 */
package com.norvotec.eazyloan91.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.norvotec.eazyloan91.BackendTest;
import com.norvotec.eazyloan91.R;
import com.norvotec.eazyloan91.utils.SpUtils;
import com.norvotec.eazyloan91.wuyou91.ui.ActActionWy;
import com.norvotec.eazyloan91.wuyou91.ui.ActCoopareAndAboutWy;

import org.junit.Test;

public class ActAccountTest extends BackendTest {

    /**
     * Returns the Intent of the screen the tap started, or null when the tap started nothing.
     */
    private static Intent tap(ActAccount account, int row) {
        tap(account.findViewById(row));
        return started(account);
    }

    @Test
    public void loggedOutTheRowLogsIn() {
        ActAccount account = open(ActAccount.class, new Intent());
        assertEquals("登录/注册", account.mTvAccountPhone.getText().toString());
        Intent login = tap(account, R.id.tv_account_phone);
        assertEquals(ActLogin.class.getName(), login.getComponent().getClassName());
        // jumpType 1 tells the login screen where to go after it logs in; ActLoginTest maps 1 to
        // ActAccount.
        assertEquals(1, login.getIntExtra("jumpType", 0));
    }

    @Test
    public void loggedInRowsOpenTheirScreens() {
        SpUtils.put("phonenum", "13800138000");
        ActAccount account = open(ActAccount.class, new Intent());
        assertEquals("13800138000", account.mTvAccountPhone.getText().toString());
        // Once logged in, the phone row shows the number and starts nothing.
        assertEquals(null, tap(account, R.id.tv_account_phone));

        // The three list rows open the same ActActionWy and differ only in the "type" extra, which
        // is their position: "0", "1" and "2".
        int[] rows = {R.id.tv_account_enroll, R.id.tv_account_enter, R.id.tv_account_collect};
        for (int i = 0; i < rows.length; i++) {
            Intent list = tap(account, rows[i]);
            assertEquals(ActActionWy.class.getName(), list.getComponent().getClassName());
            assertEquals(String.valueOf(i), list.getStringExtra("type"));
        }
        assertEquals(SettingActivty.class.getName(), tap(account, R.id.tv_account_setting).getComponent().getClassName());
        Intent about = tap(account, R.id.tv_account_about);
        assertEquals(ActCoopareAndAboutWy.class.getName(), about.getComponent().getClassName());
        assertEquals(true, about.getBooleanExtra("type", false));
        // The cooperation row opens the same screen as the about row, but with type false.
        assertEquals(false, tap(account, R.id.tv_account_coopare).getBooleanExtra("type", true));
    }
}
