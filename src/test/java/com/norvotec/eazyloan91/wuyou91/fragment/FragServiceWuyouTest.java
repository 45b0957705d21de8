/*
 * Drives the service tab of MainActivity against BackendTest's backend and checks the two link
 * lists it fills. It then checks that tapping a row starts WebActivity with the row's title and a
 * page URL built on AppConfig.BASE_URL.
 */
package com.norvotec.eazyloan91.wuyou91.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.norvotec.eazyloan91.BackendTest;
import com.norvotec.eazyloan91.R;
import com.norvotec.eazyloan91.base.AppConfig;
import com.norvotec.eazyloan91.ui.activity.MainActivity;
import com.norvotec.eazyloan91.ui.activity.WebActivity;

import org.junit.Test;

public class FragServiceWuyouTest extends BackendTest {

    @Test
    public void linksFillAndOpenTheirPage() throws Exception {
        MainActivity host = open(MainActivity.class, new Intent());
        tap(host.findViewById(R.id.tv_tab_service));
        RecyclerView grid = host.findViewById(R.id.recycleview_gride);
        RecyclerView list = host.findViewById(R.id.recycleview_two);
        // The lists load asynchronously, so the test waits for the grid's three rows; the second
        // list is read right after, so it must already be filled by then.
        waitFor(() -> rows(grid) == 3);
        assertEquals(2, rows(list));
        assertEquals("热门服务", ((TextView) host.findViewById(R.id.tv_day_hot)).getText().toString());
        assertEquals("更多推荐", ((TextView) host.findViewById(R.id.tv_day_hot_two)).getText().toString());
        assertEquals("信用查询", rowText(grid, 1, R.id.tv_title));

        tap(row(grid, 1));
        Intent page = started(host);
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("信用查询", page.getStringExtra("webTitle"));
        // The link's relative path is appended to AppConfig.BASE_URL, giving BASE_URL plus
        // "pages/credit.html".
        assertEquals(AppConfig.BASE_URL + "pages/credit.html", page.getStringExtra("webUrl"));

        // Rows of the second list open their pages the same way, each carrying its own title.
        tap(row(list, 0));
        assertEquals("兼职日结", started(host).getStringExtra("webTitle"));
    }
}
