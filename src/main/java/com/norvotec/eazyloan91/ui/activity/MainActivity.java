package com.norvotec.eazyloan91.ui.activity;

import com.norvotec.eazyloan91.R;
import com.norvotec.eazyloan91.base.BaseActivity;
import com.norvotec.eazyloan91.bean.Pids;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen.
 */
public class MainActivity extends BaseActivity {

    /** Titles of the product pages, matched by their link in WebActivity. */
    public static List<Pids.DataBean> pidList;

    public static void loadPids() {
        if (pidList == null) {
            pidList = new ArrayList<>();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }
}
