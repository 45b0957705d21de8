/*
 * Butter Knife binding for FragServiceWuyou. The constructor looks up each annotated view by id in
 * the given root view and writes it into the fragment's fields. unbind nulls those fields again
 * and can run only once per binding.
 */
package com.norvotec.eazyloan91.wuyou91.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvotec.eazyloan91.R;

public class FragServiceWuyou_ViewBinding implements Unbinder {
  private FragServiceWuyou target;

  @UiThread
  public FragServiceWuyou_ViewBinding(FragServiceWuyou target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type. The quoted
    // text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mIvHotLine = Utils.findRequiredViewAsType(source, R.id.iv_hot_line, "field 'mIvHotLine'", ImageView.class);
    target.mTvDayHot = Utils.findRequiredViewAsType(source, R.id.tv_day_hot, "field 'mTvDayHot'", TextView.class);
    target.mRecycleviewGride = Utils.findRequiredViewAsType(source, R.id.recycleview_gride, "field 'mRecycleviewGride'", RecyclerView.class);
    target.mIvHotLineTwo = Utils.findRequiredViewAsType(source, R.id.iv_hot_line_two, "field 'mIvHotLineTwo'", ImageView.class);
    target.mTvDayHotTwo = Utils.findRequiredViewAsType(source, R.id.tv_day_hot_two, "field 'mTvDayHotTwo'", TextView.class);
    target.mRecycleviewTwo = Utils.findRequiredViewAsType(source, R.id.recycleview_two, "field 'mRecycleviewTwo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragServiceWuyou target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any later call hits the check above.
    this.target = null;

    target.mTvTitle = null;
    target.mLine = null;
    target.mIvHotLine = null;
    target.mTvDayHot = null;
    target.mRecycleviewGride = null;
    target.mIvHotLineTwo = null;
    target.mTvDayHotTwo = null;
    target.mRecycleviewTwo = null;
  }
}
