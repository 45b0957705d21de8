/*
 * One activity serves as either the About page or the business cooperation page, chosen by the
 * boolean "type" extra. initData sets the toolbar title and status bar colour and shows one of the
 * two sections. A single click handler covers four views. Back closes the page. The copy link
 * opens a dialog that puts a fixed cooperation email on the clipboard. The service and privacy
 * links open WebActivity on fixed agreement pages.
 */
package com.norvotec.eazyloan91.wuyou91.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvotec.eazyloan91.MyApplication;
import com.norvotec.eazyloan91.R;
import com.norvotec.eazyloan91.base.BaseActivity;
import com.norvotec.eazyloan91.ui.activity.WebActivity;
import com.norvotec.eazyloan91.utils.ActivityUtils;
import com.norvotec.eazyloan91.utils.ToastUtils;

public class ActCoopareAndAboutWy extends BaseActivity {
    @BindView(R.id.iv_toolbar_leftimg)
    ImageView mIvToolbarLeftimg;
    @BindView(R.id.tv_toolbar_leftdesc)
    TextView mTvToolbarLeftdesc;
    @BindView(R.id.iv_icon)
    ImageView mIvIcon;
    @BindView(R.id.tv_version_code)
    TextView mTvVersionCode;
    @BindView(R.id.tv_copy_coopare)
    TextView mTvCopyCoopare;
    @BindView(R.id.ll_coopare)
    LinearLayout mLlCoopare;
    @BindView(R.id.tv_privacy)
    TextView mTvPrivacy;
    @BindView(R.id.tv_service)
    TextView mTvService;
    @BindView(R.id.ll_agreement)
    LinearLayout mLlAgreement;
    @BindView(R.id.right_icon_toolbar_iv)
    ImageView mRightIconToolbarIv;
    @BindView(R.id.tv_toolbar_right)
    TextView mTvToolbarRight;
    @BindView(R.id.toolbar_img_back)
    ImageView mToolbarImgBack;
    @BindView(R.id.iv_toolbar_right)
    ImageView mIvToolbarRight;
    @BindView(R.id.toolbar_tv_center)
    TextView mToolbarTvCenter;
    @BindView(R.id.toolbar_layout)
    RelativeLayout mToolbarLayout;
    @BindView(R.id.tv_left)
    TextView mTvLeft;
    /**
     * Defaults to false, so a caller that passes no extra gets the cooperation page.
     */
    private boolean showAbout = false;
    private boolean enabled = true;

    @Override
    protected void initData() {
        // getBooleanExtra returns the false default when the extra is missing.
        showAbout = getIntent().getBooleanExtra("type", false);

        // Exactly one section is visible: About shows the agreement links, cooperation shows the
        // copy link.
        if (showAbout) {//关于我们
            title = "关于我们";
            mLlAgreement.setVisibility(View.VISIBLE);
            mLlCoopare.setVisibility(View.GONE);
        } else {//商务合作
            title = "商务合作";
            mLlAgreement.setVisibility(View.GONE);
            mLlCoopare.setVisibility(View.VISIBLE);
        }

        // title and statusBarColor are fields from BaseActivity, assigned here ahead of the
        // toolbar and status bar setup calls.
        statusBarColor = R.color.white;
        initToolbar();
        initStatusBar();
        ActivityUtils.addActivity(this);
    }



    /**
     * Left empty; all page setup happens in initData.
     */
    @Override
    protected void initView() {

    }

    /**
     * Butter Knife routes all four views here, and the branch is picked by the clicked view's id.
     */
    @OnClick({R.id.iv_toolbar_leftimg, R.id.tv_copy_coopare, R.id.tv_service, R.id.tv_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_leftimg:
                finish();
                break;
            case R.id.tv_copy_coopare:
                // Nothing is copied until the user picks the positive button; the negative button
                // only closes the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setPositiveButton("复制", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The clipboard service is fetched through the application context rather
                        // than this activity.
                        ClipboardManager cmb = (ClipboardManager) MyApplication.getContext().getSystemService(CLIPBOARD_SERVICE);
                        // 创建普通字符型ClipData
                        ClipData mClipData = ClipData.newPlainText("strEmail", "contact@partner.example");
                        ToastUtils.showToast("合作邮箱(contact@partner.example)已复制到粘贴板");
                        // 将ClipData内容放到系统剪贴板里。
                        cmb.setPrimaryClip(mClipData);
                        dialog.dismiss();
                    }
                });
                // Title and message are set on the built dialog, not the builder, before show.
                AlertDialog dialog = builder.create();
                dialog.setTitle("开放合作");
                dialog.setMessage("合作邮箱：contact@partner.example");
                dialog.show();
                break;
            case R.id.tv_service:
                // Uses the same "webUrl" and "webTitle" extra keys as
                // FragServiceWuyou.startWebActivity.
                Intent intent1 = new Intent();
                intent1.setClass(this, WebActivity.class);
                intent1.putExtra("webUrl", "http://203.0.113.10/agreement/yhxy.html");
                intent1.putExtra("webTitle", "服务协议");
                startActivity(intent1);
                break;
            case R.id.tv_privacy:
                // Same pattern as the service link, pointing at the privacy agreement page.
                Intent intent2 = new Intent();
                intent2.setClass(this, WebActivity.class);
                intent2.putExtra("webUrl", "http://203.0.113.10/agreement/ysxy.html");
                intent2.putExtra("webTitle", "隐私协议");
                startActivity(intent2);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wy_activity_coopare_about;
    }
}
