/*
 * A one-button screen. The tap starts MainActivity and finishes this screen, so Back does not
 * return here.
 */
package com.norvotec.eazyloan91.ui.activity;

import android.content.Intent;

import butterknife.OnClick;

import com.norvotec.eazyloan91.R;
import com.norvotec.eazyloan91.base.BaseActivity;

/**
 * Asks the user to stay; its button goes back to the main screen.
 */
public class RetainActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_retain;
    }

    /**
     * Takes no View parameter because only one id is bound to it.
     */
    @OnClick(R.id.tv_retain_stay)
    public void onViewClicked() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
