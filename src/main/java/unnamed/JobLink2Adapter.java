/*
 * Binds each second-link entry by loading only its icon into the service background image with
 * Glide; no text is set.
 */
package unnamed;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norvotec.eazyloan91.MyApplication;
import com.norvotec.eazyloan91.R;
import com.norvotec.eazyloan91.wuyou91.bean.JobMoresBean;

import java.util.List;

public class JobLink2Adapter extends BaseListAdapter<JobMoresBean.DataBean.Link2Bean.ListsBeanX, ItemViewHolder> {
    public JobLink2Adapter(int layoutResId, @Nullable List<JobMoresBean.DataBean.Link2Bean.ListsBeanX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void fillItem(ItemViewHolder helper, JobMoresBean.DataBean.Link2Bean.ListsBeanX item) {
        ImageView view = helper.getView(R.id.iv_service_bg);
        // Glide gets the application context, so the request is not tied to the hosting screen.
        Glide.with(MyApplication.getContext()).load(item.getIcon()).into(view);
    }
}
