/*
 * Fills each home type cell with its icon, loaded by Glide through the application context, and
 * its title; no other fields of the item are read.
 */
package unnamed;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norvotec.eazyloan91.MyApplication;
import com.norvotec.eazyloan91.R;
import com.norvotec.eazyloan91.wuyou91.bean.HomeWuyouBean;

import java.util.List;

public class HomeTypeAdapter extends BaseListAdapter<HomeWuyouBean.DataBean.TypeBean, ItemViewHolder> {
    public HomeTypeAdapter(int layoutResId, @Nullable List<HomeWuyouBean.DataBean.TypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void fillItem(ItemViewHolder helper, HomeWuyouBean.DataBean.TypeBean item) {
        ImageView iv_type = helper.getView(R.id.iv_type_home);
        // Recycled rows reuse this ImageView, and Glide replaces any earlier request made into it.
        Glide.with(MyApplication.getContext()).load(item.getIcon()).into(iv_type);

        helper.setText(R.id.tv_type_desc, item.getTitle());
    }
}
