package com.norvotec.eazyloan91.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvotec.eazyloan91.R;

/**
 * Binds ActAccount's phone row and routes the clicks of all its rows to onViewClicked.
 */
public class ActAccount_ViewBinding implements Unbinder {
  private static final int[] CLICK_IDS = {R.id.iv_back, R.id.tv_account_phone, R.id.tv_account_enroll,
      R.id.tv_account_enter, R.id.tv_account_collect, R.id.tv_account_setting, R.id.tv_account_about,
      R.id.tv_account_coopare};

  private ActAccount target;

  private View[] clickViews = new View[CLICK_IDS.length];

  @UiThread
  public ActAccount_ViewBinding(ActAccount target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActAccount_ViewBinding(final ActAccount target, View source) {
    this.target = target;

    target.mTvAccountPhone = Utils.findRequiredViewAsType(source, R.id.tv_account_phone, "field 'mTvAccountPhone'", TextView.class);
    for (int i = 0; i < CLICK_IDS.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onViewClicked'");
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    ActAccount target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAccountPhone = null;

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
