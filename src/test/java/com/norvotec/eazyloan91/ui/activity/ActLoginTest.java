/*
 * Drives the login screen against the backend. A phone the backend does not know first reveals the
 * name and code fields and then registers with the code the backend issued. A phone the backend
 * already knows logs in on the first tap and then goes where jumpType says. The agreement links
 * and the clear icons are checked as well. Replies arrive asynchronously, so every result is
 * awaited with waitFor or waitForToast rather than read straight after a click.
 */
package com.norvotec.eazyloan91.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import com.norvotec.eazyloan91.BackendTest;
import com.norvotec.eazyloan91.bean.EventMsg;
import com.norvotec.eazyloan91.net.ApiClient;
import com.norvotec.eazyloan91.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class ActLoginTest extends BackendTest {

    private static final String PHONE = "13912345678";
    /**
     * Filled by onEvent only while the test itself is registered on the default EventBus.
     */
    private final List<EventMsg> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventMsg msg) {
        events.add(msg);
    }

    /** Logs the registered PHONE in at the first step and returns the screen it opens. */
    private Intent loginWith(int jumpType) throws Exception {
        ActLogin screen = open(ActLogin.class, new Intent().putExtra("jumpType", jumpType)
                .putExtra("webUrl", "http://127.0.0.1/h5/apply?phone=").putExtra("webTitle", "借款"));
        screen.etPhone.setText(PHONE);
        screen.tvLogin.performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = started(screen)) != null);
        return next[0];
    }

    @Test
    public void newPhoneRegistersWithCodeAndName() throws Exception {
        ActLogin screen = open(ActLogin.class, new Intent());
        screen.etPhone.setText(PHONE);
        screen.tvLogin.performClick();
        waitFor(() -> screen.mLinearLayoutName.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.llCode.getVisibility());

        // The code must be requested before login: backend.codeFor can only answer once the
        // backend has sent a code for this phone.
        screen.tvGetCode.performClick();
        waitForToast("验证码已发送");
        screen.mEditTextName.setText("张三");
        screen.etCode.setText(backend.codeFor(PHONE));
        screen.tvLogin.performClick();
        waitForToast("登录成功");
        assertEquals(PHONE, SpUtils.get("phonenum", ""));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void registeredPhoneLogsInAtOnceAndGoesByJumpType() throws Exception {
        // Registers PHONE straight through the API client before any screen opens, so the login
        // screen sees a phone it already knows.
        ApiClient.getPlainInstance().sendCode(PHONE, "2").blockingFirst();
        ApiClient.getPlainInstance().register(PHONE, backend.codeFor(PHONE), "2", "张三").blockingFirst();

        Intent web = loginWith(0);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // For jumpType 0 the phone is appended to the webUrl extra, so "…apply?phone=" becomes
        // "…apply?phone=13912345678".
        assertEquals("http://127.0.0.1/h5/apply?phone=" + PHONE, web.getStringExtra("webUrl"));
        assertEquals("借款", web.getStringExtra("webTitle"));
        assertEquals(1, web.getIntExtra("needCopyPhone", 0));

        assertEquals(ActAccount.class.getName(), loginWith(1).getComponent().getClassName());

        // Registration covers only the jumpType 2 login, so events.get(0) is that login's event.
        // The finally block unregisters even when an assert fails, so no later test feeds this
        // list.
        EventBus.getDefault().register(this);
        try {
            assertEquals(MainActivity.class.getName(), loginWith(2).getComponent().getClassName());
            assertEquals(200, events.get(0).getCode());
            assertEquals(2, events.get(0).getValue());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void agreementLinksAndCancelIcons() {
        ActLogin screen = open(ActLogin.class, new Intent());
        // The service text holds two clickable spans in order: the first opens the service
        // agreement and the second the privacy agreement, both in the web screen.
        ClickableSpan[] links = ((Spanned) screen.mTvService.getText())
                .getSpans(0, screen.mTvService.length(), ClickableSpan.class);
        links[0].onClick(screen.mTvService);
        assertEquals("服务协议", started(screen).getStringExtra("webTitle"));
        links[1].onClick(screen.mTvService);
        assertEquals("隐私协议", started(screen).getStringExtra("webTitle"));

        screen.etPhone.setText("139");
        tap(screen.mIvPhoneCancel);
        assertEquals("", screen.etPhone.getText().toString());
        screen.etCode.setText("12");
        // The code's clear icon shows only while the code field has text, and it hides again once
        // the field is emptied.
        assertEquals(View.VISIBLE, screen.mIvMsgCancel.getVisibility());
        tap(screen.mIvMsgCancel);
        assertEquals("", screen.etCode.getText().toString());
        assertEquals(View.GONE, screen.mIvMsgCancel.getVisibility());
    }
}
