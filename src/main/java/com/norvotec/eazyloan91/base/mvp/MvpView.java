package com.norvotec.eazyloan91.base.mvp;

import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * A screen that presenters report to. Requests are bound to its lifecycle, so a reply that comes
 * after the screen is destroyed is dropped.
 */
public interface MvpView {
    <T> LifecycleTransformer<T> bindToLifecycle();
}
