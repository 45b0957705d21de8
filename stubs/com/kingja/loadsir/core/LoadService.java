/*
 * Stand-in for LoadSir's LoadService (not served): switches one load layout between the
 * wrapped content and the callback views, inflating each callback view once.
 */
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadService {

    private final FrameLayout loadLayout;
    private final View content;
    private final Callback.OnReloadListener listener;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Map<Class<? extends Callback>, View> views = new HashMap<>();
    private final Map<Class<? extends Callback>, Transport> transports = new HashMap<>();

    LoadService(FrameLayout loadLayout, View content, List<Callback> callbacks,
            Callback.OnReloadListener listener) {
        this.loadLayout = loadLayout;
        this.content = content;
        this.listener = listener;
        for (Callback callback : callbacks) {
            this.callbacks.put(callback.getClass(), callback);
        }
    }

    /** Shows the callback of this class in place of the content. */
    public void showCallback(Class<? extends Callback> callbackClass) {
        View shown = viewOf(callbackClass);
        content.setVisibility(View.INVISIBLE);
        for (View view : views.values()) {
            view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
        }
        // Handing the view to the transport again on each show goes beyond LoadSir, whose
        // setCallBack() hands it over once.
        Transport transport = transports.get(callbackClass);
        if (transport != null) {
            transport.order(loadLayout.getContext(), shown);
        }
    }

    /** Shows the content again and hides every callback view. */
    public void showSuccess() {
        for (View view : views.values()) {
            view.setVisibility(View.GONE);
        }
        content.setVisibility(View.VISIBLE);
    }

    /** Hands the callback view to the transport now and each time that callback is shown. */
    public LoadService setCallBack(Class<? extends Callback> callbackClass, Transport transport) {
        transports.put(callbackClass, transport);
        transport.order(loadLayout.getContext(), viewOf(callbackClass));
        return this;
    }

    /** The view of a registered callback, inflated and added (hidden) on first use. */
    private View viewOf(Class<? extends Callback> callbackClass) {
        View view = views.get(callbackClass);
        if (view != null) {
            return view;
        }
        Callback callback = callbacks.get(callbackClass);
        if (callback == null) {
            throw new IllegalArgumentException(
                    "No callback of " + callbackClass.getName() + " was added to LoadSir");
        }
        final View created = callback.inflate(loadLayout.getContext(), loadLayout);
        created.setVisibility(View.GONE);
        // Every tap reaches the reload listener here; in LoadSir a Callback's onReloadEvent() sees
        // the tap first and can keep it from the listener.
        created.setOnClickListener(v -> {
            if (listener != null) {
                listener.onReload(created);
            }
        });
        loadLayout.addView(created, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        views.put(callbackClass, created);
        return created;
    }
}
