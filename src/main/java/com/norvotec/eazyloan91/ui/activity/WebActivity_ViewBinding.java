/*
 * Finds the RelativeLayout with id ac_weblayout in the given root, or in the window's decor view
 * when no root is passed, stores it in WebActivity.ac_webLayout, and sets it back to null on
 * unbind. initAgentWeb attaches the web view to this layout, so a missing view or one of another
 * type throws during binding.
 */
package com.norvotec.eazyloan91.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvotec.eazyloan91.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    target.ac_webLayout = Utils.findRequiredViewAsType(source, R.id.ac_weblayout, "field 'ac_webLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ac_webLayout = null;
  }
}
