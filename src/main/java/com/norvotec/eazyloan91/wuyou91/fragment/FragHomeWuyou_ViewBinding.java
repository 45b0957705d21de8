/*
 * Fills FragHomeWuyou's four view fields from a source view in one pass and sets them back to null
 * on unbind. The source view must hold every id with the right widget type, since
 * Utils.findRequiredViewAsType fails on a missing or mismatched view and names the field in its
 * message. unbind may run once: it clears target first, so a second call throws at the null check.
 */
package com.norvotec.eazyloan91.wuyou91.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvotec.eazyloan91.R;

/**
 * Looks up the home tab's views by id in the given source view and clears them again on unbind.
 */
public class FragHomeWuyou_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its already-cleared marker.
   */
  private FragHomeWuyou target;

  @UiThread
  public FragHomeWuyou_ViewBinding(FragHomeWuyou target, View source) {
    this.target = target;

    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mRecycleviewType = Utils.findRequiredViewAsType(source, R.id.recycleview_type, "field 'mRecycleviewType'", RecyclerView.class);
    target.mTvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'mTvRecommendTitle'", TextView.class);
    target.mRecycleviewRecommend = Utils.findRequiredViewAsType(source, R.id.recycleview_recommend, "field 'mRecycleviewRecommend'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragHomeWuyou target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCity = null;
    target.mRecycleviewType = null;
    target.mTvRecommendTitle = null;
    target.mRecycleviewRecommend = null;
  }
}
