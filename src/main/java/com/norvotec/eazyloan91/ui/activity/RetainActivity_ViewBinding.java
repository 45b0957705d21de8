/*
 * Binding class for RetainActivity. It finds the single button, forwards its debounced click to
 * onViewClicked, and keeps the view so unbind can remove the listener.
 */
package com.norvotec.eazyloan91.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvotec.eazyloan91.R;

/**
 * Routes RetainActivity's button click to onViewClicked.
 */
public class RetainActivity_ViewBinding implements Unbinder {
  private RetainActivity target;

  /**
   * Kept only so unbind can remove the listener.
   */
  private View stayView;

  @UiThread
  public RetainActivity_ViewBinding(RetainActivity target) {
    // Binds against the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetainActivity_ViewBinding(final RetainActivity target, View source) {
    this.target = target;

    // Throws an IllegalStateException if tv_retain_stay is missing from the layout.
    stayView = Utils.findRequiredView(source, R.id.tv_retain_stay, "method 'onViewClicked'");
    // Debounced, so a double tap starts MainActivity once.
    stayView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // No field on the activity is bound, so only the listener has to be cleared. A second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    stayView.setOnClickListener(null);
    stayView = null;
  }
}
