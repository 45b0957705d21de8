/*
 * Opens ActActionWy with type 0, 1 and 2 in turn. For each type it checks that the screen shows
 * one row from the enroll, enter or collection list of the stored phone's record, with a matching
 * title, job name and status text.
 */
package com.norvotec.eazyloan91.wuyou91.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norvotec.eazyloan91.BackendTest;
import com.norvotec.eazyloan91.R;
import com.norvotec.eazyloan91.utils.SpUtils;
import com.norvotec.eazyloan91.wuyou91.bean.ActionBean;

import org.junit.Test;

public class ActActionWyTest extends BackendTest {

    /**
     * One screen is opened per call; itemType names the bean class that the list for this type
     * holds.
     */
    private void assertList(String type, String title, String job, String status, Class<?> itemType) throws Exception {
        ActActionWy screen = open(ActActionWy.class, new Intent().putExtra("type", type));
        RecyclerView list = screen.findViewById(R.id.recycleview);
        waitFor(() -> rows(list) == 1);
        assertEquals(title, screen.mTvTitle.getText().toString());
        assertEquals(job, rowText(list, 0, R.id.tv_top));
        assertEquals(status, rowText(list, 0, R.id.tv_money));
        // The row label is checked after its view is recycled, so it must be set again on every
        // bind.
        assertEquals(View.VISIBLE, labelAfterRecycle(list, itemType).getVisibility());
    }

    @Test
    public void showsThePhonesEnrollEnterAndCollectionLists() throws Exception {
        // The screen reads the phone saved under phonenum, so it must be stored before any screen
        // opens.
        SpUtils.put("phonenum", "13800138000");
        assertList("0", "申请中", "仓库分拣员", "申请中", ActionBean.DataBean.EnrollBean.class);
        assertList("1", "已成功", "餐厅服务员", "已成功", ActionBean.DataBean.EnterBean.class);
        assertList("2", "已收藏", "线上客服", "已收藏", ActionBean.DataBean.CollectionBean.class);
    }
}
