/*
 * Fills ActRegisterWy's bound view fields from a root view and routes taps on the back icon to
 * onViewClicked; unbind later clears those fields and the listener, and a second unbind throws.
 */
package com.norvotec.eazyloan91.wuyou91.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvotec.eazyloan91.R;

public class ActRegisterWy_ViewBinding implements Unbinder {
  private ActRegisterWy target;

  private View viewIvBackLogin;

  @UiThread
  public ActRegisterWy_ViewBinding(ActRegisterWy target) {
    // When no root is given, the activity window's decor view is searched, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActRegisterWy_ViewBinding(final ActRegisterWy target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type, and the quoted
    // description names the field in the message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mEdtLoginPhone = Utils.findRequiredViewAsType(source, R.id.edt_login_phone, "field 'mEdtLoginPhone'", EditText.class);
    target.mLinePhone = Utils.findRequiredView(source, R.id.line_phone, "field 'mLinePhone'");
    target.mEdtLoginMsCode = Utils.findRequiredViewAsType(source, R.id.edt_login_ms_code, "field 'mEdtLoginMsCode'", EditText.class);
    target.mTvCodeMg = Utils.findRequiredViewAsType(source, R.id.tv_code_mg, "field 'mTvCodeMg'", TextView.class);
    target.mLineMsCode = Utils.findRequiredView(source, R.id.line_ms_code, "field 'mLineMsCode'");
    target.mTvLoginWy = Utils.findRequiredViewAsType(source, R.id.tv_login_wy, "field 'mTvLoginWy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_login, "field 'mIvBackLogin' and method 'onViewClicked'");
    target.mIvBackLogin = Utils.castView(view, R.id.iv_back_login, "field 'mIvBackLogin'", ImageView.class);
    // The back view is kept so that unbind can detach its listener.
    viewIvBackLogin = view;
    // The debouncing listener drops repeated taps in quick succession before calling
    // onViewClicked.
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
    ActRegisterWy target = this.target;
    // target doubles as the bound flag: clearing it first makes any later unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mLine = null;
    target.mEdtLoginPhone = null;
    target.mLinePhone = null;
    target.mEdtLoginMsCode = null;
    target.mTvCodeMg = null;
    target.mLineMsCode = null;
    target.mTvLoginWy = null;
    target.mIvBackLogin = null;

    // Removing the listener stops a later tap from calling into the released activity.
    viewIvBackLogin.setOnClickListener(null);
    viewIvBackLogin = null;
  }
}
