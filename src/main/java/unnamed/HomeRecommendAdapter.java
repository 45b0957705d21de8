/*
 * Binds one recommended item per row. Glide loads its icon, the title, description and rate go
 * into text views, and the middle text view shows zero to three labels joined by "  |  ".
 */
package unnamed;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norvotec.eazyloan91.MyApplication;
import com.norvotec.eazyloan91.R;
import com.norvotec.eazyloan91.wuyou91.bean.HomeWuyouBean;

import java.util.List;

public class HomeRecommendAdapter extends BaseListAdapter<HomeWuyouBean.DataBean.RecommendBean.ContentBeanXX, ItemViewHolder> {
    public HomeRecommendAdapter(int layoutResId, @Nullable List<HomeWuyouBean.DataBean.RecommendBean.ContentBeanXX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void fillItem(ItemViewHolder helper, HomeWuyouBean.DataBean.RecommendBean.ContentBeanXX item) {
        ImageView imageView = helper.getView(R.id.iv_icon);
        // Glide gets the application context, so this load is not tied to the hosting screen's
        // lifecycle.
        Glide.with(MyApplication.getContext()).load(item.getIcon()).into(imageView);


        helper.setText(R.id.tv_top, item.getTitle());
        helper.setText(R.id.tv_bottom, item.getDesc());
        helper.setText(R.id.tv_money, item.getRate());
        //设置label值
        HomeWuyouBean.DataBean.RecommendBean.ContentBeanXX.LabelBean label = item.getLabel();
        TextView labelView = helper.getView(R.id.tv_mid);
        // Here num arrives as a String, so the switch matches text exactly: "2" shows two labels,
        // but "02" or " 2" matches no case.
        String labelNum = label.getNum();
        // A recycled row may come hidden from an item with num 0.
        labelView.setVisibility(View.VISIBLE);
        // A switch on a null String throws NullPointerException, so num must be present on every
        // item.
        switch (labelNum) {
            case "0":
                labelView.setVisibility(View.GONE);
                break;
            case "1":

                // Case "n" reads label entries 0 to n-1. A shorter list throws
                // IndexOutOfBoundsException, and an unmatched num leaves its text unchanged.
                labelView.setText(label.getLabel().get(0));
                break;
            case "2":
                labelView.setText(label.getLabel().get(0) + "  |  " + label.getLabel().get(1));
                break;
            case "3":
                labelView.setText(label.getLabel().get(0) + "  |  " + label.getLabel().get(1) + "  |  " + label.getLabel().get(2));
                break;
        }
    }
}
