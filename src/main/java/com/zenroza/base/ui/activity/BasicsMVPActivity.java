/*
 * Adds one presenter per screen to BasicsActivity and ties the presenter's view link to the
 * activity's life.
 */
package com.zenroza.base.ui.activity;

import android.os.Bundle;

import com.zenroza.base.contract.BasicsMVPContract;

/**
 * MVP 基础Activity
 * The presenter is built by initPresenter and attached before BasicsActivity.onCreate runs
 * bindView and initView, so both may already use it. It is detached when the activity is
 * destroyed.
 */
public abstract class BasicsMVPActivity<P extends BasicsMVPContract.Presenter> extends BasicsActivity
        implements BasicsMVPContract.View {

    public P presenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate; context already refers to this activity, because it is set
        // at construction.
        presenter = initPresenter();
        if (presenter != null) {
            // With a raw P, attachView is an unchecked call, hence the suppression; this activity
            // is passed as the view.
            presenter.attachView(this);
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds this screen's presenter from context; may return null for a screen without one.
     */
    protected abstract P initPresenter();

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            // Detaching before super.onDestroy drops the presenter's hold on this activity as its
            // view.
            presenter.detachView();
        }
        super.onDestroy();
    }
}
