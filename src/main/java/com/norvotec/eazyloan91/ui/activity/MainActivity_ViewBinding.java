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
  private MainActivity target;

  private View[] clickViews;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.mTvTabHome = Utils.findRequiredViewAsType(source, R.id.tv_tab_home, "field 'mTvTabHome'", TextView.class);
    target.mTvTabJobs = Utils.findRequiredViewAsType(source, R.id.tv_tab_jobs, "field 'mTvTabJobs'", TextView.class);
    target.mTvTabService = Utils.findRequiredViewAsType(source, R.id.tv_tab_service, "field 'mTvTabService'", TextView.class);
    clickViews = new View[]{target.mTvTabHome, target.mTvTabJobs, target.mTvTabService,
        Utils.findRequiredView(source, R.id.tv_tab_account, "method 'onViewClicked'")};
    for (View view : clickViews) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTabHome = null;
    target.mTvTabJobs = null;
    target.mTvTabService = null;

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
