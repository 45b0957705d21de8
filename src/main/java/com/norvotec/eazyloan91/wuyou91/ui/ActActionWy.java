/*
 * Shows one of three personal job lists, chosen by the "type" extra: applying ("0"), succeeded
 * ("1") or saved ("2"). initData reads the extra and creates the presenter. initView sends the
 * participation request and attaches the adapter that matches the type. showPartakeResult then
 * takes the matching list out of the response and gives it to that same adapter, so the two
 * switches must keep the same cases.
 */
package com.norvotec.eazyloan91.wuyou91.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvotec.eazyloan91.R;
import com.norvotec.eazyloan91.base.BaseActivity;
import com.norvotec.eazyloan91.utils.ChannelUtils;
import com.norvotec.eazyloan91.utils.SpUtils;
import com.norvotec.eazyloan91.wuyou91.bean.ActionBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionContract;
import unnamed.ActionPresenter;
import unnamed.CollectionAdapter;
import unnamed.EnrollAdapter;
import unnamed.EnterItemAdapter;

public class ActActionWy extends BaseActivity<ActionContract.Presenter> implements ActionContract.View {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.recycleview)
    RecyclerView mRecycleview;

    private String type;
    private List<Object> items = new ArrayList<>();

    private List<ActionBean.DataBean.CollectionBean> collectionList = new ArrayList<>();
    private CollectionAdapter collectionAdapter;

    private List<ActionBean.DataBean.EnrollBean> enrollList = new ArrayList<>();
    private EnrollAdapter enrollAdapter;

    private List<ActionBean.DataBean.EnterBean> enterList = new ArrayList<>();
    private EnterItemAdapter enterAdapter;

    @Override
    protected void initData() {
        // The extra must be present: switching on a null String in initView throws
        // NullPointerException.
        type = getIntent().getStringExtra("type");
        mPresenter = new ActionPresenter();
    }

    @Override
    protected void initView() {
        // Sends the channel switch value and the phone number stored under "phonenum", which is an
        // empty string if none was saved.
        mPresenter.submitPartake(ChannelUtils.getChannelSwitch(), (String)SpUtils.get("phonenum",""));
        mRecycleview.setLayoutManager(new LinearLayoutManager(this));

        // All three cases reuse one item layout and differ only in title, adapter class and source
        // list.
        switch (type){
            case "0":
                mTvTitle.setText("申请中");
                enrollAdapter = new EnrollAdapter(R.layout.wy_item_admission, enrollList);
                mRecycleview.setAdapter(enrollAdapter);
                break;
            case "1":
                mTvTitle.setText("已成功");
                enterAdapter = new EnterItemAdapter(R.layout.wy_item_admission, enterList);
                mRecycleview.setAdapter(enterAdapter);
                break;
            case "2":
                mTvTitle.setText("已收藏");
                collectionAdapter = new CollectionAdapter(R.layout.wy_item_admission, collectionList);
                mRecycleview.setAdapter(collectionAdapter);
                break;
            // Any other type gets the enroll adapter with no title. showPartakeResult has no
            // matching case for it, so that list stays empty.
            default:
                enrollAdapter = new EnrollAdapter(R.layout.wy_item_admission, enrollList);
                mRecycleview.setAdapter(enrollAdapter);
                break;
        }


    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wy_act_select;
    }

    @Override
    public void showPartakeResult(ActionBean actionBean) {
        // Assumes the response carries a non-null data object.
        ActionBean.DataBean data = actionBean.getData();

        switch (type){
            case "0":
                // Reassigns the field before setData, keeping the activity's list and the
                // adapter's list the same.
                enrollList = data.getEnroll();
                enrollAdapter.setData(enrollList);
                break;
            case "1":
                enterList = data.getEnter();
                enterAdapter.setData(enterList);
                break;
            case "2":
                collectionList = data.getCollection();
                collectionAdapter.setData(collectionList);
                break;

        }
    }
}
