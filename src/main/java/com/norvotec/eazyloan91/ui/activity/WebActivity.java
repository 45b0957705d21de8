/*
 * Shows one web page in an AgentWeb container that is backed by a JsBridge WebView, and adds
 * toolbar actions, back-key handling and APK download progress around it. initToolbar copies the
 * launching Intent's extras into fields such as the URL, title and the retain, copy-phone and
 * share flags; initAgentWeb, the back logic and the toolbar button read these later. initAgentWeb
 * uses the intent field, so initToolbar has to run before initData. initData loads the page,
 * registers a bridge handler that can send the app to a MainActivity tab through EventBus, and
 * subscribes this activity to Aria downloads, whose progress appears in DownloadDialog.
 */
package com.norvotec.eazyloan91.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.LogUtils;
import com.norvotec.eazyloan91.MyApplication;
import com.norvotec.eazyloan91.R;
import com.norvotec.eazyloan91.base.AppConfig;
import com.norvotec.eazyloan91.base.BaseActivity;
import com.norvotec.eazyloan91.bean.EventMsg;
import com.norvotec.eazyloan91.bean.Pids;
import com.norvotec.eazyloan91.ui.widget.dialog.DownloadDialog;
import com.norvotec.eazyloan91.utils.AppStateUtils;
import com.norvotec.eazyloan91.utils.FileOpenUtils;
import com.norvotec.eazyloan91.utils.LogUtils2;
import com.norvotec.eazyloan91.utils.SpUtils;
import com.norvotec.eazyloan91.utils.ToastUtils;
import com.norvotec.eazyloan91.utils.WebConfigBuilder;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

public class WebActivity extends BaseActivity {

    private TextView toolbarRightTv;
    /**
     * The value 1 makes back navigation go to RetainActivity or MainActivity; any other value only
     * finishes this screen.
     */
    private int retainFlag = 0; //是否需要留存
    private int copyPhoneFlag = 0; //是否需要复制电话
    private int unusedFlag = 0;
    /**
     * The value 1 shows a "分享" button that shares webUrl.
     */
    private int shareFlag = 0; //是否需要分享
    private String webUrl = ""; //网页地址
    /**
     * Starts as the toolbar title and is replaced by the matching pid's title when findTitleByHref
     * finds one. It is used for the web settings and the download dialog.
     */
    private String webTitle = "";

    private String extraText = "";
    private boolean unusedFlagL = false;
    private boolean unusedFlagM = false;

    @BindView(R.id.ac_weblayout)
    RelativeLayout ac_webLayout;

    private Intent intent;
    private Intent installIntent;
    /**
     * exitHintShown and lastBackTime hold the state for the quick double-back check in onKeyDown.
     */
    boolean exitHintShown;
    long lastBackTime;
    private DownloadDialog downloadDialog;
    private AgentWeb agentWeb;
    private BridgeWebView bridgeWebView;
    private String homeUrl="https://mobile.lender.example/mini/?uuid=YOUR_UUID&channel=H5_04A02&sys_flag=04A02&pi=H5&market_channel=GWMT";
    /**
     * Any URL that contains this prefix or userCenterUrl triggers hideElement in the three web
     * client callbacks.
     */
    private String  homeUrlPrefix="https://mobile.lender.example/mini/?";
    private String  userCenterUrl="https://api.lender.example/userCenterH5";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initToolbar() {
        // The Intent is kept in a field because initAgentWeb checks it again for the "webTitle"
        // extra.
        intent = getIntent();
        if (intent.hasExtra("webUrl")) {
            webUrl = intent.getStringExtra("webUrl");
        }
        if (intent.hasExtra("webTitle")) {
            title = intent.getStringExtra("webTitle");
        }
        if (intent.hasExtra("needRetain")) {
            retainFlag = intent.getIntExtra("needRetain", 0);
        }
        if (intent.hasExtra("needCopyPhone")) {
            copyPhoneFlag = intent.getIntExtra("needCopyPhone", 0);
        }

        if (intent.hasExtra("needShare")) {
            shareFlag = intent.getIntExtra("needShare", 0);
        }

        toolbarColor = R.color.color_2189FF;
        setupTitleBar();
        // Only the presence of "needTitle" matters, whatever its value: the whole toolbar is
        // hidden and no back button is set up.
        if (getIntent().hasExtra("needTitle")) {
            toolbar.setVisibility(View.GONE);
        } else {
            setupBackButton();
        }
        // The toolbar back view goes through onBackPressed, so it follows the same retain rules as
        // the hardware back key.
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        toolbarRightTv = toolbar.findViewById(R.id.tv_toolbar_right);
        // The button is shown only when a phone number is stored and copyPhoneFlag is 1. With the
        // flag set to 1 but no stored number, it stays hidden.
        if (TextUtils.isEmpty("" + SpUtils.get("phonenum", "")) || copyPhoneFlag != 1) {
            toolbarRightTv.setVisibility(View.GONE);
        } else {
            toolbarRightTv.setText("复制手机号");
            toolbarRightTv.setVisibility(View.VISIBLE);
        }

        // The share check runs after the copy check. If both flags are 1, the label reads "分享",
        // yet a click runs both actions, because onToolbarRightClick tests each flag separately.
        if (shareFlag == 1) {
            toolbarRightTv.setText("分享");
            toolbarRightTv.setVisibility(View.VISIBLE);
        }
        toolbarRightTv.setOnClickListener(v -> onToolbarRightClick(v));

        // webTitle is copied here, after the extras are read, so it holds the "webTitle" extra
        // when one is given.
        webTitle = title;


    }

    private void onToolbarRightClick(View v) {
        if (copyPhoneFlag == 1) {
            copyPhoneNumber();
        }
        if (shareFlag == 1) {
            shareUrl();
        }
    }

    @Override
    protected void initData() {
        initAgentWeb();
        // Registering routes Aria events through WebActivity$$DownloadListenerProxy to
        // onTaskStart, onTaskRunning and onTaskComplete below.
        Aria.download(this).register();
        downloadDialog = new DownloadDialog(this);
    }

    private void initAgentWeb() {
        // The pid list is reloaded when it is null or empty, so that findTitleByHref has entries
        // to match against.
        if (null == MainActivity.pidList || MainActivity.pidList.size() <= 0) {
            MainActivity.loadPids();
        }
        // The title is looked up before the settings builder is created, so setTitle receives the
        // pid title whenever a match exists.
        findTitleByHref(webUrl);
        WebConfigBuilder webConfigBuilder = new WebConfigBuilder(this).setTitle(webTitle);
        // This WebView is passed to setWebView below. That is what lets the "submitFromWeb"
        // handler registered later receive calls from the page.
        bridgeWebView=new BridgeWebView(this);

        agentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(ac_webLayout, new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))//传入AgentWeb 的父控件
                .useDefaultIndicator()// 使用默认进度条
                .setAgentWebWebSettings(webConfigBuilder.build())//设置 AgentWebSettings
                .setWebViewClient(new WebViewClient(){
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        LogUtils2.log("当前的链接----222222--" + url);
                        // The check uses contains, not equals, so URLs with extra query text or
                        // longer paths still match. Returning super keeps the normal loading
                        // behavior.
                        if (url.contains(homeUrlPrefix)||url.contains(userCenterUrl)){
                            LogUtils2.log("当前的链接----333333--" + url);
                            hideElement(view);
                        }
                        return super.shouldOverrideUrlLoading(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        LogUtils2.log("当前的链接------" + url);
                        if (url.contains(homeUrlPrefix)||url.contains(userCenterUrl)){
                            LogUtils2.log("当前的链接----1111111--" + url);
                            hideElement(view);
                        }
                    }

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                        LogUtils2.log("当前的链接------" + url);
                        if (url.contains(homeUrlPrefix)||url.contains(userCenterUrl)){
                            LogUtils2.log("当前的链接----1111111--" + url);
                            hideElement(view);
                        }
                    }
                })
                .setWebView(bridgeWebView)
                .setPermissionInterceptor(webConfigBuilder.permissionInterceptor)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.common_errorview, -1)//设置 WebView 主 Frame 错误页面的布局，-1表示使用默认的
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .createAgentWeb()
                .ready()
                .go(webUrl);


        LogUtils2.e("外链---------" + webUrl);

        // Without a "webTitle" extra, the toolbar shows whatever title the WebView reports right
        // after loading has started.
        if (!intent.hasExtra("webTitle")) {
            titleTv.setText(agentWeb.getWebCreator().getWebView().getTitle());
        }
        // The page sends JSON with a "param" field. "FragHome" posts EventMsg(200, 0) and
        // "LoanListFra" posts EventMsg(200, 1), and each then opens MainActivity. Other values do
        // nothing, and malformed JSON is caught and logged.
        bridgeWebView.registerHandler("submitFromWeb", new BridgeHandler() {
            @Override
            public void handle(String data, CallBackFunction function) {
                try {
                    JSONObject jsonObject=new JSONObject(data) ;
                    String param = jsonObject.optString("param");
                    switch (param) {
                        case "FragHome":
                            EventBus.getDefault().post(new EventMsg(200, 0));
                            startActivity(new Intent(MyApplication.getContext(), MainActivity.class));
                            break;
                        case "LoanListFra":
                            EventBus.getDefault().post(new EventMsg(200,1));
                            startActivity(new Intent(MyApplication.getContext(), MainActivity.class));
                            break;
                            default:

                    }


                }catch (Exception e){
                    e.printStackTrace();
                    LogUtils.e("---JsBridge",e+"    "+e.getCause()+"    "+e.getMessage() );
                }




            }
        });

    }

    // Injects a script that hides the fifth element with class "bnTXHz" on the page
    private void hideElement(WebView view) {
        // The function is defined in one javascript: URL and called in a second one. The call only
        // has an effect when the page has at least five elements with that class.
        view.loadUrl("javascript:function modifyText() {" +
                    "document.getElementsByClassName(\"bnTXHz\")[4].style.display=\"none\";" +
                "}");
        view.loadUrl("javascript:modifyText();");
    }


    /**
     * Strips AppConfig.DEVICE_QUERY from the href and compares the result exactly with each pid
     * href. The first match sets webTitle, cut before its first "-", so "Fast-Loan" becomes
     * "Fast". When nothing matches, webTitle is left unchanged.
     */
    private void findTitleByHref(String href) {
        if (href.contains(AppConfig.DEVICE_QUERY)) {
            href = href.replace(AppConfig.DEVICE_QUERY, "");
        }
        for (Pids.DataBean pid : MainActivity.pidList) {
            if (TextUtils.equals(pid.getHref(), href)) {

                webTitle = pid.getTitle();

                if (pid.getTitle().contains("-")) {
                    webTitle = pid.getTitle().substring(0, pid.getTitle().indexOf("-"));
                }
                break;
            }
        }
    }

    @Download.onTaskStart
    protected void onTaskStart(DownloadTask task) {
        // Each new download resets the dialog to webTitle and 0 progress before showing it.
        downloadDialog.setTitle(webTitle);
        downloadDialog.setProgress(0);
        downloadDialog.show();
    }

    @Download.onTaskRunning
    protected void onTaskRunning(DownloadTask task) {
        downloadDialog.setProgress(task.getPercent());
    }

    @Download.onTaskComplete
    void onTaskComplete(final DownloadTask task) {
        downloadDialog.setProgress(task.getPercent());
        // Any key event dismisses the finished dialog. Returning false lets the event continue to
        // its default handling.
        downloadDialog.setOnKeyListener(
                new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                        downloadDialog.dismiss();

                        return false;
                    }
                }
        );
        downloadDialog.setOnOKButtonKeyListener("打开安装", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FileOpenUtils is given the intent, the APK MIME type and the downloaded file
                // before the intent is started. The new-task flag allows it to start from this
                // listener.
                installIntent=new Intent(Intent.ACTION_VIEW);
                installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                FileOpenUtils.openFile(WebActivity.this, installIntent,
                        "application/vnd.android.package-archive", new File(task.getFilePath()), true);
                startActivity(installIntent);
                downloadDialog.dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // With retainFlag 1 and the app in the background, RetainActivity opens and this screen
        // stays. With retainFlag 1 in the foreground, MainActivity opens and this screen finishes.
        // Any other flag only finishes.
        if (retainFlag == 1) {
            if (AppStateUtils.isAppBackground(this)) {
                intent.setClass(this, RetainActivity.class);
                startActivity(intent);
            } else {
                intent.setClass(this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void onPause() {
        // The web view is paused before the activity's own onPause runs, and resumed before
        // super.onResume runs.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();

    }

    @Override
    public void onResume() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        // The timeout event is posted only while the static flag is true, and the flag is cleared
        // afterwards, so only the first destroy after it is set posts the event.
        if (AppConfig.FLAG_ENABLED) {
            LogUtils2.e(AppConfig.FLAG_ENABLED + "---" + AppConfig.REQUEST_TIMEOUT);
            EventBus.getDefault().post(new EventMsg(AppConfig.REQUEST_TIMEOUT, 0));
            AppConfig.FLAG_ENABLED = false;
        }
        // The dialog is dismissed and dropped only when it is showing; a hidden dialog is left as
        // it is.
        if (null != downloadDialog && downloadDialog.isShow()) {
            downloadDialog.dismiss();
            downloadDialog=null;
        }
        super.onDestroy();
        SpUtils.remove("loanPosition");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        final WebView view = agentWeb.getWebCreator().getWebView();
        // lastBackTime changes only when the page goes back. Example: a press at t=0 goes back one
        // page. A press at t=300 falls within 500 ms and shows the hint once. Another press at
        // t=400 calls onBackPressed. A press at t=600 would go back a page instead. With no page
        // history, back leaves at once. The method always returns false.
        if (view.canGoBack()) {
            int duration = 500;
            if (System.currentTimeMillis() - lastBackTime <= duration) {
                if (!exitHintShown) {
                    exitHintShown = true;
                    Toast.makeText(getApplicationContext(), "双击可快速退出", Toast.LENGTH_LONG).show();
                } else {
                    onBackPressed();
                }
            } else {
                view.goBack();
                lastBackTime = System.currentTimeMillis();
            }
        } else {
            onBackPressed();
        }
        return false;
    }

    /**
     * 复制手机号
     */

    private void copyPhoneNumber() {
        // The stored number is copied as plain text with the label "strCopy". The toast appears
        // before the clip is set, whether or not the clipboard service is available.
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData myClip = ClipData.newPlainText("strCopy", "" + SpUtils.get("phonenum", ""));
        ToastUtils.showToast("已复制到粘贴板");
        if (cmb != null) {
            cmb.setPrimaryClip(myClip);
        }
    }

    /**
     * 分享
     */

    private void shareUrl() {
        // Sends webUrl as plain text with a fixed subject, and starts the send intent directly.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "分享APP");
        shareIntent.putExtra(Intent.EXTRA_TEXT, webUrl);
        startActivity(shareIntent);
    }
}
