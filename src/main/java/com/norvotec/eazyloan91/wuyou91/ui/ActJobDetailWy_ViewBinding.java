/*
 * Binds ActJobDetailWy's view fields from the views under a root view, and sends clicks on the
 * back and collection icons to its single onViewClicked handler. The constructor assigns each
 * field by resource id, and a missing id or a wrong view type fails during binding. The two
 * clickable views are also kept here, so that unbind can remove their listeners. unbind clears
 * every field the constructor set, then the listeners, and a second call throws.
 */
package com.norvotec.eazyloan91.wuyou91.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvotec.eazyloan91.R;

public class ActJobDetailWy_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null in unbind, and that null is the sign that the binding has
   * been released.
   */
  private ActJobDetailWy target;

  /**
   * Kept only so that unbind can detach the click listeners from these two views.
   */
  private View backView;

  private View cancelCollectionView;

  @UiThread
  public ActJobDetailWy_ViewBinding(ActJobDetailWy target) {
    // Searches the whole window through its decor view, so the content layout must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActJobDetailWy_ViewBinding(final ActJobDetailWy target, View source) {
    this.target = target;

    View view;
    // Plain fields are looked up and cast in one step, while the two clickable icons are bound
    // last, with a separate lookup, so that the uncast view can be kept and given a listener.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvJobTask = Utils.findRequiredViewAsType(source, R.id.tv_job_task, "field 'mTvJobTask'", TextView.class);
    target.mTvJobTaskMoney = Utils.findRequiredViewAsType(source, R.id.tv_job_task_money, "field 'mTvJobTaskMoney'", TextView.class);
    target.mTvTaskLimitOne = Utils.findRequiredViewAsType(source, R.id.tv_task_limit_one, "field 'mTvTaskLimitOne'", TextView.class);
    target.mTvTaskLimitTwo = Utils.findRequiredViewAsType(source, R.id.tv_task_limit_two, "field 'mTvTaskLimitTwo'", TextView.class);
    target.mTvTaskLimitThree = Utils.findRequiredViewAsType(source, R.id.tv_task_limit_three, "field 'mTvTaskLimitThree'", TextView.class);
    target.mClJobTop = Utils.findRequiredViewAsType(source, R.id.cl_job_top, "field 'mClJobTop'", ConstraintLayout.class);
    target.mTvJobTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_job_time_tip, "field 'mTvJobTimeTip'", TextView.class);
    target.mTvJobTimeDesc = Utils.findRequiredViewAsType(source, R.id.tv_job_time_desc, "field 'mTvJobTimeDesc'", TextView.class);
    target.mTvJobLocationTip = Utils.findRequiredViewAsType(source, R.id.tv_job_location_tip, "field 'mTvJobLocationTip'", TextView.class);
    target.mTvJobLocationDesc = Utils.findRequiredViewAsType(source, R.id.tv_job_location_desc, "field 'mTvJobLocationDesc'", TextView.class);
    target.mIvPromise = Utils.findRequiredViewAsType(source, R.id.iv_promise, "field 'mIvPromise'", ImageView.class);
    target.mTvPromiseDesc = Utils.findRequiredViewAsType(source, R.id.tv_promise_desc, "field 'mTvPromiseDesc'", TextView.class);
    target.mTvJobDescribe = Utils.findRequiredViewAsType(source, R.id.tv_job_describe, "field 'mTvJobDescribe'", TextView.class);
    target.mTvJobDescribeDesc = Utils.findRequiredViewAsType(source, R.id.tv_job_describe_desc, "field 'mTvJobDescribeDesc'", TextView.class);
    target.mTvDemand = Utils.findRequiredViewAsType(source, R.id.tv_demand, "field 'mTvDemand'", TextView.class);
    target.mTvDemandDesc = Utils.findRequiredViewAsType(source, R.id.tv_demand_desc, "field 'mTvDemandDesc'", TextView.class);
    target.mIvRecommend = Utils.findRequiredViewAsType(source, R.id.iv_recommend, "field 'mIvRecommend'", ImageView.class);
    target.mTvRecommendDesc = Utils.findRequiredViewAsType(source, R.id.tv_recommend_desc, "field 'mTvRecommendDesc'", TextView.class);
    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycleview'", RecyclerView.class);
    target.mTvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    // The description string names both the field and the method, so a missing back icon reports
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backView = view;
    // Rapid repeat clicks are filtered, so one double tap on back does not run onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This routes to the same onViewClicked as back, and the activity tells the two apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.iv_cancel_collection, "field 'mIvCancelCollection' and method 'onViewClicked'");
    target.mIvCancelCollection = Utils.castView(view, R.id.iv_cancel_collection, "field 'mIvCancelCollection'", ImageView.class);
    cancelCollectionView = view;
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
    ActJobDetailWy target = this.target;
    // Unbinding twice throws, and the check runs before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding its views after unbinding.
    target.mTvTitle = null;
    target.mTvJobTask = null;
    target.mTvJobTaskMoney = null;
    target.mTvTaskLimitOne = null;
    target.mTvTaskLimitTwo = null;
    target.mTvTaskLimitThree = null;
    target.mClJobTop = null;
    target.mTvJobTimeTip = null;
    target.mTvJobTimeDesc = null;
    target.mTvJobLocationTip = null;
    target.mTvJobLocationDesc = null;
    target.mIvPromise = null;
    target.mTvPromiseDesc = null;
    target.mTvJobDescribe = null;
    target.mTvJobDescribeDesc = null;
    target.mTvDemand = null;
    target.mTvDemandDesc = null;
    target.mIvRecommend = null;
    target.mTvRecommendDesc = null;
    target.mRecycleview = null;
    target.mTvCommit = null;
    target.mIvBack = null;
    target.mIvCancelCollection = null;

    // The listeners are anonymous classes that capture target, so they are removed before the view
    // references are dropped.
    backView.setOnClickListener(null);
    backView = null;
    cancelCollectionView.setOnClickListener(null);
    cancelCollectionView = null;
  }
}
