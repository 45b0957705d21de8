/*
 * Fills FragSelectWuyou's one list field from the fragment's view; the lookup throws if
 * R.id.recycleview is absent or is not a RecyclerView.
 */
package com.norvotec.eazyloan91.wuyou91.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvotec.eazyloan91.R;

/**
 * Looks up the job list tab's list by id in the given source view and clears it again on unbind.
 */
public class FragSelectWuyou_ViewBinding implements Unbinder {
  private FragSelectWuyou target;

  @UiThread
  public FragSelectWuyou_ViewBinding(FragSelectWuyou target, View source) {
    this.target = target;

    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragSelectWuyou target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the check above.
    this.target = null;

    target.mRecycleview = null;
  }
}
