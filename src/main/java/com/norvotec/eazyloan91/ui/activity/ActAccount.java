package com.norvotec.eazyloan91.ui.activity;

import com.norvotec.eazyloan91.R;
import com.norvotec.eazyloan91.base.BaseActivity;

/**
 * The account page.
 */
public class ActAccount extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_account;
    }
}
