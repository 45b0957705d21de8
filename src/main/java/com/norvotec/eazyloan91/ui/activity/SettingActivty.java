/*
 * Settings screen that shows the current cache size and the app version, clears the cache when the
 * size label is tapped, and signs the user out after a confirmation dialog. getLayoutId supplies
 * the layout and initToolbar sets up a white titled toolbar. initData fills both labels and
 * attaches the click handlers. Confirming sign-out removes the stored phone number and login
 * state, reports the sign-out to analytics, and opens MainActivity.
 */
package com.norvotec.eazyloan91.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.norvotec.eazyloan91.R;
import com.norvotec.eazyloan91.base.BaseActivity;
import com.norvotec.eazyloan91.ui.widget.dialog.ExitDialog;
import com.norvotec.eazyloan91.utils.ActivityUtils;
import com.norvotec.eazyloan91.utils.AppUtils;
import com.norvotec.eazyloan91.utils.CacheUtils;
import com.norvotec.eazyloan91.utils.SpUtils;
import com.norvotec.eazyloan91.utils.StatisticsUtils;
import com.norvotec.eazyloan91.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

public class SettingActivty extends BaseActivity {
    /**
     * Each field is filled by SettingActivty_ViewBinding from the view with the matching id, so
     * every id must exist in activity_setting.
     */
    @BindView(R.id.tv_setting_cache)
    TextView mTvCache;
    @BindView(R.id.tv_setting_version)
    TextView mTvVersion;
    @BindView(R.id.ll_setting_go)
    LinearLayout mLlGo;
    @BindView(R.id.ll_setting_cache)
    LinearLayout mLlClearCache;
    @BindView(R.id.logout_tv)
    TextView logoutTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }


    @Override
    protected void initToolbar() {
        // The inherited color and title are set before the setup helpers below are called.
        toolbarColor = R.color.white;
        title = "设置";
        setupTitleBar();
        setupBackButton();
        ActivityUtils.initStatusBar(this);
    }

    @Override
    protected void initData() {
        try {
            // If getTotalCacheSize throws, the error is only printed and the label keeps its layout
            // text.
            mTvCache.setText(CacheUtils.getTotalCacheSize(getBaseContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        //设置 VersionName
        mTvVersion.setText("V" + AppUtils.getVersionName(this));
        // After clearing, the size is read again so the label shows the size that is left. If that
        // second read throws, the stack trace is printed and the label keeps the old size even
        // though the success toast has already appeared.
        mTvCache.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        CacheUtils.clearAllCache(getBaseContext());
                        Toast.makeText(getBaseContext(), "清除成功", Toast.LENGTH_SHORT).show();
                        try {
                            mTvCache.setText(CacheUtils.getTotalCacheSize(getBaseContext()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );

        logoutTv.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Nothing is signed out when the dialog is built; all sign-out steps wait
                        // for the confirm button.
                        new ExitDialog(SettingActivty.this)
                                .setTitle("注销")
                                .setContentStr1("明天下午会上10款新品哦～ \n 您确定要注销吗？")
                                .setSureOnclickListener("确定", new ExitDialog.onsureOnclickListener() {
                                    @Override
                                    public void onsureClick() {
                                        // Deleting "phonenum" also affects WebActivity: it reads
                                        // this key with an empty default and hides its copy-phone
                                        // button when the value is empty.
                                        SpUtils.remove("phonenum");
                                        SpUtils.remove("login_state");
                                        ToastUtils.showToast("退出成功");
                                        // The analytics profile sign-off and the "setting_logout"
                                        // event are both sent before the navigation below.
                                        MobclickAgent.onProfileSignOff();
                                        StatisticsUtils.onEvent("setting_logout");
                                        // This screen is not finished here; the code only starts
                                        // MainActivity.
                                        Intent intent = new Intent(SettingActivty.this, MainActivity.class);
                                        startActivity(intent);
                                    }
                                }).setCancelOnclickListener("取消", new ExitDialog.oncancelOnclickListener() {
                            // The cancel handler is empty, so choosing cancel leaves the stored
                            // login data untouched.
                            @Override
                            public void oncancelClick() {

                            }
                        }).show();
                    }
                }
        );
    }
}
