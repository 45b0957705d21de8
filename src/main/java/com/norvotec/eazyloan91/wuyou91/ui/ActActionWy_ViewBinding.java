/*
 * Butter Knife binding for ActActionWy. It writes the title, divider and list views into the
 * activity's fields and wires the back image to onViewClicked through a debouncing listener.
 * unbind nulls the fields, detaches the listener and throws if called twice.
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

public class ActActionWy_ViewBinding implements Unbinder {
  private ActActionWy target;

  private View backView;

  @UiThread
  public ActActionWy_ViewBinding(ActActionWy target) {
    // An activity has no single root passed in, so the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActActionWy_ViewBinding(final ActActionWy target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycleview'", RecyclerView.class);
    View view;
    // One lookup serves both the mIvBack field and the click method, so the error text names both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // Kept so unbind can remove the listener from the same view.
    backView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActActionWy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mLine = null;
    target.mRecycleview = null;
    target.mIvBack = null;

    // The anonymous listener holds the activity; clearing it stops the view from keeping the
    // activity reachable.
    backView.setOnClickListener(null);
    backView = null;
  }
}
