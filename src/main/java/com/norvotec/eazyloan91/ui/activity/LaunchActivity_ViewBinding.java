/*
 * Finds the activity's three views by id and assigns them to its bound fields; `unbind` clears
 * those fields again. The one-argument constructor searches the window's decor view, and the
 * two-argument one takes any root view.
 */
package com.norvotec.eazyloan91.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvotec.eazyloan91.R;

public class LaunchActivity_ViewBinding implements Unbinder {
    private LaunchActivity target;

    @UiThread
    public LaunchActivity_ViewBinding(LaunchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LaunchActivity_ViewBinding(LaunchActivity target, View source) {
        this.target = target;

        // The quoted field name goes into the exception thrown when the id is absent or the view
        // is of another type.
        target.jumpBtn = Utils.findRequiredViewAsType(source, R.id.launch_btn_jump, "field 'jumpBtn'", Button.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_launch_img, "field 'ivImg'", ImageView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LaunchActivity target = this.target;
        // A second `unbind` throws, because the first one nulls `target`.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.jumpBtn = null;
        target.ivImg = null;
        target.rootView = null;
    }
}
