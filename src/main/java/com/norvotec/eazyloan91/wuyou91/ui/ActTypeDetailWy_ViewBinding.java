/*
 * Binds five view fields of ActTypeDetailWy and wires the close image's click to onViewClicked.
 * The one-argument constructor searches the activity's whole decor view, so it must run after the
 * content view is set. unbind nulls the fields, removes the click listener and throws if called a
 * second time.
 */
package com.norvotec.eazyloan91.wuyou91.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvotec.eazyloan91.R;

/**
 * Binds ActTypeDetailWy's views and routes the close button's click to onViewClicked.
 */
public class ActTypeDetailWy_ViewBinding implements Unbinder {
  private ActTypeDetailWy target;

  /**
   * Kept between bind and unbind only so unbind can remove the click listener; the activity's own
   * mIvClose field is nulled separately.
   */
  private View closeView;

  @UiThread
  public ActTypeDetailWy_ViewBinding(ActTypeDetailWy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActTypeDetailWy_ViewBinding(final ActTypeDetailWy target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTitleTip = Utils.findRequiredViewAsType(source, R.id.tv_title_tip, "field 'mTvTitleTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    closeView = view;
    // DebouncingOnClickListener drops a click that comes before the main looper has run again
    // after the previous one, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycleview'", RecyclerView.class);
    target.mIvTypeTop = Utils.findRequiredViewAsType(source, R.id.iv_type_top, "field 'mIvTypeTop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActTypeDetailWy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvTitleTip = null;
    target.mIvClose = null;
    target.mRecycleview = null;
    target.mIvTypeTop = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
