/*
 * Fills ActSettingWy's bound view fields from a root view and attaches click listeners to three
 * views: the back icon, the cache size and logout. Each listener calls the same onViewClicked,
 * which then branches on the view id. Each clickable view is also kept in its own field, so unbind
 * can detach its listener after nulling the bound fields. A second unbind throws.
 */
package com.norvotec.eazyloan91.wuyou91.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvotec.eazyloan91.R;

public class ActSettingWy_ViewBinding implements Unbinder {
  private ActSettingWy target;

  private View viewIvBack;

  private View viewTvLogout;

  private View viewTvCacheCode;

  @UiThread
  public ActSettingWy_ViewBinding(ActSettingWy target) {
    // When no root is given, the decor view of the activity's window is searched, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActSettingWy_ViewBinding(final ActSettingWy target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws, and the quoted description names both the field
    // and the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mTvVersionTip = Utils.findRequiredViewAsType(source, R.id.tv_version_tip, "field 'mTvVersionTip'", TextView.class);
    target.mTvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'mTvVersionCode'", TextView.class);
    target.mLineVersion = Utils.findRequiredView(source, R.id.line_version, "field 'mLineVersion'");
    target.mTvCacheTip = Utils.findRequiredViewAsType(source, R.id.tv_cache_tip, "field 'mTvCacheTip'", TextView.class);
    // The cache label is shown and also handles taps, so the same view is stored both in the field
    // and in viewTvCacheCode.
    view = Utils.findRequiredView(source, R.id.tv_cache_code, "field 'mTvCacheCode' and method 'onViewClicked'");
    target.mTvCacheCode = Utils.castView(view, R.id.tv_cache_code, "field 'mTvCacheCode'", TextView.class);
    viewTvCacheCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'mTvLogout' and method 'onViewClicked'");
    target.mTvLogout = Utils.castView(view, R.id.tv_logout, "field 'mTvLogout'", TextView.class);
    viewTvLogout = view;
    // Debouncing matters here because each logout tap builds and shows a new ExitDialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActSettingWy target = this.target;
    // Checking target first makes a repeated unbind fail before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mLine = null;
    target.mTvVersionTip = null;
    target.mTvVersionCode = null;
    target.mLineVersion = null;
    target.mTvCacheTip = null;
    target.mTvCacheCode = null;
    target.mTvLogout = null;

    // Listeners are detached from the saved views, so later taps no longer reach the released
    // activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvCacheCode.setOnClickListener(null);
    viewTvCacheCode = null;
    viewTvLogout.setOnClickListener(null);
    viewTvLogout = null;
  }
}
