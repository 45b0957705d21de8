/*
 * LoadSir callback registered once in MyApplication. LoadSir inflates the layout returned here in
 * place of the target's content.
 */
package com.norvotec.eazyloan91.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.norvotec.eazyloan91.R;

/**
 * The error page shown over a screen whose data failed to load; a tap on it loads again.
 */
public class ErrorCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_error;
    }
}
