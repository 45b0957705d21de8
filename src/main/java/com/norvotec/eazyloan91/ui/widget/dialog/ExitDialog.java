/*
 * A confirm dialog built with chained setters that return this. Each button has no action until
 * its setter is called. A click runs the given listener and then dismisses the dialog.
 */
package com.norvotec.eazyloan91.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.norvotec.eazyloan91.R;

/**
 * A confirm dialog with a title, a message and two buttons; either button closes it after its
 * listener runs.
 */
public class ExitDialog extends Dialog {

    /**
     * Called when the confirm button is tapped, before the dialog closes.
     */
    public interface onsureOnclickListener {
        void onsureClick();
    }

    public interface oncancelOnclickListener {
        void oncancelClick();
    }

    private final TextView titleTv;
    private final TextView contentTv;
    private final TextView sureTv;
    private final TextView cancelTv;

    /**
     * The content view is set first, so the lookups find the layout's views.
     */
    public ExitDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_exit);
        titleTv = findViewById(R.id.tv_title);
        contentTv = findViewById(R.id.tv_content);
        sureTv = findViewById(R.id.tv_sure);
        cancelTv = findViewById(R.id.tv_cancel);
    }

    /**
     * A String overload that returns this for chaining. A call with any other CharSequence goes to
     * Dialog.setTitle, which sets the window title instead.
     */
    public ExitDialog setTitle(String title) {
        titleTv.setText(title);
        return this;
    }

    public ExitDialog setContentStr1(String content) {
        contentTv.setText(content);
        return this;
    }

    /**
     * The listener must be non-null. A null listener throws on the click before dismiss runs, and
     * the dialog stays open.
     */
    public ExitDialog setSureOnclickListener(String text, final onsureOnclickListener listener) {
        sureTv.setText(text);
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs while the dialog is still showing; dismiss follows.
                listener.onsureClick();
                dismiss();
            }
        });
        return this;
    }

    /**
     * Same contract as the confirm button: a non-null listener runs first, then the dialog closes.
     */
    public ExitDialog setCancelOnclickListener(String text, final oncancelOnclickListener listener) {
        cancelTv.setText(text);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.oncancelClick();
                dismiss();
            }
        });
        return this;
    }
}
