/*
 * Connects the contract's four status calls to a LoadingLayout that the subclass supplies.
 */
package com.zenroza.base.ui.activity;

import android.os.Bundle;

import com.zenroza.base.contract.StatusContract;

import ezy.ui.layout.LoadingLayout;

/**
 * Activity whose content sits in a LoadingLayout that switches between the empty, error, content
 * and loading states. The screen starts on its content and its presenter switches the state as
 * results come in.
 */
public abstract class StatusActivity<P extends StatusContract.Presenter> extends BasicsMVPActivity<P>
        implements StatusContract.View {


    /**
     * The screen's LoadingLayout.
     */
    public abstract LoadingLayout getMultiplesStatusView();

    @Override
    public void showViewEmpty() {
        // The layout is fetched on every call rather than kept, and a null return makes each state
        // change a no-op, so a screen without a LoadingLayout may return null.
        LoadingLayout loadingLayout = getMultiplesStatusView();
        if (loadingLayout != null) {
            loadingLayout.showEmpty();
        }
    }

    @Override
    public void showViewError() {
        LoadingLayout loadingLayout = getMultiplesStatusView();
        if (loadingLayout != null) {
            loadingLayout.showError();
        }
    }

    @Override
    public void showViewContent() {
        LoadingLayout loadingLayout = getMultiplesStatusView();
        if (loadingLayout != null) {
            loadingLayout.showContent();
        }
    }

    @Override
    public void showViewLoading() {
        LoadingLayout loadingLayout = getMultiplesStatusView();
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
    }
}
