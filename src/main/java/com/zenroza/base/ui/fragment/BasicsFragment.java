/*
 * Base for every fragment: it makes the view through bindView, gives init a single place to run,
 * and tracks whether the view exists. viewBound is raised in onCreateView and again in
 * onViewCreated, and dropped in onDestroyView, so subclasses can check isViewBound before touching
 * views. The ButterKnife binding is owned here and released together with the view.
 */
package com.zenroza.base.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.trello.rxlifecycle3.components.support.RxFragment;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.commoncore.utils.ToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 基础Fragment
 * onCreateView takes the view from bindView and then runs init. A fragment either overrides
 * bindView with a ViewBinding root or returns its layout from getLayoutId, which bindView then
 * inflates and binds with ButterKnife. A fragment that overrides onCreateView itself calls init
 * there.
 */
public abstract class BasicsFragment extends RxFragment {

    /**
     * The hosting activity, set on attach; presenters are built from it.
     */
    public BasicsActivity context;

    private Unbinder unbinder;

    /**
     * True from the moment the view is made (before init runs) until it is destroyed.
     */
    private boolean viewBound;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that is not a BasicsActivity leaves context null, and presenters built from it
        // then receive null.
        if (context instanceof BasicsActivity) {
            this.context = (BasicsActivity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = bindView(inflater, container);
        // Raised before init, so state calls made inside init already see the view as bound.
        viewBound = true;
        // init runs inside onCreateView, before onViewCreated and before the view is added to the
        // container.
        init();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers subclasses that override onCreateView without calling super, since onViewCreated
        // still runs after their view is made.
        viewBound = true;
    }

    /**
     * Whether the fragment's view (and so its binding) exists; false before onCreateView and
     * after onDestroyView.
     */
    protected boolean isViewBound() {
        return viewBound;
    }

    /**
     * The fragment's view. The default inflates getLayoutId() and binds its ButterKnife views.
     */
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        int layoutId = getLayoutId();
        if (layoutId == 0) {
            // Returning null leaves the fragment without a UI unless a subclass overrides bindView
            // or onCreateView.
            return null;
        }
        // With attach false, the fragment manager adds the view to the container itself; the
        // container only supplies layout params.
        View view = inflater.inflate(layoutId, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The layout that the default bindView inflates; 0 means the fragment makes its own view.
     */
    protected int getLayoutId() {
        return 0;
    }

    /**
     * The fragment's set-up, run once its view exists.
     */
    protected abstract void init();

    public void showToast(String message) {
        ToastUtils.show(getActivity(), message);
    }

    public void showToast(int resourceID) {
        ToastUtils.show(getActivity(), getString(resourceID));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped after super, so isViewBound is false for anything that runs later, such as
        // results that arrive after the view is gone.
        viewBound = false;
        // Clearing the ButterKnife fields keeps the destroyed view from being held by the
        // fragment, which may outlive its view on the back stack.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
