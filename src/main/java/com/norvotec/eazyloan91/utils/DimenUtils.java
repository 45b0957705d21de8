package com.norvotec.eazyloan91.utils;

import com.norvotec.eazyloan91.MyApplication;

public class DimenUtils {

    /**
     * dp to whole pixels at the screen density, rounded to the nearest pixel.
     */
    public static int dpToPx(float dp) {
        float density = MyApplication.getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
