package com.norvotec.eazyloan91.ui.activity;

import com.norvotec.eazyloan91.R;
import com.norvotec.eazyloan91.base.BaseActivity;

/**
 * The page that asks the user to stay.
 */
public class RetainActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_retain;
    }
}
