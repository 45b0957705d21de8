/*
 * Binds each first-link entry: Glide loads its icon into the service background image, and its
 * title and description go into two text views.
 */
package unnamed;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norvotec.eazyloan91.MyApplication;
import com.norvotec.eazyloan91.R;
import com.norvotec.eazyloan91.wuyou91.bean.JobMoresBean;

import java.util.List;

public class JobLink1Adapter extends BaseListAdapter<JobMoresBean.DataBean.Link1Bean.ListsBean, ItemViewHolder> {
    public JobLink1Adapter(int layoutResId, @Nullable List<JobMoresBean.DataBean.Link1Bean.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void fillItem(ItemViewHolder helper, JobMoresBean.DataBean.Link1Bean.ListsBean item) {
        ImageView view = helper.getView(R.id.iv_service_bg);

        // The application context is used, so this Glide load does not follow the screen's
        // lifecycle.
        Glide.with(MyApplication.getContext()).load(item.getIcon()).into(view);

        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_desc, item.getDesc());
    }
}
