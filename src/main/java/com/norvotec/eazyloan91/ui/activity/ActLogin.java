/*
 * Runs a two-step phone sign-in screen: the first tap of the login button sends only the phone
 * number, and a "201" reply reveals the name and SMS-code rows and switches the button to a
 * registration call. Tap handlers validate input and call the presenter's login, sendCode and
 * register methods. The presenter reports back through onLoginResult, onSendCodeResult and
 * onRegisterResult, which share state with the handlers. That state is loginStep, codeSent,
 * requesting and the phone last read by checkPhone. Either success path goes through loginSuccess,
 * which saves the session and routes onward by the jumpType passed in the Intent.
 */
package com.norvotec.eazyloan91.ui.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.norvotec.eazyloan91.R;
import com.norvotec.eazyloan91.base.AppConfig;
import com.norvotec.eazyloan91.base.BaseActivity;
import com.norvotec.eazyloan91.bean.EventMsg;
import com.norvotec.eazyloan91.utils.ActivityUtils;
import com.norvotec.eazyloan91.utils.AppStateUtils;
import com.norvotec.eazyloan91.utils.DimenUtils;
import com.norvotec.eazyloan91.utils.LogUtils2;
import com.norvotec.eazyloan91.utils.SpUtils;
import com.norvotec.eazyloan91.utils.StatisticsUtils;
import com.norvotec.eazyloan91.utils.ToastUtils;
import com.norvotec.eazyloan91.utils.UiUtils;
import com.norvotec.eazyloan91.utils.ValidationUtils;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LoginContract;
import unnamed.LoginPresenter;

/**
 * 登录界面
 */
public class ActLogin extends BaseActivity<LoginContract.Presenter>
        implements LoginContract.View {

    @BindView(R.id.iv_cancel)
    ImageView mIvCancel;
    @BindView(R.id.iv_phone_cancel)
    ImageView mIvPhoneCancel;
    @BindView(R.id.iv_msg_cancel)
    ImageView mIvMsgCancel;
    @BindView(R.id.et_phone_old)
    EditText etPhone;
    @BindView(R.id.ll_code_old)
    LinearLayout llCode;
    @BindView(R.id.et_code_old)
    EditText etCode;
    @BindView(R.id.tv_getCode_old)
    TextView tvGetCode;
    @BindView(R.id.tv_login_old)
    TextView tvLogin;
    @BindView(R.id.tv_service_old)
    TextView mTvService;
    @BindView(R.id.ll_name)
    LinearLayout mLinearLayoutName;
    @BindView(R.id.et_name_old)
    EditText mEditTextName;

    /**
     * Written by checkPhone on every call and read afterwards by the presenter calls and
     * loginSuccess, so it always holds the last number that was read from the field.
     */
    private String phone;
    /**
     * Shared by the send-code and register callbacks; each one overwrites it before its switch
     * reads it.
     */
    private String responseCode;
    private String responseMsg;
    private String inputCode;
    /**
     * Taken from the launching Intent and used only by the jumpType 0 branch of loginSuccess.
     */
    private String webUrl, webTitle;
    /**
     * Appended to the "loan_" statistics event when loginSuccess takes jumpType 0.
     */
    private String loanPid;

    //判断本次操作是否为登录
    private boolean firstLogin = true;

    //登录成功后的跳转方式
    private int jumpType = 9;

    //请求中
    boolean requesting;
    //验证码已发送
    boolean codeSent;

    // 0 第一步，1 第二步
    private int loginStep = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_old;
    }

    /**
     * Besides creating the presenter, registers this activity with ActivityUtils.
     */
    @Override
    protected void initPresenter() {
        mPresenter = new LoginPresenter();
        ActivityUtils.addActivity(this);
    }

    @Override
    protected void initView() {

        // Each extra is read only when present, so a missing one leaves the field at its default:
        // null for the strings and 9 for jumpType, which makes loginSuccess take its default
        // branch.
        Intent intent = getIntent();

        if (intent.hasExtra("webUrl")) {
            webUrl = intent.getStringExtra("webUrl");
            LogUtils2.log("获取webUrl-----webUrl=" + webUrl);
        }

        if (intent.hasExtra("webTitle")) {
            webTitle = intent.getStringExtra("webTitle");
        }

        if (intent.hasExtra("jumpType")) {
            jumpType = intent.getIntExtra("jumpType", 0);
        }

        if (intent.hasExtra("loan_pid")) {
            loanPid = intent.getStringExtra("loan_pid");
        }

        // Checks the network first, then acts on loginStep. Step 0 sends only the phone to login.
        // Step 1 validates every field and submits register.
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AppStateUtils.isNetworkAvailable(ActLogin.this)) {
                    ToastUtils.showToast("网络错误,请检查网络连接");
                    return;
                }

                if (loginStep == 0) {
                    if (checkPhone() == 0) {
                        mPresenter.login(phone, AppConfig.PLATFORM_CODE);
                    }
                } else {
                    // Checks run in a fixed order: phone, name not empty, name all Chinese, code
                    // requested, code not empty, code exactly four characters. Only the first
                    // failure is shown.
                    if (checkPhone() == 0) {
                        inputCode = etCode.getText().toString();
                        // All spaces are stripped before validation, so "张 三" is checked and sent
                        // as "张三".
                        String name = mEditTextName.getText().toString().trim().replaceAll(" ", "");
                        if (TextUtils.isEmpty(name)) {
                            ToastUtils.showToast("请输入名字");
                            return;
                        }
                        if (!isChineseName(name)) {
                            ToastUtils.showToast("请输入正确的名字");
                            return;
                        }
                        // codeSent is set only by a "200" send-code reply.
                        if (!codeSent) {
                            ToastUtils.showToast("请先获取短信验证码");
                            return;
                        }
                        if (TextUtils.isEmpty(inputCode)) {
                            ToastUtils.showToast("请输入短信验证码");
                            return;
                        }
                        // Any length other than four is rejected before the request, e.g. "12345".
                        if (inputCode.length() != 4) {
                            ToastUtils.showToast("验证码错误");
                            return;
                        }
                        // Guards against duplicate register calls; onRegisterResult clears the
                        // flag as soon as a reply arrives.
                        if (requesting) {
                            ToastUtils.showToast("网络请求中...");
                        } else {
                            requesting = true;
                            mPresenter.register(phone, inputCode, AppConfig.PLATFORM_CODE, name);
                        }
                    }
                }
            }
        });

        // The button is disabled right after the request so it cannot be tapped again while
        // waiting. onSendCodeResult re-enables it on every non-"200" reply and on a parse failure.
        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkPhone() == 0) {
                    mPresenter.sendCode(phone, AppConfig.PLATFORM_CODE);

                    tvGetCode.setEnabled(false);
                }
            }
        });

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Re-evaluated on every keystroke. A complete, valid number gives the button its
            // active background and hides the clear icon. Anything else, including an empty field,
            // gives the grey background and shows the icon.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int result = checkPhoneFormat(charSequence.toString());
                if (result == 0) {
                    tvLogin.setBackgroundResource(R.drawable.shape_18dp_fff3bd7b_bt);
                    tvLogin.setTextColor(getResources().getColor(R.color.white));
                    mIvPhoneCancel.setVisibility(View.GONE);
                } else {
                    tvLogin.setTextColor(getResources().getColor(R.color.white));
                    mIvPhoneCancel.setVisibility(View.VISIBLE);
                    tvLogin.setBackgroundResource(R.drawable.shape_18dp_ffe5e5e5);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon for the code field is shown only while the field holds text.
                if (charSequence != null && charSequence.length() != 0) {
                    mIvMsgCancel.setVisibility(View.VISIBLE);
                } else {
                    mIvMsgCancel.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The span offsets below are character indices into this exact text, so rewording it means
        // recomputing them. Index 11 is the first 《 and 17 is 和, so [11,17) covers 《用户协议》.
        // [18,length) covers 《隐私协议》.
        String string = "点击确定即代表您已同意《用户协议》和《隐私协议》";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
        // Draws the link in the accent colour without an underline and opens the agreement page in
        // WebActivity.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(ActLogin.this,R.color.color_2189FF));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(ActLogin.this, WebActivity.class);
                intent.putExtra("webUrl", "http://203.0.113.10/agreement/yhxy.html");
                intent.putExtra("webTitle", "服务协议");
                startActivity(intent);
            }
        }, 11, 17, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // Same styling as the first span, but opens the privacy page.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(ActLogin.this,R.color.color_2189FF));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(ActLogin.this, WebActivity.class);
                intent.putExtra("webUrl", "http://203.0.113.10/agreement/ysxy.html");
                intent.putExtra("webTitle", "隐私协议");
                startActivity(intent);
            }
        }, 18, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mTvService.setText(spannableStringBuilder);
        // Without LinkMovementMethod the TextView would not deliver touches to the ClickableSpans.
        mTvService.setMovementMethod(LinkMovementMethod.getInstance());
    }

    // 每个字符都必须是汉字
    private static boolean isChineseName(String name) {
        boolean res = true;
        // Tests one character at a time against the common CJK range and stops at the first miss,
        // e.g. "张a" fails at index 1. A character outside the basic plane is split into two halves
        // that both fail.
        for (int i = 0; i < name.length(); i++) {
            if (!name.substring(i, i + 1).matches("[\\u4e00-\\u9fa5]+")) {
                res = false;
                break;
            }
        }
        return res;
    }

    /**
     * Returns 0 for an 11-character number that ValidationUtils accepts, 1 for empty and 2 for
     * anything else, toasting on 1 and 2. Callers proceed only on 0 and then rely on the phone
     * field it just set.
     */
    private int checkPhone() {
        phone = etPhone.getText().toString();
        LogUtils2.e(phone+"");
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("请输入手机号码");
            return 1;
        } else {
            if(phone.length() == 11&& ValidationUtils.isPhoneNumber(phone)) {
                return 0;
            }else{
                ToastUtils.showToast("手机号码格式不正确");
                return 2;
            }
        }
    }

    /**
     * Same codes as checkPhone, but it neither toasts nor touches the phone field, so it is
     * suitable for the per-keystroke watcher.
     */
    private int checkPhoneFormat(String etPhone) {
        if (TextUtils.isEmpty(etPhone)) {
            return 1;
        } else {
            if(etPhone.length() == 11&& ValidationUtils.isPhoneNumber(etPhone)) {
                return 0;
            }else{
                return 2;
            }
        }
    }

    /**
     * 登录接口的 result
     */
    @Override
    public void onLoginResult(JsonObject result) {
        LogUtils2.e(result.toString() + "===");
        try {
            // The Gson object is re-parsed as an org.json object so optString can return "" for a
            // missing code, which then falls to the default branch.
            JSONObject responseObject = new JSONObject(result.toString());

            String code = responseObject.optString("code");

            switch (code) {
                case "200":
                    //登录成功
                    StatisticsUtils.onEvent("login");
                    loginSuccess();
                    break;
                // The user is not yet registered: moving to step 1 shows the code and name rows
                // and makes the next login tap go through the register path.
                case "201":

                    // 转到第二步表单填写姓名提交
                    firstLogin = false;
                    loginStep = 1;
                    llCode.setVisibility(View.VISIBLE);
                    mEditTextName.requestFocus();
                    mLinearLayoutName.setVisibility(View.VISIBLE);
                    break;

                // Any other code, including a missing one, is reported as a network error.
                default:
                    ToastUtils.showToast("网络错误,请检查网络连接");
                    break;

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送验证码接口的result
     */
    @Override
    public void onSendCodeResult(JsonObject result) {
        LogUtils2.e(result.toString() + "===");

        try {
            JSONObject responseObject = new JSONObject(result.toString());

            // The send-code reply is matched on its string code; only "200" sets codeSent, and
            // nothing in the shown code ever clears it again.
            responseCode = responseObject.optString("code");
            responseMsg = responseObject.optString("msg");

            LogUtils2.e(responseCode + "===" + responseMsg);

            switch (responseCode) {
                // The countdown runs for 60000 ms in 1000 ms ticks, with "获取验证码" passed as the
                // button text.
                case "200":
                    //验证码发送成功
                    UiUtils.startCountDown(tvGetCode, 60000, 1000, "获取验证码");
                    ToastUtils.showToast("验证码已发送");
                    StatisticsUtils.onEvent("send_msg");
                    codeSent = true;
                    break;
                case "201":
                    //手机号不正确
                    ToastUtils.showToast("请检查您的号码是否正确");
                    tvGetCode.setEnabled(true);
                    break;
                case "203":
                case "204":
                    //发送失败
                    ToastUtils.showToast("验证码发送失败");
                    tvGetCode.setEnabled(true);
                    break;
                case "300":
                    //验证码未超时
                    ToastUtils.showToast("验证码未超时，请注意查收！");
                    tvGetCode.setEnabled(true);
                    break;
                default:
                    ToastUtils.showToast("网络错误,请检查网络连接");
                    tvGetCode.setEnabled(true);
                    break;
            }
        } catch (Exception e) {
            // Re-enables the button so the user can retry after an unparseable reply.
            tvGetCode.setEnabled(true);
            e.printStackTrace();
            LogUtils2.e(e.getMessage() + "===" + e.getCause());
        }
    }

    /**
     * 注册接口返回的result
     */
    @Override
    public void onRegisterResult(JsonObject result) {
        LogUtils2.e(result.toString() + "===");
        // Cleared before parsing so a failed or unparsable reply still allows another attempt.
        requesting = false;
        try {
            JSONObject responseObject = new JSONObject(result.toString());
            responseCode = responseObject.optString("code");
            responseMsg = responseObject.optString("msg");
            // "202" and "1008" give the same wrong-code message; any unlisted code is reported as
            // a network error.
            switch (responseCode) {

                case "200":
                    //注册成功
                    StatisticsUtils.onEvent("register");
                    loginSuccess();
                    break;

                case "202":
                    //注册失败,验证码错误
                    ToastUtils.showToast("验证码错误,请检查输入正确的验证码");
                    break;

                case "1008":
                    ToastUtils.showToast("验证码错误,请检查输入正确的验证码");
                    break;
                case "201":
                    ToastUtils.showToast("请检查您输入的信息");
                    break;

                case "203":
                    ToastUtils.showToast("登录失败,您检查您的信息");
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
     * Reached from a "200" login or register reply. It stores the phone and login flag, signs the
     * profile in with MobclickAgent, then routes by jumpType. The final finish() runs on every
     * branch, so the screen always closes.
     */
    public void loginSuccess() {
        LogUtils2.log("登录成功，跳转到对应的界面");
        ToastUtils.showToast("登录成功");
        SpUtils.put("phonenum", "" + phone);
        SpUtils.put("login_state", true);
        MobclickAgent.onProfileSignIn(phone);
        LogUtils2.log("登录成功以后----jumpType=" + jumpType);
        switch (jumpType) {
            // Opens the web page with the phone appended to webUrl; for a webUrl ending in
            // "?phone=", the number becomes that parameter's value.
            case 0:
                Intent intent = new Intent(this, WebActivity.class);
                StatisticsUtils.onEvent("loan_" + loanPid);
                LogUtils2.log("登录传递的URL  -----" + webUrl + phone);
                intent.putExtra("webUrl", webUrl + phone);
                intent.putExtra("webTitle", webTitle);

                intent.putExtra("needCopyPhone", 1);
                startActivity(intent);
                finish();
                break;

            // Opens the account screen; this screen then closes through the final finish().
            case 1:
                startActivity(new Intent(this, ActAccount.class));

                break;

            // Posts an EventMsg(200, 2) before opening MainActivity, so subscribers already hear
            // of the login as it opens.
            case 2:
                EventBus.getDefault().post(new EventMsg(200, 2));
                startActivity(new Intent(this, MainActivity.class));
                break;

            default:
                finish();
                break;
        }

        // Hides the keyboard by way of the code field before the activity closes.
        DimenUtils.hideSoftInput(this, etCode);
        finish();
    }

    /**
     * Bound by ActLogin_ViewBinding. The close icon finishes without logging in; each clear icon
     * empties its field and hides itself.
     */
    @OnClick({R.id.iv_cancel, R.id.iv_msg_cancel, R.id.iv_phone_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
                finish();
                break;
            case R.id.iv_msg_cancel:

                etCode.setText("");
                mIvMsgCancel.setVisibility(View.GONE);
                break;
            case R.id.iv_phone_cancel:
                etPhone.setText("");
                mIvPhoneCancel.setVisibility(View.GONE);
                break;
        }
    }
}
