/*
 * Fills one enroll row on the same pattern as CollectionAdapter: Glide icon, title, description, a
 * fixed status in tv_money and a label line in tv_mid. label.getNum() chooses how many entries of
 * label.getLabel() are read, so it must be between 0 and the list's size. A row keeps the status
 * text for every item, since the text is the same for all.
 */
package unnamed;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norvotec.eazyloan91.MyApplication;
import com.norvotec.eazyloan91.R;
import com.norvotec.eazyloan91.wuyou91.bean.ActionBean;

import java.util.List;

/**
 * Binds one ActionBean enroll entry per row, as EnterItemAdapter does, with the status 申请中.
 */
public class EnrollAdapter extends BaseListAdapter<ActionBean.DataBean.EnrollBean, ItemViewHolder> {
    public EnrollAdapter(int layoutResId, @Nullable List<ActionBean.DataBean.EnrollBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void fillItem(ItemViewHolder helper, ActionBean.DataBean.EnrollBean item) {
        ImageView imageView = helper.getView(R.id.iv_icon);
        Glide.with(MyApplication.getContext()).load(item.getIcon()).into(imageView);

        helper.setText(R.id.tv_top, item.getTitle());
        helper.setText(R.id.tv_bottom, item.getDesc());
        helper.setText(R.id.tv_money,"申请中");
        //设置label值
        ActionBean.DataBean.EnrollBean.LabelBean label = item.getLabel();
        TextView labelView = helper.getView(R.id.tv_mid);
        // num 0 hides tv_mid; 1 to 3 show that many entries joined by the same separator.
        int labelNum = label.getNum();
        // A recycled row may come hidden from an item with num 0.
        labelView.setVisibility(View.VISIBLE);
        switch (labelNum) {
            case 0:
                labelView.setVisibility(View.GONE);
                break;
            case 1:

                labelView.setText(label.getLabel().get(0));
                break;
            case 2:
                labelView.setText(label.getLabel().get(0) + "  |  " + label.getLabel().get(1));
                break;
            case 3:
                // With num 3 and labels x, y and z the row reads "x  |  y  |  z".
                labelView.setText(label.getLabel().get(0) + "  |  " + label.getLabel().get(1) + "  |  " + label.getLabel().get(2));
                break;
        }
    }
}
