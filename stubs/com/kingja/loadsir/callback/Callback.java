/*
 * Stand-in for LoadSir's Callback (not served): one state page (error, empty, loading...) that
 * LoadService shows in place of the content. A subclass names its layout in onCreateView().
 */
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Callback {

    /** Called when the user taps a shown callback view. */
    public interface OnReloadListener {
        void onReload(View v);
    }

    public Callback() {
    }

    /** The layout id of this state page. */
    protected abstract int onCreateView();

    /** Inflates a new view of this callback's layout for the given parent (not attached). */
    public View inflate(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(onCreateView(), parent, false);
    }
}
