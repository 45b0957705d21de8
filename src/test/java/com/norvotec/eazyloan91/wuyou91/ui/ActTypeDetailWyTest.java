/*
 * Opens ActTypeDetailWy for category id 2 and checks its title, tip and job rows. It then checks
 * that tapping a row goes to ActRegisterWy when no phone is stored, and to ActJobDetailWy with the
 * job id once one is.
 */
package com.norvotec.eazyloan91.wuyou91.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norvotec.eazyloan91.BackendTest;
import com.norvotec.eazyloan91.R;
import com.norvotec.eazyloan91.utils.SpUtils;
import com.norvotec.eazyloan91.wuyou91.bean.TypeBean;

import org.junit.Test;

public class ActTypeDetailWyTest extends BackendTest {

    @Test
    public void typeListOpensLoginOrTheJob() throws Exception {
        ActTypeDetailWy screen = open(ActTypeDetailWy.class, new Intent().putExtra("id", "2"));
        RecyclerView list = screen.findViewById(R.id.recycleview);
        waitFor(() -> rows(list) == 2);
        assertEquals("招聘", screen.mTvTitle.getText().toString());
        assertEquals("名企直招，入职快", screen.mTvTitleTip.getText().toString());
        assertEquals("超市收银员", rowText(list, 1, R.id.tv_top));

        // With no phone saved, a row tap leads to login instead of the job.
        tap(row(list, 1));
        assertEquals(ActRegisterWy.class.getName(), startedClass(screen));

        SpUtils.put("phonenum", "13912345678");
        tap(row(list, 1));
        // The detail intent carries the row's job id, here 202 for the second row.
        Intent detail = started(screen);
        assertEquals(ActJobDetailWy.class.getName(), detail.getComponent().getClassName());
        assertEquals("202", detail.getStringExtra("id"));

        assertEquals(View.VISIBLE, labelAfterRecycle(list, TypeBean.DataBean.ListsBean.class).getVisibility());
        // The close image finishes the screen.
        tap(screen.mIvClose);
        assertTrue(screen.isFinishing());
    }
}
