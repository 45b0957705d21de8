/*
 * Shows a settings screen with the cache size and app version on open, plus cache clearing and
 * logout. Tapping the cache size clears all caches through CacheUtils and reads the size again.
 * Tapping logout opens an ExitDialog whose confirm button removes the "phonenum" and "login_state"
 * keys written at login, opens ActRegisterWy and finishes.
 */
package com.norvotec.eazyloan91.wuyou91.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvotec.eazyloan91.R;
import com.norvotec.eazyloan91.base.BaseActivity;
import com.norvotec.eazyloan91.ui.widget.dialog.ExitDialog;
import com.norvotec.eazyloan91.utils.AppUtils;
import com.norvotec.eazyloan91.utils.CacheUtils;
import com.norvotec.eazyloan91.utils.SpUtils;
import com.norvotec.eazyloan91.utils.ToastUtils;

public class ActSettingWy extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.tv_version_tip)
    TextView mTvVersionTip;
    @BindView(R.id.tv_version_code)
    TextView mTvVersionCode;
    @BindView(R.id.line_version)
    View mLineVersion;
    @BindView(R.id.tv_cache_tip)
    TextView mTvCacheTip;
    @BindView(R.id.tv_cache_code)
    TextView mTvCacheCode;
    @BindView(R.id.tv_logout)
    TextView mTvLogout;

    @Override
    protected int getLayoutId() {
        return R.layout.wy_act_setting;
    }

    /**
     * No presenter is created for this screen.
     */
    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData() {
        // A failure reading the cache size is caught, so the label keeps its layout text and the
        // screen still opens.
        try {
            mTvCacheCode.setText(CacheUtils.getTotalCacheSize(getBaseContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The version name gets a "V" prefix, so "1.2.0" is shown as "V1.2.0".
        mTvVersionCode.setText("V"+ AppUtils.getVersionName(ActSettingWy.this));
    }

    @OnClick({R.id.iv_back, R.id.tv_cache_code,R.id.tv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_cache_code:
                // Clears first and then reads the size again below, so the label shows what
                // remains after clearing.
                CacheUtils.clearAllCache(getBaseContext());
                Toast.makeText(getBaseContext(), "清除成功", Toast.LENGTH_SHORT).show();
                try {
                    mTvCacheCode.setText(CacheUtils.getTotalCacheSize(getBaseContext()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_logout:
                new ExitDialog(ActSettingWy.this)
                        .setTitle("注销")
                        .setContentStr1("您确定要注销吗？")
                        .setSureOnclickListener("确定", new ExitDialog.onsureOnclickListener() {
                            @Override
                            public void onsureClick() {
                                // Removing "phonenum" makes ActTypeDetailWy send item taps to
                                // ActRegisterWy again.
                                SpUtils.remove("phonenum");
                                SpUtils.remove("login_state");
                                ToastUtils.showToast("退出成功");
                                // Finishing after starting ActRegisterWy keeps the logged-out
                                // settings screen off the back stack.
                                startActivity(new Intent(ActSettingWy.this, ActRegisterWy.class));
                                finish();
                            }
                        })
                        .setCancelOnclickListener("取消", new ExitDialog.oncancelOnclickListener() {
                            // Cancelling leaves both stored keys as they were.
                            @Override
                            public void oncancelClick() {

                            }
                        }).show();
                break;
        }
    }
}
