/*
 * Applies the same status switching as StatusActivity, but every call first checks that the
 * fragment's view exists, because the view can be destroyed while the fragment and its presenter
 * live on.
 */
package com.zenroza.base.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenroza.base.contract.StatusContract;

import ezy.ui.layout.LoadingLayout;

/**
 * Fragment whose content sits in a LoadingLayout that switches between the empty, error, content
 * and loading states. It starts on its content. The state calls do nothing before the view exists.
 */
public abstract class StatusFragment<P extends StatusContract.Presenter> extends BasicsMVPFragment<P>
        implements StatusContract.View {


    /**
     * The fragment's LoadingLayout.
     */
    public abstract LoadingLayout getMultiplesStatusView();

    @Override
    public void showViewEmpty() {
        // All four states go through statusView, so the guard holds for each of them.
        LoadingLayout loadingLayout = statusView();
        if (loadingLayout != null) {
            loadingLayout.showEmpty();
        }
    }

    @Override
    public void showViewError() {
        LoadingLayout loadingLayout = statusView();
        if (loadingLayout != null) {
            loadingLayout.showError();
        }
    }

    @Override
    public void showViewContent() {
        LoadingLayout loadingLayout = statusView();
        if (loadingLayout != null) {
            loadingLayout.showContent();
        }
    }

    @Override
    public void showViewLoading() {
        LoadingLayout loadingLayout = statusView();
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
    }

    /**
     * getMultiplesStatusView reads the fragment's binding, which is not there before the view is
     * made or after it is gone, so a state change then is skipped.
     */
    private LoadingLayout statusView() {
        // Example: a result that arrives after onDestroyView finds viewBound false, and no state
        // is shown.
        if (!isViewBound()) {
            return null;
        }
        // This may still return null, and the callers treat that as a no-op.
        return getMultiplesStatusView();
    }
}
