/*
 * A progress dialog whose views are looked up once in the constructor. setTitle and setProgress
 * write straight into them. The OK button gains its text, visibility and action in a single call.
 */
package com.norvotec.eazyloan91.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norvotec.eazyloan91.R;

/**
 * Shows a download's title and progress; the OK button appears once setOnOKButtonKeyListener
 * gives it a text and an action.
 */
public class DownloadDialog extends Dialog {

    private final TextView titleTv;
    private final ProgressBar progressBar;
    private final TextView progressTv;
    private final TextView okTv;

    /**
     * The content view is set before the lookups; otherwise findViewById would return null.
     */
    public DownloadDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_download);
        titleTv = findViewById(R.id.tv_title);
        progressBar = findViewById(R.id.pb_download);
        progressTv = findViewById(R.id.tv_progress);
        okTv = findViewById(R.id.tv_ok);
    }

    /**
     * Overrides Dialog.setTitle, so the text goes to the layout's title view instead of the window
     * title.
     */
    @Override
    public void setTitle(CharSequence title) {
        titleTv.setText(title);
    }

    /**
     * The value is not checked. 42 shows "42%". 150 shows "150%" while the ProgressBar clamps the
     * bar at its maximum.
     */
    public void setProgress(int percent) {
        progressBar.setProgress(percent);
        progressTv.setText(percent + "%");
    }

    /**
     * Each call replaces the previous text and listener. The button stays visible afterwards.
     */
    public void setOnOKButtonKeyListener(String text, View.OnClickListener listener) {
        okTv.setText(text);
        okTv.setVisibility(View.VISIBLE);
        okTv.setOnClickListener(listener);
    }

    /**
     * Gives the same answer as isShowing.
     */
    public boolean isShow() {
        return isShowing();
    }
}
