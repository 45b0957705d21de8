/*
 * Binding class that ButterKnife.bind uses for MainActivity. The constructor finds the three tab
 * labels and the account entry, stores the labels on the activity and gives all four a debouncing
 * listener that forwards to onViewClicked. unbind reverses this and may run only once.
 */
package com.norvotec.eazyloan91.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvotec.eazyloan91.R;

/**
 * Binds MainActivity's tabs and routes their clicks, and the account entry's, to onViewClicked.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private MainActivity target;

  private View viewTvTabHome;

  private View viewTvTabJobs;

  private View viewTvTabService;

  /**
   * The account entry gets a listener but has no field on the activity.
   */
  private View viewTvTabAccount;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Binds against the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException that quotes this description if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.tv_tab_home, "field 'mTvTabHome' and method 'onViewClicked'");
    target.mTvTabHome = Utils.castView(view, R.id.tv_tab_home, "field 'mTvTabHome'", TextView.class);
    viewTvTabHome = view;
    // A quick double tap on a tab is handled once, so one transaction is committed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_jobs, "field 'mTvTabJobs' and method 'onViewClicked'");
    target.mTvTabJobs = Utils.castView(view, R.id.tv_tab_jobs, "field 'mTvTabJobs'", TextView.class);
    viewTvTabJobs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_service, "field 'mTvTabService' and method 'onViewClicked'");
    target.mTvTabService = Utils.castView(view, R.id.tv_tab_service, "field 'mTvTabService'", TextView.class);
    viewTvTabService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_account, "method 'onViewClicked'");
    viewTvTabAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared so the activity no longer holds the tab views.
    target.mTvTabHome = null;
    target.mTvTabJobs = null;
    target.mTvTabService = null;

    // Removing the listeners lets the views stop referencing the activity.
    viewTvTabHome.setOnClickListener(null);
    viewTvTabHome = null;
    viewTvTabJobs.setOnClickListener(null);
    viewTvTabJobs = null;
    viewTvTabService.setOnClickListener(null);
    viewTvTabService = null;
    viewTvTabAccount.setOnClickListener(null);
    viewTvTabAccount = null;
  }
}
