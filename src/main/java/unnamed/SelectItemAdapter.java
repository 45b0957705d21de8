package unnamed;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norvotec.eazyloan91.MyApplication;
import com.norvotec.eazyloan91.R;
import com.norvotec.eazyloan91.wuyou91.bean.SelectBean;

import java.util.List;

/**
 * Binds one SelectBean list entry per row. The money view shows the item's rate.
 */
public class SelectItemAdapter extends BaseListAdapter<SelectBean.DataBean.ListsBean, ItemViewHolder> {
    public SelectItemAdapter(int layoutResId, @Nullable List<SelectBean.DataBean.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void fillItem(ItemViewHolder helper, SelectBean.DataBean.ListsBean item) {
        ImageView imageView = helper.getView(R.id.iv_icon);
        // Glide is given the application context, so this load is not tied to an activity.
        Glide.with(MyApplication.getContext()).load(item.getIcon()).into(imageView);

        helper.setText(R.id.tv_top, item.getTitle());
        helper.setText(R.id.tv_bottom, item.getDesc());
        helper.setText(R.id.tv_money, item.getRate());
        //设置label值
        SelectBean.DataBean.ListsBean.LabelBean label = item.getLabel();
        TextView labelView = helper.getView(R.id.tv_mid);
        int labelNum = label.getNum();
        // num picks how many labels are joined with "  |  ". For example, num 3 with ["A", "B",
        // "C"] gives "A  |  B  |  C". A list shorter than num throws IndexOutOfBoundsException.
        // Any other num leaves its text as it was.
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
                labelView.setText(label.getLabel().get(0) + "  |  " + label.getLabel().get(1) + "  |  " + label.getLabel().get(2));
                break;
        }
    }
}
