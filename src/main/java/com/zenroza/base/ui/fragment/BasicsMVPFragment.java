/*
 * Adds a presenter to BasicsFragment, built and attached once per fragment instance rather than
 * once per view.
 */
package com.zenroza.base.ui.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zenroza.base.contract.BasicsMVPContract;

/**
 * MVP 基础Fragment
 * The presenter is built by initPresenter and attached in onCreate, before the view is made, so
 * onCreate (after super) and init may use it. It is detached when the fragment is destroyed.
 */
public abstract class BasicsMVPFragment<P extends BasicsMVPContract.Presenter> extends BasicsFragment
        implements BasicsMVPContract.View {

    public P presenter;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // super comes first; context was set in onAttach, which runs before onCreate, so
        // initPresenter can build from the host activity.
        super.onCreate(savedInstanceState);
        presenter = initPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    /**
     * Builds this fragment's presenter from context (the hosting activity).
     */
    protected abstract P initPresenter();

    @Override
    public void onDestroy() {
        // Tied to onDestroy rather than onDestroyView, so the presenter stays attached while the
        // view is recreated from the back stack, and calls made in between reach a fragment
        // without a view.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
