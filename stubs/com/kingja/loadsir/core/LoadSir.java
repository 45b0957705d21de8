/*
 * Stand-in for LoadSir (not served): holds the callbacks added through the builder and wraps an
 * Activity's content or a View so that a LoadService can show those callbacks in its place.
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
     * Wraps the target's content in a load layout and returns the service that switches it.
     * The target is an Activity (the children of android.R.id.content) or a View with a parent.
     */
    public LoadService register(Object target, Callback.OnReloadListener listener) {
        FrameLayout loadLayout;
        View content;
        if (target instanceof Activity) {
            ViewGroup root = ((Activity) target).findViewById(android.R.id.content);
            loadLayout = new FrameLayout(root.getContext());
            FrameLayout holder = new FrameLayout(root.getContext());
            while (root.getChildCount() > 0) {
                View child = root.getChildAt(0);
                root.removeViewAt(0);
                holder.addView(child);
            }
            content = holder;
            loadLayout.addView(content, matchParent());
            root.addView(loadLayout, matchParent());
        } else if (target instanceof View && ((View) target).getParent() instanceof ViewGroup) {
            content = (View) target;
            ViewGroup parent = (ViewGroup) content.getParent();
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            parent.removeViewAt(index);
            loadLayout = new FrameLayout(content.getContext());
            loadLayout.addView(content, matchParent());
            parent.addView(loadLayout, index, lp);
        } else {
            throw new IllegalArgumentException(
                    "target must be an Activity or a View with a parent");
        }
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
