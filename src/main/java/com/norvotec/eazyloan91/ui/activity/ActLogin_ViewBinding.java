/*
 * Connects ActLogin's annotated fields and its click handler to the inflated layout. The
 * constructor looks up every view by id and assigns it to the target's field. It also attaches
 * debounced listeners to the close and two clear icons, each forwarding to onViewClicked. unbind
 * reverses this, clearing the fields and detaching those listeners, and can run only once per
 * binding.
 */
package com.norvotec.eazyloan91.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvotec.eazyloan91.R;

public class ActLogin_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private ActLogin target;

  /**
   * Kept only so unbind can detach the click listener from each of the three clickable icons.
   */
  private View cancelView;
  private View phoneCancelView;
  private View msgCancelView;

  /**
   * Uses the window's decor view as the root, so lookups span the whole inflated layout.
   */
  @UiThread
  public ActLogin_ViewBinding(ActLogin target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActLogin_ViewBinding(final ActLogin target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method in that failure message.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'mIvCancel' and method 'onViewClicked'");
    target.mIvCancel = Utils.castView(view, R.id.iv_cancel, "field 'mIvCancel'", ImageView.class);
    cancelView = view;
    // DebouncingOnClickListener forwards the click to onViewClicked, where the icon's id chooses
    // the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone_cancel, "field 'mIvPhoneCancel' and method 'onViewClicked'");
    target.mIvPhoneCancel = Utils.castView(view, R.id.iv_phone_cancel, "field 'mIvPhoneCancel'", ImageView.class);
    phoneCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_msg_cancel, "field 'mIvMsgCancel' and method 'onViewClicked'");
    target.mIvMsgCancel = Utils.castView(view, R.id.iv_msg_cancel, "field 'mIvMsgCancel'", ImageView.class);
    msgCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views take no listeners here, so a typed lookup is enough and no reference is kept for
    // unbinding.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone_old, "field 'etPhone'", EditText.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code_old, "field 'llCode'", LinearLayout.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code_old, "field 'etCode'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_getCode_old, "field 'tvGetCode'", TextView.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login_old, "field 'tvLogin'", TextView.class);
    target.mTvService = Utils.findRequiredViewAsType(source, R.id.tv_service_old, "field 'mTvService'", TextView.class);
    target.mLinearLayoutName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'mLinearLayoutName'", LinearLayout.class);
    target.mEditTextName = Utils.findRequiredViewAsType(source, R.id.et_name_old, "field 'mEditTextName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActLogin target = this.target;
    // A second unbind finds target already null and throws instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCancel = null;
    target.mIvPhoneCancel = null;
    target.mIvMsgCancel = null;
    target.etPhone = null;
    target.llCode = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.tvLogin = null;
    target.mTvService = null;
    target.mLinearLayoutName = null;
    target.mEditTextName = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
    phoneCancelView.setOnClickListener(null);
    phoneCancelView = null;
    msgCancelView.setOnClickListener(null);
    msgCancelView = null;
  }
}
