/*
 * Base for the app's screens. onCreate is the template: it sets the layout, binds the views and
 * runs the hooks in order. It also sets up the shared title bar when the layout has one. onDestroy
 * detaches the presenter and unbinds the views. Subclasses override hooks and never onCreate, so
 * the order of these steps stays in one place.
 */
package com.norvotec.eazyloan91.base;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.norvotec.eazyloan91.R;
import com.norvotec.eazyloan91.base.mvp.MvpPresenter;
import com.norvotec.eazyloan91.base.mvp.MvpView;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Sets the layout, binds the views, then runs the hooks: initPresenter, initToolbar, initData,
 * initView and loadData. Screens create their presenter in different hooks, so it is attached
 * after each hook that may create it, before the next one can use it.
 */
public abstract class BaseActivity<P extends MvpPresenter> extends RxAppCompatActivity implements MvpView {

    /**
     * Null unless a subclass assigns it in initPresenter, initData or initView; attachPresenter
     * then connects it to this screen.
     */
    protected P mPresenter;
    /**
     * Read in initToolbar, so it must be assigned before that hook runs to be shown; null keeps
     * the layout's own text.
     */
    protected String title;
    /** Colour resources of the title bar and the status bar. */
    protected int toolbarColor = R.color.white;
    protected int statusBarColor = R.color.white;
    /** The shared title bar (layout_toolbar); null on screens whose layout has none. */
    protected View toolbar;
    protected View backView;
    protected TextView titleTv;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding runs before any hook, so @BindView fields are already non-null inside
        // initPresenter, initData and the rest.
        unbinder = ButterKnife.bind(this);
        initPresenter();
        // Runs up to three times. With BasePresenter, a repeat attach only stores the same view
        // again.
        attachPresenter();
        initToolbar();
        initData();
        attachPresenter();
        initView();
        attachPresenter();
        loadData();
    }

    @SuppressWarnings("unchecked")
    private void attachPresenter() {
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    protected abstract int getLayoutId();

    protected void initPresenter() {
    }

    /**
     * A subclass that overrides this without calling super gets neither the title colours nor the
     * back button.
     */
    protected void initToolbar() {
        setupTitleBar();
        setupBackButton();
    }

    protected void initData() {
    }

    protected void initView() {
    }

    protected void loadData() {
    }

    /**
     * Finds the title bar and shows title on toolbarColor.
     */
    protected void setupTitleBar() {
        toolbar = findViewById(R.id.toolbar_layout);
        if (toolbar == null) {
            return;
        }
        backView = findViewById(R.id.iv_toolbar_leftimg);
        titleTv = findViewById(R.id.toolbar_tv_center);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, toolbarColor));
        // Dark text (font_3) on a white bar and white text on any other colour. The check compares
        // resource ids, so a different resource that also holds white still gets white text.
        titleTv.setTextColor(ContextCompat.getColor(this, toolbarColor == R.color.white ? R.color.font_3 : R.color.white));
        if (title != null) {
            titleTv.setText(title);
        }
    }

    protected void setupBackButton() {
        // Null when the layout has no toolbar_layout, because setupTitleBar returns before looking
        // it up, or when the toolbar lacks iv_toolbar_leftimg.
        if (backView == null) {
            return;
        }
        backView.setVisibility(View.VISIBLE);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Not called from onCreate; a screen that wants a coloured status bar calls it itself. Dark
     * icons are used only for the white colour resource.
     */
    protected void initStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(statusBarColor)
                .statusBarDarkFont(statusBarColor == R.color.white)
                .init();
    }

    @Override
    protected void onDestroy() {
        // Detached before the views are unbound, so the presenter no longer points at a finished
        // screen.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // The binding throws if unbind is called a second time, so it must happen exactly once.
        unbinder.unbind();
        super.onDestroy();
    }
}
