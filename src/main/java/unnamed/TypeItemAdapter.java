/*
 * Binds one item of a type list: Glide loads its icon, three text views get title, description and
 * rate, and the middle view shows up to three labels joined by "  |  ".
 */
package unnamed;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norvotec.eazyloan91.MyApplication;
import com.norvotec.eazyloan91.R;
import com.norvotec.eazyloan91.wuyou91.bean.TypeBean;

import java.util.List;

public class TypeItemAdapter extends BaseListAdapter<TypeBean.DataBean.ListsBean, ItemViewHolder> {
    public TypeItemAdapter(int layoutResId, @Nullable List<TypeBean.DataBean.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void fillItem(ItemViewHolder helper, TypeBean.DataBean.ListsBean item) {
        ImageView view = helper.getView(R.id.iv_icon);
        Glide.with(MyApplication.getContext()).load(item.getIcon()).into(view);

        helper.setText(R.id.tv_top, item.getTitle());
        helper.setText(R.id.tv_bottom, item.getDesc());
        helper.setText(R.id.tv_money, item.getRate());


        // getLabel is called twice and must be non-null; a missing label object throws
        // NullPointerException before any label text is set.
        int itemLabelNum = item.getLabel().getNum();
        // The list is fetched for every num, including 0, but only cases 1 to 3 read it; it must
        // hold at least num entries, or get throws IndexOutOfBoundsException.
        List<String> labels = item.getLabel().getLabel();
        TextView tv_mid = helper.getView(R.id.tv_mid);

        // For example, num 2 with ["A", "B"] shows "A  |  B". num 0 hides the view, and values
        // above 3 leave its text unchanged.
        // A recycled row may come hidden from an item with num 0.
        tv_mid.setVisibility(View.VISIBLE);
        // A negative num also matches no case, so a recycled row keeps its previous text.
        switch (itemLabelNum) {
            case 0:
                tv_mid.setVisibility(View.GONE);
                break;
            case 1:

                tv_mid.setText(labels.get(0));
                break;
            case 2:
                tv_mid.setText(labels.get(0) + "  |  " + labels.get(1));
                break;
            case 3:
                tv_mid.setText(labels.get(0) + "  |  " + labels.get(1) + "  |  " + labels.get(2));
                break;
        }
    }
}
