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
 * Binds one ActionBean enter entry per row: icon, title, description, a fixed status text and up
 * to three labels.
 */
public class EnterItemAdapter extends BaseListAdapter<ActionBean.DataBean.EnterBean, ItemViewHolder> {
    public EnterItemAdapter(int layoutResId, @Nullable List<ActionBean.DataBean.EnterBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void fillItem(ItemViewHolder helper, ActionBean.DataBean.EnterBean item) {
        ImageView imageView = helper.getView(R.id.iv_icon);
        // Glide is given the application context, so this load is not tied to any activity's
        // lifecycle.
        Glide.with(MyApplication.getContext()).load(item.getIcon()).into(imageView);

        helper.setText(R.id.tv_top, item.getTitle());
        helper.setText(R.id.tv_bottom, item.getDesc());
        // Every row shows this same text; nothing from the item goes into this view.
        helper.setText(R.id.tv_money,"已成功");
        //设置label值
        ActionBean.DataBean.EnterBean.LabelBeanX label = item.getLabel();
        TextView labelView = helper.getView(R.id.tv_mid);
        int labelNum = label.getNum();
        // num sets how many label entries are joined with "  |  ". For example, num 2 with ["A",
        // "B"] gives "A  |  B". The list must hold at least num entries. Values outside 0 to 3
        // leave its text untouched.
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
