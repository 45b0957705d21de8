/*
 * Fills SettingActivty's five view fields by looking each one up by id in a root view, and sets
 * them back to null on unbind. The one-argument constructor uses the activity window's decor view
 * as that root. Every lookup is required: a missing id, or a view of another type, makes the
 * lookup throw with the field name in its message.
 */
package com.norvotec.eazyloan91.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvotec.eazyloan91.R;

public class SettingActivty_ViewBinding implements Unbinder {
  private SettingActivty target;

  @UiThread
  public SettingActivty_ViewBinding(SettingActivty target) {
    // Because this uses the decor view, the activity's content view must already be set, or the
    // lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivty_ViewBinding(SettingActivty target, View source) {
    this.target = target;

    target.mLlClearCache = Utils.findRequiredViewAsType(source, R.id.ll_setting_cache, "field 'mLlClearCache'", LinearLayout.class);
    target.mLlGo = Utils.findRequiredViewAsType(source, R.id.ll_setting_go, "field 'mLlGo'", LinearLayout.class);
    target.mTvCache = Utils.findRequiredViewAsType(source, R.id.tv_setting_cache, "field 'mTvCache'", TextView.class);
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_setting_version, "field 'mTvVersion'", TextView.class);
    target.logoutTv = Utils.findRequiredViewAsType(source, R.id.logout_tv, "field 'logoutTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivty target = this.target;
    // Unbind can run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this object no longer keeps the
    // activity alive.
    this.target = null;

    target.mLlClearCache = null;
    target.mLlGo = null;
    target.mTvCache = null;
    target.mTvVersion = null;
    target.logoutTv = null;
  }
}
