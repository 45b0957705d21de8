/*
 * Stand-in for LoadSir's Transport (not served): lets the app reach into a callback view,
 * e.g. to wire a button on it.
 */
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {

    void order(Context context, View view);
}
