/*
 * Contract between a screen and its presenter: the screen calls attachView once its views are
 * bound and detachView when they are destroyed.
 */
package com.norvotec.eazyloan91.base.mvp;

public interface MvpPresenter<V> {
    void attachView(V view);

    void detachView();
}
