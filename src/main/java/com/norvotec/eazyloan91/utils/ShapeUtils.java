/*
 * Builds GradientDrawable backgrounds in code and sets them on a view in place of shape resource
 * files. Each color argument may be a String parsed by Color.parseColor or an Integer treated as a
 * color resource id; any other type leaves that color unset. Corner radii and the border width are
 * given in dp and turned into pixels with DimenUtils.dpToPx.
 */
package com.norvotec.eazyloan91.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.norvotec.eazyloan91.R;

public class ShapeUtils {

    /**
     * 设置纯色背景
     * 比如在一个布局文件中不希望设置一个shape文件显示了,但是又想改变一下背景色
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public static void setSolidBackground(Context mContext, View mView, Object solidColor, int Radius) {
        // 创建一个GradientDrawable对象,该对象就表示一个纯色的矩形背景
        GradientDrawable gd = new GradientDrawable();
        // 如果传递的值是字符串就使用parseColor()解析
        if (solidColor instanceof String) {
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on a string it cannot parse.
            gd.setColor(Color.parseColor((String) solidColor));
        }
        // 如果传递的是int就使用getColor()解析
        else if (solidColor instanceof Integer) {
            // An Integer is looked up as a resource id, not used as a color value, so passing
            // 0xFFFF0000 directly would be resolved as an id.
            gd.setColor(mContext.getResources().getColor((Integer) solidColor));
        }
        // 设置view的背景色
        gd.setCornerRadius(DimenUtils.dpToPx(Radius));
        // One radius applies to all four corners; Radius 4 becomes 4dp converted to pixels.
        mView.setBackground(gd);
    }

    /**
     * 设置带有边框的背景
     * 比如在一个布局文件中不希望设置一个shape文件显示了,但是又想设置一下带边框的背景
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public static void setStrokedBackground(Context mContext, View mView, Object solidColor, Object strokeColor, int Radius) {
        // 创建一个GradientDrawable对象,该对象就表示一个纯色的矩形背景
        GradientDrawable gd = new GradientDrawable();
        // Zero counts as no color: fill and stroke are applied only when non-zero, so "#00000000"
        // or a resource that resolves to fully transparent black leaves that part unset.
        int main = 0;
        int border = 0;
        // 如果传递的值是字符串就使用parseColor()解析
        if (solidColor instanceof String) {
            main = Color.parseColor((String) solidColor);
        }
        // 如果传递的是int就使用getColor()解析
        else if (solidColor instanceof Integer) {
            main = mContext.getResources().getColor((Integer) solidColor);
        }
        // 设置view的背景色
        if (main != 0) {
            gd.setColor(main);
        }
        // 接下来设置带边框背景

        // 如果传递的值是字符串就使用parseColor()解析
        if (strokeColor instanceof String) {
            border = Color.parseColor((String) strokeColor);
        }
        // 如果传递的是int就使用getColor()解析
        else if (strokeColor instanceof Integer) {
            border = mContext.getResources().getColor((Integer) strokeColor);
        }
        // 设置边框
        if (border != 0) {
            // The border width is fixed at 0.5dp; only its color comes from the caller.
            gd.setStroke(DimenUtils.dpToPx(0.5f), border);
        }

        gd.setCornerRadius(DimenUtils.dpToPx(Radius));
        mView.setBackground(gd);
    }


    /**
     * 设置具有四个角具有圆角的背景
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public static void setCornerBackground(Context context, View view, Object color, int topLeftRadius, int topRightRadius,
                                           int bottomRightRadius, int bottomLeftRadius) {
        // 创建一个GradientDrawable对象,该对象就表示一个纯色的矩形背景
        GradientDrawable gd = new GradientDrawable();
        if (color instanceof String) {
            gd.setColor(Color.parseColor((String) color));
        } else if (color instanceof Integer) {
            gd.setColor(context.getResources().getColor((Integer) color));
        }
        /**
         * 数组大小是8,主要是为每个角设置圆角
         * Radii[0],Radii[1]: 左上角
         * Radii[2],Radii[3]: 右上角
         * Radii[4],Radii[5]: 右下角
         * Radii[6],Radii[7]: 左下角
         */
        gd.setCornerRadii(new float[]{DimenUtils.dpToPx(topLeftRadius), DimenUtils.dpToPx(topLeftRadius), DimenUtils.dpToPx(topRightRadius),
                DimenUtils.dpToPx(topRightRadius), DimenUtils.dpToPx(bottomRightRadius), DimenUtils.dpToPx(bottomRightRadius), DimenUtils.dpToPx(bottomLeftRadius), DimenUtils.dpToPx(bottomLeftRadius)});
        // 设置view的背景色
        view.setBackground(gd);
    }


    /**
     * Fills the shape with solidColor, resolved the same way as in the methods above.
     */
    public static void setDotBackground(Context mContext, View mView, Object solidColor, int Radius) {
        // 创建一个GradientDrawable对象,该对象就表示一个纯色的矩形背景
        GradientDrawable gd = new GradientDrawable();
        // 如果传递的值是字符串就使用parseColor()解析
        if (solidColor instanceof String) {
            gd.setColor(Color.parseColor((String) solidColor));
        }
        // 如果传递的是int就使用getColor()解析
        else if (solidColor instanceof Integer) {
            gd.setColor(mContext.getResources().getColor((Integer) solidColor));
        }
        // The RING shape with setSize(10, 10) gives a 10 by 10 pixel intrinsic size. The stroke is
        // 2 px wide, in R.color.black, with 1 px dashes and 2 px gaps; these values are raw
        // pixels, not dp.
        gd.setShape(GradientDrawable.RING);
        gd.setStroke(2, ContextCompat.getColor(mContext, R.color.black), 1f, 2f);
        gd.setSize(10, 10);
        // 设置view的背景色
        mView.setBackground(gd);
    }
}
