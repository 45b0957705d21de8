/*
 * Walks ActRegisterWy's SMS login step by step. It asks for a code with no phone, checks that
 * login stays disabled until both fields hold text, and tries wrong codes. It then uses the right
 * code read back from the test backend, after which the phone and login state are saved and
 * MainActivity starts. A second test points AppConfig.BASE_URL at a missing path so the request
 * fails.
 */
package com.norvotec.eazyloan91.wuyou91.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.norvotec.eazyloan91.BackendTest;
import com.norvotec.eazyloan91.base.AppConfig;
import com.norvotec.eazyloan91.ui.activity.MainActivity;
import com.norvotec.eazyloan91.utils.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ActRegisterWyTest extends BackendTest {

    @Test
    public void logsInWithTheSmsCode() throws Exception {
        String phone = "13912345678";
        ActRegisterWy screen = open(ActRegisterWy.class, new Intent());
        // With the phone field empty, asking for a code only toasts.
        screen.mTvCodeMg.performClick();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());

        // login stays off until both fields hold something
        screen.mEdtLoginPhone.setText(phone);
        assertFalse(screen.mTvLoginWy.isEnabled());
        screen.mTvCodeMg.performClick();
        waitForToast("验证码已发送");
        // The backend hands out the code it sent to this phone, so the test can log in with it.
        String code = backend.codeFor(phone);
        screen.mEdtLoginMsCode.setText("123");
        assertTrue(screen.mTvLoginWy.isEnabled());
        screen.mTvLoginWy.performClick();
        // A three-digit code is rejected at once, without a server call, since the toast is read
        // right after the click.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // Picks a four-digit code that surely differs from the real one, so the server rejects it
        // with its own message.
        screen.mEdtLoginMsCode.setText(code.equals("1111") ? "2222" : "1111");
        screen.mTvLoginWy.performClick();
        waitForToast("验证码错误,请检查输入正确的验证码");

        screen.mEdtLoginMsCode.setText(code);
        screen.mTvLoginWy.performClick();
        waitForToast("登录成功");
        // Login stores the phone under phonenum and sets login_state to true.
        assertEquals(phone, SpUtils.get("phonenum", ""));
        assertEquals(true, SpUtils.get("login_state", false));
        assertEquals(MainActivity.class.getName(), startedClass(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void failedRequestShowsTheNetworkErrorAndAllowsAnotherTry() throws Exception {
        // BASE_URL is static, so this change holds for the rest of the process unless it is set
        // back.
        AppConfig.BASE_URL = AppConfig.BASE_URL + "missing/";
        ActRegisterWy screen = open(ActRegisterWy.class, new Intent());
        screen.mEdtLoginPhone.setText("13912345678");
        screen.mTvCodeMg.performClick();
        // The code button is disabled while the request is out and enabled again once it fails, so
        // the user can try again.
        assertFalse(screen.mTvCodeMg.isEnabled());
        waitForToast("网络错误,请检查网络连接");
        assertTrue(screen.mTvCodeMg.isEnabled());
    }
}
