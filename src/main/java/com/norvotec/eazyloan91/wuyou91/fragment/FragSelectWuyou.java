/*
 * Shows the jobs that SelectPresenter loads in a vertical list and sends a row tap either to the
 * detail screen or to registration. initRecyclerViews builds the adapter over the jobs list, and
 * the click handler reads an item from that same list by the tapped position. initData must have
 * run before a reply reaches showJobs, because showJobs hands the new list to the adapter built
 * there. The jobs field and the adapter always point at one list, which keeps positions and items
 * in step.
 */
package com.norvotec.eazyloan91.wuyou91.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.norvotec.eazyloan91.R;
import com.norvotec.eazyloan91.base.BaseFragment;
import com.norvotec.eazyloan91.utils.SpUtils;
import com.norvotec.eazyloan91.wuyou91.bean.SelectBean;
import com.norvotec.eazyloan91.wuyou91.ui.ActJobDetailWy;
import com.norvotec.eazyloan91.wuyou91.ui.ActRegisterWy;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.SelectContract;
import unnamed.SelectItemAdapter;
import unnamed.SelectPresenter;

/**
 * Job list tab: every job; a tap opens its detail, or the login screen when logged out.
 */
public class FragSelectWuyou extends BaseFragment<SelectContract.Presenter> implements SelectContract.View {
    @BindView(R.id.recycleview)
    RecyclerView mRecycleview;

    private SelectItemAdapter adapter;
    /**
     * Starts empty and is the list the adapter shows, so the click handler can index it by the
     * adapter's position.
     */
    private List<SelectBean.DataBean.ListsBean> jobs = new ArrayList<>();

    @Override
    public void createPresenter() {
        presenter = new SelectPresenter();
    }

    @Override
    public void initRecyclerViews() {
        adapter = new SelectItemAdapter(R.layout.wy_item_home_option, jobs);
        mRecycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseListAdapter adapter, View view, int position) {
                // An empty saved "phonenum" means no logged-in user; an unset key also reads as
                // empty through the "" default, so a tap then opens ActRegisterWy.
                if (TextUtils.isEmpty((String) SpUtils.get("phonenum", ""))) {
                    startActivity(new Intent(getActivity(), ActRegisterWy.class));
                } else {
                    Intent intent = new Intent(getActivity(), ActJobDetailWy.class);
                    // The detail screen receives only the job's id, under the extra "id".
                    intent.putExtra("id", jobs.get(position).getId());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initRecyclerViews();
    }

    @Override
    protected void loadData() {
        presenter.loadJobs();
    }

    @Override
    public void showJobs(SelectBean selectBean) {
        // jobs is reassigned along with the adapter's data, so the click handler indexes the list
        // now shown; updating only the adapter would leave taps reading the old list.
        jobs = selectBean.getData().getLists();
        adapter.setData(jobs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_select_wuyou;
    }
}
