/*
 * Binding class that ButterKnife.bind uses for ActAccount. The constructor looks up each row by
 * id, stores the phone TextView on the activity and gives each row a debouncing listener that
 * forwards to onViewClicked. Each looked-up view is kept so unbind can remove its listener and
 * drop the references.
 */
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
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private ActAccount target;

  /**
   * These view fields are kept only so unbind can remove the listeners.
   */
  private View viewIvBack;

  private View viewTvAccountPhone;

  private View viewTvAccountEnroll;

  private View viewTvAccountEnter;

  private View viewTvAccountCollect;

  private View viewTvAccountSetting;

  private View viewTvAccountAbout;

  private View viewTvAccountCoopare;

  /**
   * Binds against the window's decor view, so the layout must already be set; BaseActivity calls
   * setContentView before ButterKnife.bind.
   */
  @UiThread
  public ActAccount_ViewBinding(ActAccount target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActAccount_ViewBinding(final ActAccount target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that quotes this description if the id is
    // missing from the layout. A renamed id therefore fails while the screen is created, not on a
    // later tap.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // DebouncingOnClickListener ignores further clicks until the first has been handled, so a
    // quick double tap starts one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // One lookup serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_account_phone, "field 'mTvAccountPhone' and method 'onViewClicked'");
    // castView throws if the view with this id is not a TextView.
    target.mTvAccountPhone = Utils.castView(view, R.id.tv_account_phone, "field 'mTvAccountPhone'", TextView.class);
    viewTvAccountPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_enroll, "method 'onViewClicked'");
    viewTvAccountEnroll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_enter, "method 'onViewClicked'");
    viewTvAccountEnter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_collect, "method 'onViewClicked'");
    viewTvAccountCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_setting, "method 'onViewClicked'");
    viewTvAccountSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_about, "method 'onViewClicked'");
    viewTvAccountAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_coopare, "method 'onViewClicked'");
    viewTvAccountCoopare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActAccount target = this.target;
    // A second unbind throws, so it must be called exactly once, as BaseActivity.onDestroy does.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared so the activity no longer holds the view.
    target.mTvAccountPhone = null;

    // Removing each listener lets the views stop referencing the activity through the listener
    // objects.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvAccountPhone.setOnClickListener(null);
    viewTvAccountPhone = null;
    viewTvAccountEnroll.setOnClickListener(null);
    viewTvAccountEnroll = null;
    viewTvAccountEnter.setOnClickListener(null);
    viewTvAccountEnter = null;
    viewTvAccountCollect.setOnClickListener(null);
    viewTvAccountCollect = null;
    viewTvAccountSetting.setOnClickListener(null);
    viewTvAccountSetting = null;
    viewTvAccountAbout.setOnClickListener(null);
    viewTvAccountAbout = null;
    viewTvAccountCoopare.setOnClickListener(null);
    viewTvAccountCoopare = null;
  }
}
