/*
 * Converts dp to pixels using the application context's display density, and hides the soft
 * keyboard for a view's window.
 */
package com.norvotec.eazyloan91.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.norvotec.eazyloan91.MyApplication;

public class DimenUtils {

    /**
     * dp to whole pixels at the screen density, rounded to the nearest pixel.
     */
    public static int dpToPx(float dp) {
        float density = MyApplication.getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 10dp at density
        // 2.75 is 27.5 + 0.5 = 28.0, so 28 px.
        return (int) (dp * density + 0.5f);
    }

    public static void hideSoftInput(Activity activity, View view) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // Hides the keyboard for the window the view is attached to; flags 0 sets no extra
            // hide conditions.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
