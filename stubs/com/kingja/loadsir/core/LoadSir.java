/*
 * Stand-in for LoadSir (not served): holds the callbacks added through the builder and wraps an
 * Activity's content so that a LoadService can show those callbacks in its place.
 */
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

public class LoadSir {

    private static final LoadSir DEFAULT = new LoadSir();

    private final List<Callback> callbacks = new ArrayList<>();

    public static LoadSir getDefault() {
        return DEFAULT;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /**
     * Wraps the activity's content (the children of android.R.id.content) in a load layout and
     * returns the service that switches it.
     */
    public LoadService register(Activity activity, Callback.OnReloadListener listener) {
        ViewGroup root = activity.findViewById(android.R.id.content);
        FrameLayout loadLayout = new FrameLayout(root.getContext());
        FrameLayout content = new FrameLayout(root.getContext());
        // Every child of android.R.id.content moves into a new match-parent frame; LoadSir's own
        // register() moves only the first child and gives the load layout that child's layout
        // params.
        while (root.getChildCount() > 0) {
            View child = root.getChildAt(0);
            root.removeViewAt(0);
            content.addView(child);
        }
        loadLayout.addView(content, matchParent());
        root.addView(loadLayout, matchParent());
        return new LoadService(loadLayout, content, callbacks, listener);
    }

    private static FrameLayout.LayoutParams matchParent() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /** Collects callbacks; commit() makes them the default LoadSir's. */
    public static class Builder {

        private final List<Callback> callbacks = new ArrayList<>();

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public void commit() {
            DEFAULT.callbacks.clear();
            DEFAULT.callbacks.addAll(callbacks);
        }
    }
}
