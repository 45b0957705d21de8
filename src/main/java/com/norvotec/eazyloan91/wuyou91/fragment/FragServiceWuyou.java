/*
 * Shows two server-provided link lists, a two-column grid and a vertical list, and opens
 * WebActivity with an item's title and URL when it is tapped. createPresenter installs a
 * JobMoresPresenter, initData builds both RecyclerViews over empty lists, and loadData asks the
 * presenter for the data. The presenter answers through showJobMores, which sets the two headings
 * and swaps new lists into the fields and adapters. showJobMores uses the adapters, so
 * initRecyclerViews must have run before it is called.
 */
package com.norvotec.eazyloan91.wuyou91.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.norvotec.eazyloan91.R;
import com.norvotec.eazyloan91.base.BaseFragment;
import com.norvotec.eazyloan91.ui.activity.WebActivity;
import com.norvotec.eazyloan91.wuyou91.bean.JobMoresBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.JobLink1Adapter;
import unnamed.JobLink2Adapter;
import unnamed.JobMoresContract;
import unnamed.JobMoresPresenter;

public class FragServiceWuyou extends BaseFragment<JobMoresContract.Presenter> implements JobMoresContract.View {
    Unbinder unbinder;
    @BindView(R.id.iv_hot_line)
    ImageView mIvHotLine;
    @BindView(R.id.tv_day_hot)
    TextView mTvDayHot;
    @BindView(R.id.recycleview_gride)
    RecyclerView mRecycleviewGride;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.iv_hot_line_two)
    ImageView mIvHotLineTwo;
    @BindView(R.id.tv_day_hot_two)
    TextView mTvDayHotTwo;
    @BindView(R.id.recycleview_two)
    RecyclerView mRecycleviewTwo;

    /**
     * Starts as an empty list so the adapter has a non-null list before any data arrives.
     * showJobMores later replaces it with the server list.
     */
    private JobLink1Adapter serviceOneAdapter;
    private List<JobMoresBean.DataBean.Link1Bean.ListsBean> oneItems = new ArrayList<>();
    private JobLink2Adapter serviceTwoAdapter;
    private List<JobMoresBean.DataBean.Link2Bean.ListsBeanX> twoItems = new ArrayList<>();


    @Override
    public void createPresenter() {
        presenter = new JobMoresPresenter();
    }

    @Override
    public void initRecyclerViews() {
        serviceOneAdapter = new JobLink1Adapter(R.layout.wy_item_service_one, oneItems);
        // Two columns that scroll vertically, so items fill row by row, two per row.
        mRecycleviewGride.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        mRecycleviewGride.setAdapter(serviceOneAdapter);
        serviceOneAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseListAdapter adapter, View view, int position) {
                // Reads the oneItems field when the click happens, not when the listener is made.
                // After showJobMores reassigns the field, position therefore indexes the same list
                // that was handed to the adapter.
                startWebActivity(oneItems.get(position).getTitle(),oneItems.get(position).getUrl());
            }
        });

        serviceTwoAdapter = new JobLink2Adapter(R.layout.wy_item_service_two, twoItems);
        mRecycleviewTwo.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleviewTwo.setAdapter(serviceTwoAdapter);
        serviceTwoAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseListAdapter adapter, View view, int position) {
                // Like the grid listener, it reads twoItems when clicked, so it follows the list
                // swapped in by showJobMores.
                startWebActivity(twoItems.get(position).getTitle(),twoItems.get(position).getUrl());
            }
        });

    }

    //跳转网页
    public void startWebActivity(String wy_title, String wy_url){
        // Puts the URL and title under the keys "webUrl" and "webTitle". ActCoopareAndAboutWy uses
        // the same keys when it opens WebActivity.
        Intent intent = new Intent();
        intent.setClass(getActivity(), WebActivity.class);
        intent.putExtra("webUrl", wy_url);
        intent.putExtra("webTitle", wy_title);
        startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Only builds the lists here; fetching is left to loadData.
        initRecyclerViews();
    }


    @Override
    protected void loadData() {
        // The result comes back through showJobMores.
        presenter.loadJobMores();
    }

    @Override
    public void showJobMores(JobMoresBean jobMoresBean) {
        // Assumes data, link1 and link2 are non-null; a null at any step throws
        // NullPointerException before the headings or lists change.
        JobMoresBean.DataBean data = jobMoresBean.getData();

        JobMoresBean.DataBean.Link1Bean link1 = data.getLink1();
        mTvDayHot.setText(link1.getTitle());
        // The field is reassigned before setData so the click listeners, which read the field, and
        // the adapter work on the same list.
        oneItems = link1.getLists();
        serviceOneAdapter.setData(oneItems);

        JobMoresBean.DataBean.Link2Bean link2 = data.getLink2();
        mTvDayHotTwo.setText(link2.getTitle());
        twoItems = link2.getLists();
        serviceTwoAdapter.setData(twoItems);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_service_wuyou;
    }
}
