/*
 * Checks the GradientDrawable backgrounds that ShapeUtils builds for a plain View: a fill from a
 * colour string, a colour resource or null, corner radii, and the dot shape. Each test calls one
 * ShapeUtils method and then reads the view's background, so every method must leave a
 * GradientDrawable there.
 */
package com.norvotec.eazyloan91.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.norvotec.eazyloan91.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Runs at xxhdpi, where one dp is three pixels, so radii passed in dp come back tripled: 4 gives
 * 12 and 2 gives 6.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class ShapeUtilsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final View view = new View(app);

    private GradientDrawable background() {
        return (GradientDrawable) view.getBackground();
    }

    @Test
    public void solidBackgroundTakesColourTextOrResource() {
        ShapeUtils.setSolidBackground(app, view, "#FF0000", 4);
        assertEquals(0xFFFF0000, background().getColor().getDefaultColor());
        assertEquals(12f, background().getCornerRadius(), 0f);

        ShapeUtils.setSolidBackground(app, view, R.color.color_2189FF, 0);
        assertEquals(0xFF2189FF, background().getColor().getDefaultColor());

        // A null colour leaves the drawable with no fill colour at all, not a transparent one.
        ShapeUtils.setSolidBackground(app, view, null, 0);
        assertNull(background().getColor());
    }

    @Test
    public void strokedBackgroundFillsWithTheSolidColour() {
        // The black stroke resource does not show in getColor, which reports only the fill; the
        // radius of 2 dp becomes 6 px.
        ShapeUtils.setStrokedBackground(app, view, "#00FF00", R.color.black, 2);
        assertEquals(0xFF00FF00, background().getColor().getDefaultColor());
        assertEquals(6f, background().getCornerRadius(), 0f);
    }

    @Test
    public void cornerBackgroundSetsEachCorner() {
        ShapeUtils.setCornerBackground(app, view, R.color.white, 1, 2, 3, 4);
        assertEquals(0xFFFFFFFF, background().getColor().getDefaultColor());
        // The four corners become x,y pixel pairs in top-left, top-right, bottom-right,
        // bottom-left order, so 1, 2, 3, 4 dp give 3,3,6,6,9,9,12,12.
        assertArrayEquals(new float[]{3, 3, 6, 6, 9, 9, 12, 12}, background().getCornerRadii(), 0f);
    }

    @Test
    public void dotBackgroundIsASmallRing() {
        ShapeUtils.setDotBackground(app, view, "#2189FF", 0);
        assertEquals(GradientDrawable.RING, background().getShape());
        assertEquals(10, background().getIntrinsicWidth());
    }
}
