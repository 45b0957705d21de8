package unnamed;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norvotec.eazyloan91.MyApplication;
import com.norvotec.eazyloan91.R;
import com.norvotec.eazyloan91.wuyou91.bean.JobDetailBean;

import java.util.List;

/**
 * Binds one recommended job on the detail screen. The money view shows the salary, not a rate.
 */
public class JobRecommendAdapter extends BaseListAdapter<JobDetailBean.DataBean.RecommendBean.ListsBean, ItemViewHolder> {
    public JobRecommendAdapter(int layoutResId, @Nullable List<JobDetailBean.DataBean.RecommendBean.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void fillItem(ItemViewHolder helper, JobDetailBean.DataBean.RecommendBean.ListsBean item) {
        ImageView imageView = helper.getView(R.id.iv_icon);
        Glide.with(MyApplication.getContext()).load(item.getIcon()).into(imageView);

        helper.setText(R.id.tv_top, item.getTitle());
        helper.setText(R.id.tv_bottom, item.getDesc());
        helper.setText(R.id.tv_money, item.getSalary());
        //设置label值
        JobDetailBean.DataBean.RecommendBean.ListsBean.LabelBeanX label = item.getLabel();
        TextView labelView = helper.getView(R.id.tv_mid);
        // num picks how many labels are joined with "  |  ". For example, num 2 with ["A", "B"]
        // gives "A  |  B". The list must hold at least num entries. Values outside 0 to 3 leave
        // its text untouched.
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
                labelView.setText(label.getLabel().get(0) + "  |  " + label.getLabel().get(1) + "  |  " + label.getLabel().get(2));
                break;
        }
    }
}
