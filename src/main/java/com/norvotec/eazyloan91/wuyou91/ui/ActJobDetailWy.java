/*
 * Shows the details of one job, chosen by the "id" intent extra, with its labels, work rows,
 * promise, description, demand, recommended jobs, a commit button and a collection toggle.
 * initView creates the presenter and the recommendation list; loadData relies on that presenter,
 * so initView must run first. loadData wraps the screen in a LoadSir service and requests the
 * detail, or shows the error page when offline. The presenter answers through showJobDetail or
 * showJobDetailError, and the first fills every view and records the collection state. Tapping the
 * collection icon sends a toggle request, and showCollectStatus flips the local state and icon
 * only after a successful reply.
 */
package com.norvotec.eazyloan91.wuyou91.ui;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arialyy.aria.util.NetUtils;
import com.bumptech.glide.Glide;
import com.kingja.loadsir.callback.Callback.OnReloadListener;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.Transport;
import com.norvotec.eazyloan91.R;
import com.norvotec.eazyloan91.base.BaseActivity;
import com.norvotec.eazyloan91.loadsir.ErrorCallback;
import com.norvotec.eazyloan91.ui.activity.MainActivity;
import com.norvotec.eazyloan91.ui.activity.WebActivity;
import com.norvotec.eazyloan91.utils.ChannelUtils;
import com.norvotec.eazyloan91.utils.SpUtils;
import com.norvotec.eazyloan91.utils.ToastUtils;
import com.norvotec.eazyloan91.wuyou91.bean.JobCollectStatusBean;
import com.norvotec.eazyloan91.wuyou91.bean.JobDetailBean;
import com.norvotec.eazyloan91.wuyou91.bean.WyEventMsg;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.BaseListAdapter;
import unnamed.JobDetailContract;
import unnamed.JobDetailPresenter;
import unnamed.JobRecommendAdapter;

public class ActJobDetailWy
    extends BaseActivity<JobDetailContract.Presenter>
    implements JobDetailContract.View {
  @BindView(R.id.iv_back)
  ImageView mIvBack;
  @BindView(R.id.tv_title)
  TextView mTvTitle;
  @BindView(R.id.tv_job_task)
  TextView mTvJobTask;
  @BindView(R.id.tv_job_task_money)
  TextView mTvJobTaskMoney;
  @BindView(R.id.tv_task_limit_one)
  TextView mTvTaskLimitOne;
  @BindView(R.id.tv_task_limit_two)
  TextView mTvTaskLimitTwo;
  @BindView(R.id.tv_task_limit_three)
  TextView mTvTaskLimitThree;
  @BindView(R.id.tv_job_time_tip)
  TextView mTvJobTimeTip;
  @BindView(R.id.tv_job_time_desc)
  TextView mTvJobTimeDesc;
  @BindView(R.id.tv_job_location_tip)
  TextView mTvJobLocationTip;
  @BindView(R.id.tv_job_location_desc)
  TextView mTvJobLocationDesc;
  @BindView(R.id.iv_promise)
  ImageView mIvPromise;
  @BindView(R.id.tv_promise_desc)
  TextView mTvPromiseDesc;
  @BindView(R.id.tv_job_describe)
  TextView mTvJobDescribe;
  @BindView(R.id.tv_job_describe_desc)
  TextView mTvJobDescribeDesc;
  @BindView(R.id.tv_demand)
  TextView mTvDemand;
  @BindView(R.id.tv_demand_desc)
  TextView mTvDemandDesc;
  @BindView(R.id.iv_recommend)
  ImageView mIvRecommend;
  @BindView(R.id.tv_recommend_desc)
  TextView mTvRecommendDesc;
  @BindView(R.id.recycleview)
  RecyclerView mRecycleview;
  @BindView(R.id.tv_commit)
  TextView mTvCommit;

  @BindView(R.id.cl_job_top)
  ConstraintLayout mClJobTop;
  @BindView(R.id.iv_cancel_collection)
  ImageView mIvCancelCollection;
  /**
   * Switches the content between the loaded screen and the ErrorCallback page; it is created in
   * loadData, and every show method uses it, so those callbacks must not arrive before loadData
   * has run.
   */
  private LoadService loadService;
  /**
   * Read from the "id" extra and passed unchanged to every presenter request; it is null if the
   * extra is absent.
   */
  private String jobId;
  /**
   * A value of 1 shows the checked collection icon, and any other value shows the plain one; it is
   * set from the response in showJobDetail and flipped locally in showCollectStatus.
   */
  private int collectStatus;
  private JobRecommendAdapter adapter;
  /**
   * The field is replaced by the server's list in showJobDetail; the item click listener reads the
   * field at click time, so it always indexes the list the adapter currently shows.
   */
  private List<JobDetailBean.DataBean.RecommendBean.ListsBean> recommendList =
      new ArrayList<>();

  @Override
  protected int getLayoutId() {
    return R.layout.wy_act_job_detail;
  }

  @Override
  protected void initView() {
    mPresenter = new JobDetailPresenter();
    adapter = new JobRecommendAdapter(R.layout.wy_item_home_option, recommendList);
    mRecycleview.setLayoutManager(new LinearLayoutManager(this));
    mRecycleview.setAdapter(adapter);
    // Tapping a recommendation opens another instance of this activity on top, with that item's
    // id, instead of reusing this one.
    adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseListAdapter adapter, View view, int position) {
        Intent intent = new Intent(ActJobDetailWy.this, ActJobDetailWy.class);
        intent.putExtra("id", recommendList.get(position).getId());
        ActJobDetailWy.this.startActivity(intent);
      }
    });
  }

  @Override
  protected void loadData() {
    // The reload listener is registered before the network check so that the error page can be
    // shown when offline; it reads jobId at reload time, and jobId is assigned just below.
    loadService = LoadSir.getDefault().register(this, new OnReloadListener() {
      @Override
      public void onReload(View v) {
        mPresenter.loadJobDetail(ChannelUtils.getChannelSwitch(),
            (String) SpUtils.get("phonenum", ""), jobId);
      }
    });
    jobId = getIntent().getStringExtra("id");
    // When offline no request is sent and the error page appears at once; its reload action sends
    // the first request later.
    if (NetUtils.isConnected(this)) {
      mPresenter.loadJobDetail(ChannelUtils.getChannelSwitch(),
          (String) SpUtils.get("phonenum", ""), jobId);
    } else {
      loadService.showCallback(ErrorCallback.class);
    }
    // Wires the back icon on the error page to close the activity; the ErrorCallback layout must
    // contain an iv_back view, because the result is used without a null check.
    loadService.setCallBack(ErrorCallback.class, new Transport() {
      @Override
      public void order(Context context, View view) {
        View viewById = view.findViewById(R.id.iv_back);
        viewById.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            finish();
          }
        });
      }
    });
  }

  /**
   * 工作详情接口
   */
  @Override
  public void showJobDetail(final JobDetailBean bean) {
    // Any exception while the views are being filled, such as a missing section in the response,
    // switches to the error page; views already set stay set.
    try {
      loadService.showSuccess();
      final JobDetailBean.DataBean data = bean.getData();
      mTvJobTask.setText(data.getTitle());
      mTvJobTaskMoney.setText(data.getSalary());
      JobDetailBean.DataBean.LabelBean label = data.getLabel();
      // The label count chooses how many tag views show text; for example, num 2 fills the first
      // two tags from entries 0 and 1. Cases 1 and 2 change only the views they use, and a count
      // outside 0 to 3 changes nothing. The label list must hold at least num entries.
      switch (label.getNum()) {
        case 0:
          mTvTaskLimitOne.setVisibility(View.GONE);
          mTvTaskLimitTwo.setVisibility(View.GONE);
          mTvTaskLimitThree.setVisibility(View.GONE);
          break;
        case 1:
          mTvTaskLimitOne.setVisibility(View.VISIBLE);
          mTvTaskLimitOne.setText(label.getLabel().get(0));
          break;
        case 2:
          mTvTaskLimitOne.setVisibility(View.VISIBLE);
          mTvTaskLimitOne.setText(label.getLabel().get(0));
          mTvTaskLimitTwo.setVisibility(View.VISIBLE);
          mTvTaskLimitTwo.setText(label.getLabel().get(1));
          break;
        case 3:
          mTvTaskLimitOne.setVisibility(View.VISIBLE);
          mTvTaskLimitOne.setText(label.getLabel().get(0));
          mTvTaskLimitTwo.setVisibility(View.VISIBLE);
          mTvTaskLimitTwo.setText(label.getLabel().get(1));
          mTvTaskLimitThree.setVisibility(View.VISIBLE);
          mTvTaskLimitThree.setText(label.getLabel().get(2));
          break;
      }
      List<JobDetailBean.DataBean.WorksBean> works = data.getWorks();
      // The first works entry fills the time row and the second fills the location row; further
      // entries are ignored, and a null or empty list leaves both rows unchanged.
      if (works != null && works.size() != 0) {
        if (works.size() > 0) {
          JobDetailBean.DataBean.WorksBean worksBean = works.get(0);
          mTvJobTimeTip.setText(worksBean.getTitle());
          mTvJobTimeDesc.setText(worksBean.getContent());
        }
        if (works.size() > 1) {
          JobDetailBean.DataBean.WorksBean worksBean = works.get(1);
          mTvJobLocationTip.setText(worksBean.getTitle());
          mTvJobLocationDesc.setText(worksBean.getContent());
        }
      }
      JobDetailBean.DataBean.PromiseBean promise = data.getPromise();
      // Glide loads the promise icon asynchronously into the image view.
      Glide.with(this).load(promise.getIcon()).into(mIvPromise);
      mTvPromiseDesc.setText(promise.getDesc());
      JobDetailBean.DataBean.DescribeBean describe = data.getDescribe();
      mTvJobDescribe.setText(describe.getTitle());
      mTvJobDescribeDesc.setText(describe.getContent());
      JobDetailBean.DataBean.DemandBean demand = data.getDemand();
      mTvDemand.setText(demand.getTitle());
      mTvDemandDesc.setText(demand.getContent());
      JobDetailBean.DataBean.RecommendBean recommend = data.getRecommend();
      mTvRecommendDesc.setText(recommend.getTitle());
      // The field is swapped before it is handed to the adapter, so the item click listener and
      // the adapter share the same list.
      recommendList = recommend.getLists();
      adapter.setData(recommendList);
      mTvCommit.setText(data.getButton());
      // A status of 0 posts a WyEventMsg with 100 on the EventBus and opens MainActivity; any
      // other status opens the job's url in the web page, with the button text as its title.
      mTvCommit.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (data.getStatus() == 0) {
            EventBus.getDefault().post(new WyEventMsg(100));
            startActivity(new Intent(ActJobDetailWy.this, MainActivity.class));
          } else {
            openWebPage(data.getButton(), data.getUrl());
          }
        }
      });
      // The collection state is taken from the same status value that decides the commit button's
      // action.
      collectStatus = data.getStatus();
      if (collectStatus == 1) {
        Glide.with(this).load(R.mipmap.wy_ic_collection_checked).into(mIvCancelCollection);
      } else {
        Glide.with(this).load(R.mipmap.wy_ic_collection).into(mIvCancelCollection);
      }
    } catch (Exception e) {
      loadService.showCallback(ErrorCallback.class);
      e.printStackTrace();
    }
  }

  @Override
  public void showJobDetailError(Throwable throwable) {
    // Any failed request shows the error page, whose reload sends the detail request again.
    loadService.showCallback(ErrorCallback.class);
  }

  @Override
  public void showCollectStatus(JobCollectStatusBean bean) {
    // Only a reply with code 200 toggles the state. For example, a state of 1 becomes 9 with the
    // plain icon and a "cancelled" toast, and any other value becomes 1 with the checked icon. A
    // null bean or any other code leaves the state and icon unchanged.
    try {
      if (bean != null) {
        if (bean.getCode() == 200) {
          if (collectStatus == 1) {
            collectStatus = 9;
            Glide.with(this).load(R.mipmap.wy_ic_collection).into(mIvCancelCollection);
            ToastUtils.showToast("取消收藏");
          } else {
            collectStatus = 1;
            Glide.with(this).load(R.mipmap.wy_ic_collection_checked).into(
                mIvCancelCollection);
            ToastUtils.showToast("收藏成功");
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * A failed toggle request is ignored, so the state and icon keep their previous values.
   */
  @Override
  public void showCollectError(Throwable throwable) {

  }

  /**
   * 跳转网页
   */
  public void openWebPage(String title, String url) {
    // The url and title travel as the "webUrl" and "webTitle" extras.
    Intent intent = new Intent();
    intent.setClass(ActJobDetailWy.this, WebActivity.class);
    intent.putExtra("webUrl", url);
    intent.putExtra("webTitle", title);
    startActivity(intent);
  }

  @OnClick({ R.id.iv_back, R.id.iv_cancel_collection })
  public void onViewClicked(View view) {
    // The collection icon only sends the toggle request with the current jobId; its image changes
    // later, in showCollectStatus, and only on success.
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.iv_cancel_collection:
        mPresenter.setJobCollectStatus(ChannelUtils.getChannelSwitch(),
            (String) SpUtils.get("phonenum", ""), jobId);
        break;
    }
  }
}
