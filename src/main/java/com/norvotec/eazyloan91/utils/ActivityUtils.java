/*
 * Keeps a weakly held set of the app's screens and sets up their status bars through ImmersionBar.
 * init empties the set before adding its screen, so after it the set holds that one screen;
 * addActivity only adds to it.
 */
package com.norvotec.eazyloan91.utils;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;
import com.norvotec.eazyloan91.R;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class ActivityUtils {

    /** Screens opened so far; held weakly, so a destroyed screen is not kept. */
    private static final Set<Activity> activities = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());

    /**
     * A set keeps one entry per screen, so adding the same screen twice leaves a single entry.
     */
    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * The splash screen starts the list anew and draws under a transparent status bar.
     */
    public static void init(Activity activity) {
        // Clearing before adding drops every screen added earlier.
        activities.clear();
        addActivity(activity);
        ImmersionBar.with(activity).transparentStatusBar().init();
    }

    /**
     * A white status bar with dark icons, for screens with a white title bar.
     */
    public static void initStatusBar(Activity activity) {
        ImmersionBar.with(activity).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }
}
