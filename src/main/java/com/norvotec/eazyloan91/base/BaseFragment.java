/*
 * Base for the fragments. Views are inflated and bound in onCreateView, the presenter and data
 * hooks run in onViewCreated, and onDestroyView releases both. A fragment whose view is destroyed
 * and made again therefore runs createPresenter, initData and loadData again.
 */
package com.norvotec.eazyloan91.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norvotec.eazyloan91.base.mvp.MvpPresenter;
import com.norvotec.eazyloan91.base.mvp.MvpView;
import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Inflates and binds getLayoutId(), then runs createPresenter, initData and loadData, with the
 * presenter attached before initData.
 */
public abstract class BaseFragment<P extends MvpPresenter> extends RxFragment implements MvpView {

    /**
     * Null unless createPresenter assigns it.
     */
    protected P presenter;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        createPresenter();
        // Attached before initData, so requests started there or in loadData already have a view
        // to report to.
        if (presenter != null) {
            presenter.attachView(this);
        }
        initData(savedInstanceState);
        loadData();
    }

    protected abstract int getLayoutId();

    protected void createPresenter() {
    }

    /**
     * Never called from this class; subclasses call it themselves.
     */
    protected void initRecyclerViews() {
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected void loadData() {
    }

    @Override
    public void onDestroyView() {
        // Done in onDestroyView rather than onDestroy, because the bound views go away with the
        // view while the fragment itself may live on.
        if (presenter != null) {
            presenter.detachView();
        }
        unbinder.unbind();
        super.onDestroyView();
    }
}
