/*
 * Checks MainActivity's tabs and its two lists against the backend. Tabs switch on EventBus
 * messages or taps, and the account tab opens ActAccount instead of a fragment. The home tab fills
 * the type and recommended lists and routes their rows. The jobs tab fills its list and routes its
 * rows. The last test checks that the retain screen's stay button returns to MainActivity. Tapping
 * a recommended or job row sends the user to registration while no phone is stored, and to the
 * detail screen once one is.
 */
package com.norvotec.eazyloan91.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norvotec.eazyloan91.BackendTest;
import com.norvotec.eazyloan91.R;
import com.norvotec.eazyloan91.bean.EventMsg;
import com.norvotec.eazyloan91.utils.SpUtils;
import com.norvotec.eazyloan91.wuyou91.bean.HomeWuyouBean;
import com.norvotec.eazyloan91.wuyou91.bean.SelectBean;
import com.norvotec.eazyloan91.wuyou91.bean.WyEventMsg;
import com.norvotec.eazyloan91.wuyou91.fragment.FragHomeWuyou;
import com.norvotec.eazyloan91.wuyou91.fragment.FragSelectWuyou;
import com.norvotec.eazyloan91.wuyou91.ui.ActJobDetailWy;
import com.norvotec.eazyloan91.wuyou91.ui.ActRegisterWy;
import com.norvotec.eazyloan91.wuyou91.ui.ActTypeDetailWy;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

public class MainActivityTest extends BackendTest {

    /**
     * Tab fragments are found by the tag "tab" plus their index, so tab 1 is "tab1".
     */
    private static Fragment tab(MainActivity main, int tab) {
        return main.getSupportFragmentManager().findFragmentByTag("tab" + tab);
    }

    @Test
    public void tabsSwitchOnTheirEvents() {
        MainActivity main = open(MainActivity.class, new Intent());
        assertTrue(tab(main, 0) instanceof FragHomeWuyou && tab(main, 0).isVisible());

        // EventMsg with code 200 selects the tab given by its value, here 1. The WyEventMsg with
        // 100 further down brings tab 0 back.
        EventBus.getDefault().post(new EventMsg(200, 1));
        assertTrue(tab(main, 1) instanceof FragSelectWuyou && tab(main, 1).isVisible());
        assertFalse(tab(main, 0).isVisible());

        EventBus.getDefault().post(new WyEventMsg(100));
        assertTrue(tab(main, 0).isVisible());
        assertFalse(tab(main, 1).isVisible());

        tap(main.mTvTabService);
        assertTrue(tab(main, 2).isVisible());
        // The account entry does not show a fragment; it starts ActAccount.
        tap(main.findViewById(R.id.tv_tab_account));
        assertEquals(ActAccount.class.getName(), startedClass(main));
    }

    @Test
    public void homeTabFillsAndRoutes() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent());
        RecyclerView types = main.findViewById(R.id.recycleview_type);
        RecyclerView recommended = main.findViewById(R.id.recycleview_recommend);
        // Both lists load asynchronously, so the test waits for the five recommended rows and the
        // city text before it reads anything.
        waitFor(() -> rows(recommended) == 5);
        waitForText(main.getWindow().getDecorView(), R.id.tv_city, "深圳市");
        assertEquals(3, rows(types));
        assertEquals("招聘", rowText(types, 1, R.id.tv_type_desc));
        assertEquals("为你推荐", ((TextView) main.findViewById(R.id.tv_recommend_title)).getText().toString());

        tap(row(types, 1));
        Intent type = started(main);
        assertEquals(ActTypeDetailWy.class.getName(), type.getComponent().getClassName());
        // The second type row carries id "2" from the backend data, not its position.
        assertEquals("2", type.getStringExtra("id"));

        // With no phone stored, the fifth recommended row leads to ActRegisterWy. The same tap,
        // once a phone is stored, opens the detail screen with id "301".
        tap(row(recommended, 4));
        assertEquals(ActRegisterWy.class.getName(), startedClass(main));
        SpUtils.put("phonenum", "13912345678");
        tap(row(recommended, 4));
        assertEquals("301", started(main).getStringExtra("id"));
        // The bean class tells the helper which row type to check in this list.
        assertEquals(View.VISIBLE, labelAfterRecycle(recommended,
                HomeWuyouBean.DataBean.RecommendBean.ContentBeanXX.class).getVisibility());
    }

    @Test
    public void jobListTabFillsAndRoutes() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent());
        tap(main.mTvTabJobs);
        RecyclerView jobs = main.findViewById(R.id.recycleview);
        // The job list fills only after the tab is tapped and the backend answers, so the test
        // waits for its five rows.
        waitFor(() -> rows(jobs) == 5);
        assertEquals("快递配送员", rowText(jobs, 1, R.id.tv_top));

        tap(row(jobs, 1));
        assertEquals(ActRegisterWy.class.getName(), startedClass(main));
        SpUtils.put("phonenum", "13912345678");
        // As on the home tab, the same row goes to registration first and to ActJobDetailWy once a
        // phone is stored. The second row carries id "102".
        tap(row(jobs, 1));
        Intent detail = started(main);
        assertEquals(ActJobDetailWy.class.getName(), detail.getComponent().getClassName());
        assertEquals("102", detail.getStringExtra("id"));
        assertEquals(View.VISIBLE, labelAfterRecycle(jobs, SelectBean.DataBean.ListsBean.class).getVisibility());
    }

    @Test
    public void retainPageGoesBackToMain() {
        RetainActivity retain = open(RetainActivity.class, new Intent());
        tap(retain.findViewById(R.id.tv_retain_stay));
        assertEquals(MainActivity.class.getName(), startedClass(retain));
        assertTrue(retain.isFinishing());
    }
}
