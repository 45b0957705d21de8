/*
 * Shows the entries of one category and opens a detail screen for a tapped entry. initPresenter
 * sets the immersive status bar, creates TypePresenter, attaches TypeItemAdapter with its click
 * handler, and picks the top image from the "id" extra. initData asks the presenter for that same
 * id along with the channel switch. The presenter answers through showTypes, which sets the title,
 * description and list. A tap goes to ActRegisterWy when no "phonenum" is stored, and otherwise to
 * ActJobDetailWy with the tapped entry's id.
 */
package com.norvotec.eazyloan91.wuyou91.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.norvotec.eazyloan91.R;
import com.norvotec.eazyloan91.base.BaseActivity;
import com.norvotec.eazyloan91.utils.ChannelUtils;
import com.norvotec.eazyloan91.utils.SpUtils;
import com.norvotec.eazyloan91.wuyou91.bean.TypeBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.TypeContract;
import unnamed.TypeItemAdapter;
import unnamed.TypePresenter;

/**
 * Lists the entries of one type; the "id" extra picks the top image (1 高薪, 2 招聘, 3 优选).
 */
public class ActTypeDetailWy extends BaseActivity<TypeContract.Presenter> implements TypeContract.View {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_title_tip)
    TextView mTvTitleTip;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.recycleview)
    RecyclerView mRecycleview;
    @BindView(R.id.iv_type_top)
    ImageView mIvTypeTop;
    private TypeItemAdapter listAdapter;
    /**
     * The click handler reads this list by position, so it must be the list the adapter currently
     * shows.
     */
    private List<TypeBean.DataBean.ListsBean> typeLists = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.wy_act_type_detail;
    }

    @Override
    protected void initPresenter() {
        ImmersionBar.with(this).init();
        mPresenter = new TypePresenter();
        // The adapter starts with the empty typeLists. showTypes later replaces the field and
        // hands the new list over through setData.
        listAdapter = new TypeItemAdapter(R.layout.wy_item_home_option, typeLists);
        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        mRecycleview.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseListAdapter adapter, View view, int position) {
                // The stored value is read with "" as the default and cast to String; an empty
                // value sends the user to the login screen.
                if (TextUtils.isEmpty((String) SpUtils.get("phonenum", ""))) {
                    startActivity(new Intent(ActTypeDetailWy.this,ActRegisterWy.class));
                } else {
                    Intent intent = new Intent(ActTypeDetailWy.this, ActJobDetailWy.class);
                    // position indexes typeLists, which showTypes replaced with the adapter's
                    // data.
                    intent.putExtra("id", typeLists.get(position).getId());
                    startActivity(intent);
                }
            }
        });
        String typeId = getIntent().getStringExtra("id");
        // With no "id" extra, no image is loaded; an unknown value such as "7" falls back to the
        // high-pay image.
        if (!TextUtils.isEmpty(typeId)) {
            switch (typeId) {
                case "1":
                    Glide.with(this).load(R.mipmap.wy_ic_hight_pay).into(mIvTypeTop);
                    break;
                case "2":
                    Glide.with(this).load(R.mipmap.wy_ic_employ).into(mIvTypeTop);
                    break;
                case "3":
                    Glide.with(this).load(R.mipmap.wy_ic_priorty).into(mIvTypeTop);
                    break;
                default:
                    Glide.with(this).load(R.mipmap.wy_ic_hight_pay).into(mIvTypeTop);
                    break;
            }
        }
    }

    @Override
    protected void initData() {
        // The same "id" extra that chose the image selects which list the presenter loads.
        mPresenter.loadTypes(ChannelUtils.getChannelSwitch(), getIntent().getStringExtra("id"));
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showTypes(TypeBean data) {
        TypeBean.DataBean dataBean = data.getData();
        mTvTitle.setText(dataBean.getTitle());
        mTvTitleTip.setText(dataBean.getDesc());
        // The field and the adapter switch to the same list together, which keeps the click lookup
        // in line with the rows.
        typeLists = dataBean.getLists();
        listAdapter.setData(typeLists);
    }
}
