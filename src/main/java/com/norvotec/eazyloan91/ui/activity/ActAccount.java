/*
 * The account page. The stored phone is read again each time the page resumes, and one click
 * handler routes every row. The login screen opens only when no phone is stored. The other rows
 * open shared screens, and an extra tells each screen which content to show.
 */
package com.norvotec.eazyloan91.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvotec.eazyloan91.R;
import com.norvotec.eazyloan91.base.BaseActivity;
import com.norvotec.eazyloan91.utils.SpUtils;
import com.norvotec.eazyloan91.wuyou91.ui.ActActionWy;
import com.norvotec.eazyloan91.wuyou91.ui.ActCoopareAndAboutWy;

/**
 * The account page: the stored phone, or a login row when logged out, then the rows that open
 * the phone's lists, the settings and the about and cooperation pages.
 */
public class ActAccount extends BaseActivity {
    @BindView(R.id.tv_account_phone)
    TextView mTvAccountPhone;

    /**
     * The value read in the last onResume. An empty string means logged out, and the phone row's
     * click uses it to decide.
     */
    private String phone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on each return, so a login or logout elsewhere shows here.
        phone = (String) SpUtils.get("phonenum", "");
        // TextUtils.isEmpty is true for both null and "", so a missing or null value shows the
        // login prompt.
        mTvAccountPhone.setText(TextUtils.isEmpty(phone) ? "登录/注册" : phone);
    }

    /**
     * Every row shares this one handler. A new row needs its id both in this list and as a case
     * below.
     */
    @OnClick({R.id.iv_back, R.id.tv_account_phone, R.id.tv_account_enroll, R.id.tv_account_enter,
            R.id.tv_account_collect, R.id.tv_account_setting, R.id.tv_account_about, R.id.tv_account_coopare})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_account_phone:
                // When a phone is stored, a tap on this row does nothing.
                if (TextUtils.isEmpty(phone)) {
                    startActivity(new Intent(this, ActLogin.class).putExtra("jumpType", 1));
                }
                break;
            case R.id.tv_account_enroll:
                // Three rows open the same screen, and only the "type" string ("0", "1" or "2")
                // tells them apart there.
                startActivity(new Intent(this, ActActionWy.class).putExtra("type", "0"));
                break;
            case R.id.tv_account_enter:
                startActivity(new Intent(this, ActActionWy.class).putExtra("type", "1"));
                break;
            case R.id.tv_account_collect:
                startActivity(new Intent(this, ActActionWy.class).putExtra("type", "2"));
                break;
            case R.id.tv_account_setting:
                startActivity(new Intent(this, SettingActivty.class));
                break;
            case R.id.tv_account_about:
                // One screen serves both pages: a boolean "type" of true for about, false for
                // cooperation.
                startActivity(new Intent(this, ActCoopareAndAboutWy.class).putExtra("type", true));
                break;
            case R.id.tv_account_coopare:
                startActivity(new Intent(this, ActCoopareAndAboutWy.class).putExtra("type", false));
                break;
        }
    }
}
