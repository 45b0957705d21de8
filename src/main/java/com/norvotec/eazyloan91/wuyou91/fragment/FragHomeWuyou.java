/*
 * Home tab fragment built on BaseFragment and HomeContract: it creates a HomePresenter, sets up a
 * type grid and a recommended list, asks the presenter for the home data and the location, and
 * fills the views when the presenter calls back through showHomeInfos and showLocation. Those
 * callbacks use typeAdapter and recommendAdapter, so initRecyclerViews must have run before the
 * presenter answers. The login check reads the stored "phonenum" at tap time, so a new login takes
 * effect without a reload.
 */
package com.norvotec.eazyloan91.wuyou91.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.norvotec.eazyloan91.R;
import com.norvotec.eazyloan91.base.BaseFragment;
import com.norvotec.eazyloan91.utils.ChannelUtils;
import com.norvotec.eazyloan91.utils.SpUtils;
import com.norvotec.eazyloan91.wuyou91.bean.HomeWuyouBean;
import com.norvotec.eazyloan91.wuyou91.ui.ActJobDetailWy;
import com.norvotec.eazyloan91.wuyou91.ui.ActRegisterWy;
import com.norvotec.eazyloan91.wuyou91.ui.ActTypeDetailWy;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.HomeContract;
import unnamed.HomePresenter;
import unnamed.HomeRecommendAdapter;
import unnamed.HomeTypeAdapter;

/**
 * Home tab: the job types in a grid and the recommended jobs, with the city in the title bar. A
 * type opens its list; a job opens its detail, or the login screen when logged out.
 */
public class FragHomeWuyou extends BaseFragment<HomeContract.Presenter> implements HomeContract.View {
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.recycleview_type)
    RecyclerView mRecycleviewType;
    @BindView(R.id.tv_recommend_title)
    TextView mTvRecommendTitle;
    @BindView(R.id.recycleview_recommend)
    RecyclerView mRecycleviewRecommend;

    private HomeTypeAdapter typeAdapter;
    /**
     * Starts empty so each adapter has a list before the reply arrives.
     */
    private List<HomeWuyouBean.DataBean.TypeBean> types = new ArrayList<>();
    private HomeRecommendAdapter recommendAdapter;
    private List<HomeWuyouBean.DataBean.RecommendBean.ContentBeanXX> recommends = new ArrayList<>();

    @Override
    public void createPresenter() {
        presenter = new HomePresenter();
    }

    @Override
    public void initRecyclerViews() {
        typeAdapter = new HomeTypeAdapter(R.layout.wy_item_home_type, types);
        // The types are laid out three to a row.
        mRecycleviewType.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRecycleviewType.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseListAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ActTypeDetailWy.class);
                // The tapped type's id goes to the type list screen as the "id" extra; unlike the
                // recommended list, this grid has no login check.
                intent.putExtra("id", types.get(position).getId());
                startActivity(intent);
            }
        });

        recommendAdapter = new HomeRecommendAdapter(R.layout.wy_item_home_option, recommends);
        mRecycleviewRecommend.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleviewRecommend.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseListAdapter adapter, View view, int position) {
                // A missing or empty "phonenum" counts as logged out. The "" default makes get
                // return a String, so the cast holds as long as the key was stored as text.
                if (TextUtils.isEmpty((String) SpUtils.get("phonenum", ""))) {
                    startActivity(new Intent(getActivity(), ActRegisterWy.class));
                } else {
                    Intent intent = new Intent(getActivity(), ActJobDetailWy.class);
                    // The id of the tapped entry goes to the job detail screen as the "id" extra.
                    intent.putExtra("id", recommends.get(position).getId());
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
        // The channel switch and the stored phone number go with the request; the phone number is
        // "" when logged out.
        presenter.loadHomeInfos(ChannelUtils.getChannelSwitch(), (String) SpUtils.get("phonenum", ""));
        // The home data and the location are requested separately, and each one fills its own
        // views when it returns.
        presenter.loadLocation();
    }

    @Override
    public void showHomeInfos(HomeWuyouBean wuyouBean) {
        // The reply must hold data and its recommend block, since both are dereferenced without a
        // check.
        HomeWuyouBean.DataBean data = wuyouBean.getData();
        // The fields are replaced with the adapters' lists, so a tap's position indexes them.
        types = data.getType();
        typeAdapter.setData(types);
        // The section heading comes from the reply rather than the layout.
        mTvRecommendTitle.setText(data.getRecommend().getTitle());
        recommends = data.getRecommend().getContent();
        recommendAdapter.setData(recommends);
    }

    @Override
    public void showLocation(JsonObject location) {
        // The location reply must hold a "data" object with a string "city"; otherwise the Gson
        // accessors fail before any text is set.
        mTvCity.setText(location.getAsJsonObject("data").get("city").getAsString());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_home_wuyou;
    }
}
