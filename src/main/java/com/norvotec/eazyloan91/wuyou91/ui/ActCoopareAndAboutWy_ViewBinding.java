/*
 * Binds the about and cooperation screen's views to the activity's fields, and sends clicks on
 * four of them to the activity's single onViewClicked handler. The constructor looks up each view
 * by resource id under a root view and stores it in the matching target field. For the four
 * clickable views it also keeps a reference here, so that unbind can detach their listeners.
 * unbind then clears every field it set, and it may run only once per binding.
 */
package com.norvotec.eazyloan91.wuyou91.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvotec.eazyloan91.R;

public class ActCoopareAndAboutWy_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null marks the binding as already
   * released.
   */
  private ActCoopareAndAboutWy target;

  /**
   * The four clickable views are held here only so that unbind can remove their listeners without
   * looking them up again.
   */
  private View leftImgView;

  private View privacyView;

  private View copyCoopareView;

  private View serviceView;

  @UiThread
  public ActCoopareAndAboutWy_ViewBinding(ActCoopareAndAboutWy target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // activity window; the layout must already be inflated, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActCoopareAndAboutWy_ViewBinding(final ActCoopareAndAboutWy target, View source) {
    this.target = target;

    View view;
    // A view that needs a click handler is looked up and cast in two steps, because the uncast
    // view is also kept and given a listener; the description string appears in the error if the
    // id is absent.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_leftimg, "field 'mIvToolbarLeftimg' and method 'onViewClicked'");
    target.mIvToolbarLeftimg = Utils.castView(view, R.id.iv_toolbar_leftimg, "field 'mIvToolbarLeftimg'", ImageView.class);
    leftImgView = view;
    // Clicks arriving in quick succession are filtered, so one double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are looked up and cast in one call; a missing id or a wrong
    // view type fails here, during binding, not later.
    target.mTvToolbarLeftdesc = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_leftdesc, "field 'mTvToolbarLeftdesc'", TextView.class);
    target.mToolbarImgBack = Utils.findRequiredViewAsType(source, R.id.toolbar_img_back, "field 'mToolbarImgBack'", ImageView.class);
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    target.mToolbarTvCenter = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_center, "field 'mToolbarTvCenter'", TextView.class);
    target.mIvToolbarRight = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_right, "field 'mIvToolbarRight'", ImageView.class);
    target.mTvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'mTvToolbarRight'", TextView.class);
    target.mRightIconToolbarIv = Utils.findRequiredViewAsType(source, R.id.right_icon_toolbar_iv, "field 'mRightIconToolbarIv'", ImageView.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", RelativeLayout.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'mTvVersionCode'", TextView.class);
    // This is the same pattern as the left toolbar image: store the field, keep the view and route
    // its clicks to onViewClicked, which tells the views apart by id.
    view = Utils.findRequiredView(source, R.id.tv_copy_coopare, "field 'mTvCopyCoopare' and method 'onViewClicked'");
    target.mTvCopyCoopare = Utils.castView(view, R.id.tv_copy_coopare, "field 'mTvCopyCoopare'", TextView.class);
    copyCoopareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlCoopare = Utils.findRequiredViewAsType(source, R.id.ll_coopare, "field 'mLlCoopare'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'mTvService' and method 'onViewClicked'");
    target.mTvService = Utils.castView(view, R.id.tv_service, "field 'mTvService'", TextView.class);
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'mTvPrivacy' and method 'onViewClicked'");
    target.mTvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'mTvPrivacy'", TextView.class);
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'mLlAgreement'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActCoopareAndAboutWy target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.mIvToolbarLeftimg = null;
    target.mTvToolbarLeftdesc = null;
    target.mToolbarImgBack = null;
    target.mTvLeft = null;
    target.mToolbarTvCenter = null;
    target.mIvToolbarRight = null;
    target.mTvToolbarRight = null;
    target.mRightIconToolbarIv = null;
    target.mToolbarLayout = null;
    target.mIvIcon = null;
    target.mTvVersionCode = null;
    target.mTvCopyCoopare = null;
    target.mLlCoopare = null;
    target.mTvService = null;
    target.mTvPrivacy = null;
    target.mLlAgreement = null;

    // The listeners are anonymous classes that capture target, so they are removed before the view
    // references are dropped.
    leftImgView.setOnClickListener(null);
    leftImgView = null;
    copyCoopareView.setOnClickListener(null);
    copyCoopareView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
  }
}
