/*
 * Splash screen that runs a five-second countdown while a presenter fetches a switch value, then
 * opens either a web page or the main activity and closes itself. The two flags `dataLoaded` and
 * `timerFinished` gate the exit, so whichever event comes second calls `goByMode()`: the
 * countdown's last tick or a successful switch response. The skip button leaves at once with
 * whatever mode is set at that moment. A LoadSir service wraps the screen and shows an error page
 * when the switch request fails; tapping that page sends the request again.
 */
package com.norvotec.eazyloan91.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.norvotec.eazyloan91.R;
import com.norvotec.eazyloan91.base.BaseActivity;
import com.norvotec.eazyloan91.loadsir.ErrorCallback;
import com.norvotec.eazyloan91.utils.ActivityUtils;
import com.norvotec.eazyloan91.utils.LogUtils2;
import com.norvotec.eazyloan91.wuyou91.bean.SwithBean;
import com.umeng.analytics.AnalyticsConfig;

import unnamed.LaunchContract;
import unnamed.LaunchPresenterImpl;
import unnamed.PermissionRequester;

public class LaunchActivity extends BaseActivity<LaunchContract.Presenter> implements LaunchContract.View {
    private LoadService loadService;
    @BindView(R.id.iv_launch_img)
    ImageView ivImg;
    @BindView(R.id.launch_btn_jump)
    Button jumpBtn;
    @BindView(R.id.rootView)
    RelativeLayout rootView;
    private String channel;
    private Handler handler = new Handler();
    private CountDownTimer countDownTimer;
    /**
     * Starts as true, so a skip tap before any switch response arrives opens the web page.
     */
    private boolean isWebMode = true;
    /**
     * Set only by a response with code 200, which also decides `isWebMode`.
     */
    private boolean dataLoaded = false;
    /**
     * Set by the countdown's last tick; `onSwitchResult` checks it to navigate right away if the
     * timer has already ended.
     */
    private boolean timerFinished = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_launch;
    }

    @Override
    protected void initView() {
        ActivityUtils.init(this);
        mPresenter = new LaunchPresenterImpl();
        channel = AnalyticsConfig.getChannel(this);

        /**
         * 申请权限
         */
        requestPermissions();

        jumpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation runs first; `finish()` is then already pending when the transition is
                // overridden.
                goByMode();
                //不显示转场动画
                overridePendingTransition(0, 0);
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                    // Nulling the handler makes `onDestroy` skip the second removal.
                    handler = null;
                }
            }
        });

    }

    private void openWebPage() {
        Intent intent = new Intent();
        intent.setClass(this, WebActivity.class);
        intent.putExtra("webUrl", "http://app.example/h5/51zzh.html");
        intent.putExtra("webTitle", "91轻松贷");
        intent.putExtra("needTitle", false);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so pressing Back in the web page does
        // not return here.
        this.finish();
    }

    private void startCountDown() {
        // Runs 5000 ms with a tick every 1000 ms, and `onFinish` is empty, so all the ending logic
        // lives in `onTick`.
        countDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates; for example, 3999 ms gives 3 and the label "3秒".
                // When it yields 1 or 0, the timer stops itself a little before the full five
                // seconds.
                long second = millisUntilFinished / 1000;
                if (second > 1) {
                    jumpBtn.setText(second + "秒");
                    LogUtils2.log("倒计时结束 " + second + "秒");
                } else {
                    LogUtils2.log("倒计时结束");
                    // Cancelled and cleared so no later tick goes on again. Without the switch's
                    // answer yet, onSwitchResult goes when it arrives.
                    countDownTimer.cancel();
                    countDownTimer = null;
                    timerFinished = true;
                    if (dataLoaded) {
                        goByMode();
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        };
        countDownTimer.start();
    }

    @Override
    protected void initData() {
        startCountDown();
    }

    /**
     * Asks the switch; a tap on the error page asks again.
     */
    @Override
    protected void loadData() {
        // `loadService` must exist before `showLoadState` runs, so it is registered before the
        // first `loadSwitch` call.
        loadService = LoadSir.getDefault().register(this, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                mPresenter.loadSwitch();
            }
        });
        mPresenter.loadSwitch();
    }

    private void goByMode() {
        if (isWebMode) {
            openWebPage();
        } else {
            startActivity(new Intent(LaunchActivity.this, MainActivity.class));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // Cancelling keeps a late tick from calling `goByMode` after the activity is destroyed.
        if (countDownTimer != null) countDownTimer.cancel();
    }


    @Override
    public void onSwitchResult(SwithBean swithBean) {
        try {
            // A null response or a null data object in the success branch throws, and the catch
            // turns that into the error page.
            SwithBean.DataBean dataBean = swithBean.getData();
            if (swithBean.getCode() == 200) {
                showLoadState(true);
                LogUtils2.log("测试数据-----statte=" + dataBean.getStatus());
                dataLoaded = true;

                // Status 1 selects the web page; any other status selects `MainActivity`.
                if (dataBean.getStatus() == 1) {
                    isWebMode = true;
                } else {
                    isWebMode = false;
                }
                if (timerFinished) {
                    goByMode();
                }
            } else {
                showLoadState(false);
            }
        } catch (Exception e) {
            showLoadState(false);
            LogUtils2.log("测试数据 ---- " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable exception) {
        showLoadState(false);
    }

    /**
     * True shows the normal content and false shows `ErrorCallback`. Both call `loadService`, so
     * it needs `loadData()` to have run first.
     */
    public void showLoadState(boolean enable) {
        if (enable) {
            loadService.showSuccess();
        } else {
            loadService.showCallback(ErrorCallback.class);
        }
    }


    /**
     * 请求权限
     */
    public void requestPermissions() {
        // Requests phone-state and storage permission; the result goes to `onPermissionResult`,
        // whose body is empty, so navigation never waits on the user's answer.
        PermissionRequester permissionRequester = new PermissionRequester(this);
        permissionRequester
                .request(Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    onPermissionResult(aBoolean);
                });
    }


    private static void onPermissionResult(Boolean aBoolean) throws Exception {

    }


}
