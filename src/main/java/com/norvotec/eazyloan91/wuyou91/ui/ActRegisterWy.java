/*
 * Runs a phone-number and SMS-code login screen backed by RegisterPresenter. Both buttons first
 * call checkPhone, which reads the phone field into phoneNumber and shows a toast on error. The
 * code button then calls sendCode and stays disabled until onSendCodeResult either starts a
 * 60-second countdown on it or re-enables it. The login button sends phone and code through login.
 * A "200" code in onLoginResult or onCheckPhoneResult leads to onLoginSuccess, which stores
 * phoneNumber and a login flag in SpUtils, opens MainActivity and finishes. Two text watchers keep
 * the login button's enabled state and style in step with both fields.
 */
package com.norvotec.eazyloan91.wuyou91.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.norvotec.eazyloan91.R;
import com.norvotec.eazyloan91.base.AppConfig;
import com.norvotec.eazyloan91.base.BaseActivity;
import com.norvotec.eazyloan91.ui.activity.MainActivity;
import com.norvotec.eazyloan91.utils.DimenUtils;
import com.norvotec.eazyloan91.utils.LogUtils2;
import com.norvotec.eazyloan91.utils.SpUtils;
import com.norvotec.eazyloan91.utils.ToastUtils;
import com.norvotec.eazyloan91.utils.UiUtils;
import com.norvotec.eazyloan91.utils.ValidationUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.RegisterContract;
import unnamed.RegisterPresenter;

public class ActRegisterWy extends BaseActivity<RegisterContract.Presenter> implements RegisterContract.View {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.edt_login_phone)
    EditText mEdtLoginPhone;
    @BindView(R.id.line_phone)
    View mLinePhone;
    @BindView(R.id.edt_login_ms_code)
    EditText mEdtLoginMsCode;
    @BindView(R.id.tv_code_mg)
    TextView mTvCodeMg;
    @BindView(R.id.line_ms_code)
    View mLineMsCode;
    @BindView(R.id.tv_login_wy)
    TextView mTvLoginWy;
    @BindView(R.id.iv_back_login)
    ImageView mIvBackLogin;
    private String phoneNumber;
    private boolean canResend = true;
    private int retryLimit = 9;
    private String smsCode;
    private int errorState = 0;
    boolean pendingFlag;
    boolean codeSent;
    private String tempPhone;
    private String tempCode;
    private String tempMessage;
    private String responseCode;
    private String responseMsg;

    @Override
    protected int getLayoutId() {
        return R.layout.wy_act_register;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new RegisterPresenter();
    }

    @Override
    protected void initData() {
        // A non-empty "phone" extra prefills the number field; the watchers are attached later, so
        // this setText does not refresh the login button style.
        String phone = getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(phone)) {
            mEdtLoginPhone.setText(phone);
        }
        //注册/登录
        mTvLoginWy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkPhone already shows a toast for an empty or malformed number, so only the
                // result 0 goes on; it also refreshes phoneNumber, which login uses.
                if (checkPhone()==0) {
                    smsCode = mEdtLoginMsCode.getText().toString();
                    if (TextUtils.isEmpty(smsCode)) {
                        ToastUtils.showToast("请输入短信验证码");
                    } else {
                        // The code must be exactly 4 characters long: "12345" or "123" shows an
                        // error toast and sends no request.
                        if (smsCode.length()!=4){
                            ToastUtils.showToast("验证码错误");
                        }else {
                            // The fourth argument is passed as an empty string.
                            mPresenter.login(phoneNumber, smsCode, AppConfig.PLATFORM_CODE,"");
                        }
                    }
                }
            }
        });
        //获取验证码
        mTvCodeMg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkPhone() == 0) {
                    mPresenter.sendCode(phoneNumber, AppConfig.PLATFORM_CODE);
                    // Disabling blocks repeat requests while one is in flight; onSendCodeResult
                    // re-enables the button on every non-"200" code and on any exception, while
                    // "200" hands it to the countdown.
                    mTvCodeMg.setEnabled(false);
                }
            }
        });
        mEdtLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Each watcher passes the current text of both fields, so a change in either field
                // re-evaluates the pair.
                updateLoginButton(mEdtLoginPhone.getText().toString(),mEdtLoginMsCode.getText().toString());
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        mEdtLoginMsCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                updateLoginButton(mEdtLoginPhone.getText().toString(),mEdtLoginMsCode.getText().toString());
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Update the enabled state and look of the login button depending on the phone number and the code entered.
     */
    public void updateLoginButton(String number ,String code) {
        // Enabling needs a valid 11-digit number and any non-empty code; the 4-character rule is
        // checked on click, so "12" enables the button but is rejected when pressed.
        if (validatePhone(number) == 0&&!TextUtils.isEmpty(code)) {
            mTvLoginWy.setEnabled(true);
            mTvLoginWy.setBackgroundResource(R.drawable.wy_shape_login_bt);
            mTvLoginWy.setTextColor(getResources().getColor(R.color.font_3));
        } else {
            mTvLoginWy.setEnabled(false);
            mTvLoginWy.setTextColor(getResources().getColor(R.color.white));
            mTvLoginWy.setBackgroundResource(R.drawable.shape_18dp_ffe5e5e5);
        }
    }

    /**
     * Reads the phone number field and checks its format, showing a toast on error.
     * Returns 0 if valid, 1 if empty, 2 if malformed.
     */
    private int checkPhone() {
        // Stores the number in the field, so sendCode, login and onLoginSuccess all use the value
        // read at this click.
        phoneNumber = mEdtLoginPhone.getText().toString();
        LogUtils2.e(""+phoneNumber);
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showToast("请输入手机号码");
            return 1;
        }
        // Length is checked before the pattern: "1380013800" (10 digits) returns 2 without calling
        // isPhoneNumber.
        if (phoneNumber.length() != 11 || !ValidationUtils.isPhoneNumber(phoneNumber)) {
            ToastUtils.showToast("手机号码格式不正确");
            return 2;
        }
        return 0;
    }

    /**
     * Checks the format of the given phone number.
     * Returns 0 if valid, 1 if empty, 2 if malformed.
     */
    private int validatePhone(String p) {
        // Uses the same rules as checkPhone but shows no toast and does not write phoneNumber, so
        // it can run on every keystroke.
        if (TextUtils.isEmpty(p)) {
            return 1;
        }
        if (p.length() != 11 || !ValidationUtils.isPhoneNumber(p)) {
            return 2;
        }
        return 0;
    }
    @Override
    public void onCheckPhoneResult(JsonObject message) {
        LogUtils2.e(message.toString()+"===");
        try {
            // The Gson object is turned into text and parsed again with org.json; optString gives
            // "" for a missing "code", which reaches the default branch and does nothing.
            JSONObject jsonObject = new JSONObject(message.toString());
            String code = jsonObject.optString("code");
            switch (code) {
                case "200":
                    onLoginSuccess();
                    break;
                case "201":
                    // A "201" result sets canResend to false and errorState to 1, and asks the
                    // user to verify the number.
                    canResend = false;
                    errorState = 1;
                    ToastUtils.showToast("请验证手机号");
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSendCodeResult(JsonObject message) {
        LogUtils2.e(message.toString()+"===");
        try {
            JSONObject jsonObject = new JSONObject(message.toString());
            // The code and message are kept in fields that each send or login result overwrites.
            responseCode = jsonObject.optString("code");
            responseMsg = jsonObject.optString("msg");
            LogUtils2.e(responseCode + "===" + responseMsg);
            switch (responseCode) {
                case "200":
                    // Counts down 60 * 1000L = 60000 ms in 1000 ms steps on the code button,
                    // passing its label text; the button is not re-enabled here.
                    UiUtils.startCountDown(mTvCodeMg, 60 * 1000L, 1000L, "获取验证码");
                    ToastUtils.showToast("验证码已发送");
                    codeSent = true;
                    break;
                case "201":
                    ToastUtils.showToast("请检查您的号码是否正确");
                    mTvCodeMg.setEnabled(true);
                    break;
                case "203":
                case "204":
                    ToastUtils.showToast("验证码发送失败");
                    mTvCodeMg.setEnabled(true);
                    break;
                case "300":
                    ToastUtils.showToast("验证码未超时，请注意查收！");
                    mTvCodeMg.setEnabled(true);
                    break;
                default:
                    ToastUtils.showToast("网络错误,请检查网络连接");
                    mTvCodeMg.setEnabled(true);
                    break;
            }
        } catch (Exception e) {
            // A parse failure re-enables the button, since it would otherwise stay disabled after
            // sendCode.
            mTvCodeMg.setEnabled(true);

            e.printStackTrace();
            LogUtils2.e(e.getMessage() + "===" + e.getCause());
        }
    }

    @Override
    public void onLoginResult(JsonObject message) {
        LogUtils2.e(message.toString()+"===");
        try {
            JSONObject jsonObject = new JSONObject(message.toString());
            responseCode = jsonObject.optString("code");
            responseMsg = jsonObject.optString("msg");
            // A missing or unknown code, including "", falls to the default network-error toast.
            switch (responseCode) {
                case "200"://登陆成功
                    onLoginSuccess();
                    break;
                case "202":
                case "1008":
                    ToastUtils.showToast("验证码错误,请检查输入正确的验证码");
                    break;
                case "203":
                    ToastUtils.showToast("登录失败,您检查您的信息");
                    break;
                case "201":
                    ToastUtils.showToast("请检查您输入的信息");
                    break;
                default:
                    ToastUtils.showToast("网络错误,请检查网络连接");
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 登录成功后的跳转
     */
    public void onLoginSuccess() {
        LogUtils2.log("登录成功，跳转到对应的界面");
        ToastUtils.showToast("登录成功");
        //保存输入的手机号
        SpUtils.put("phonenum", "" + phoneNumber);
        // ActSettingWy removes the same "phonenum" and "login_state" keys on logout, and
        // ActTypeDetailWy checks "phonenum" to decide whether to open this screen.
        SpUtils.put("login_state", true);
        // MainActivity is started first, then finish removes this screen, so Back from
        // MainActivity does not return to login.
        startActivity(new Intent(this, MainActivity.class));
        // Hides the keyboard that the code field may still hold open.
        DimenUtils.hideSoftInput(ActRegisterWy.this, mEdtLoginMsCode);
        finish();
    }

    /**
     * ActRegisterWy_ViewBinding calls this through its debouncing listener on the back icon.
     */
    @OnClick(R.id.iv_back_login)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_login:
                finish();
                break;
        }
    }
}
