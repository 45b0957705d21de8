/*
 * The main screen hosts its three tab fragments in fl_main_content. Each fragment is created the
 * first time its tab is shown and is later hidden, not removed, so it keeps its state between
 * switches. selectTab is the only switching path: tab clicks and EventBus events both go through
 * it. The activity registers with EventBus in initView and unregisters in onDestroy.
 */
package com.norvotec.eazyloan91.ui.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvotec.eazyloan91.R;
import com.norvotec.eazyloan91.base.BaseActivity;
import com.norvotec.eazyloan91.bean.EventMsg;
import com.norvotec.eazyloan91.bean.Pids;
import com.norvotec.eazyloan91.wuyou91.bean.WyEventMsg;
import com.norvotec.eazyloan91.wuyou91.fragment.FragHomeWuyou;
import com.norvotec.eazyloan91.wuyou91.fragment.FragSelectWuyou;
import com.norvotec.eazyloan91.wuyou91.fragment.FragServiceWuyou;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: tabs 0 home, 1 job list and 2 service, and the entry to the account page.
 * Screens elsewhere pick a tab through EventBus: EventMsg(200, tab) or WyEventMsg(100) for home.
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.tv_tab_home)
    TextView mTvTabHome;
    @BindView(R.id.tv_tab_jobs)
    TextView mTvTabJobs;
    @BindView(R.id.tv_tab_service)
    TextView mTvTabService;

    /** Titles of the product pages, matched by their link in WebActivity. */
    public static List<Pids.DataBean> pidList;

    /**
     * Only creates an empty list when none exists; it never fills or clears it. pidList stays null
     * until the first call.
     */
    public static void loadPids() {
        if (pidList == null) {
            pidList = new ArrayList<>();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // Registered in a hook that BaseActivity runs once per onCreate. EventBus throws if the
        // same subscriber registers twice. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        // The home tab is shown on creation.
        selectTab(0);
    }

    /**
     * Shows the tab's fragment, made on its first showing, and hides the others.
     */
    public void selectTab(int tab) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // An index outside 0..2 matches no i, so every existing fragment is hidden and no tab is
        // coloured.
        for (int i = 0; i < 3; i++) {
            // The tags "tab0" to "tab2" let fragments restored by the manager after recreation be
            // found and shown, instead of being added a second time.
            Fragment fragment = manager.findFragmentByTag("tab" + i);
            if (i == tab) {
                if (fragment == null) {
                    transaction.add(R.id.fl_main_content, createTab(i), "tab" + i);
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        // The transaction runs synchronously, so the fragment exists when this returns. Allowing
        // state loss lets an event that arrives after onSaveInstanceState switch tabs without
        // throwing, though such a switch may not survive a restore.
        transaction.commitNowAllowingStateLoss();
        TextView[] tabViews = {mTvTabHome, mTvTabJobs, mTvTabService};
        for (int i = 0; i < tabViews.length; i++) {
            // Example: selectTab(1) colours the jobs tab color_2189FF, and home and service get
            // font_9.
            tabViews[i].setTextColor(ContextCompat.getColor(this, i == tab ? R.color.color_2189FF : R.color.font_9));
        }
    }

    /**
     * Only called from selectTab with 0, 1 or 2, so the default branch is reached only with 2.
     */
    private static Fragment createTab(int tab) {
        switch (tab) {
            case 0:
                return new FragHomeWuyou();
            case 1:
                return new FragSelectWuyou();
            default:
                return new FragServiceWuyou();
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, which selectTab needs because it
     * changes fragments and views. Codes other than 200 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMsg(EventMsg msg) {
        if (msg.getCode() == 200) {
            selectTab(msg.getValue());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWyEventMsg(WyEventMsg msg) {
        if (msg.getCode() == 100) {
            selectTab(0);
        }
    }

    @OnClick({R.id.tv_tab_home, R.id.tv_tab_jobs, R.id.tv_tab_service, R.id.tv_tab_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_home:
                selectTab(0);
                break;
            case R.id.tv_tab_jobs:
                selectTab(1);
                break;
            case R.id.tv_tab_service:
                selectTab(2);
                break;
            case R.id.tv_tab_account:
                // The account page is a separate activity, not a tab, so the tab colours stay as
                // they were.
                startActivity(new Intent(this, ActAccount.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super, so no event reaches an activity being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
