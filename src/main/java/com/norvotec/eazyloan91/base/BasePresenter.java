/*
 * Minimal MvpPresenter that keeps one view. attachView replaces it, and detachView clears it.
 */
package com.norvotec.eazyloan91.base;

import com.norvotec.eazyloan91.base.mvp.MvpPresenter;
import com.norvotec.eazyloan91.base.mvp.MvpView;

/**
 * Holds the attached view; requests made before the screen attaches it would fail on a null view.
 */
public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {
    protected V view;

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // Subclass code that runs after this point sees a null view.
        this.view = null;
    }
}
