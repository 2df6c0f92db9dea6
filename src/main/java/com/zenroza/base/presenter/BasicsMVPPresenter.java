/*
 * Base for all presenters: it keeps the owning activity and a view reference that the screen sets
 * and clears.
 */
package com.zenroza.base.presenter;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.base.ui.activity.BasicsActivity;

/**
 * MVP 通用Presenter
 * Holds the activity it works for (context) and, between attachView and detachView, the view it
 * reports to. Requests compose getLifecycleProvider().bindToLifecycle() so that they end with
 * that activity.
 */
public abstract class BasicsMVPPresenter<V extends BasicsMVPContract.View> implements BasicsMVPContract.Presenter<V> {

    protected BasicsActivity context;

    /**
     * Null before attachView and after detachView, so a response that arrives after the screen is
     * gone meets null here.
     */
    protected V view;

    public BasicsMVPPresenter(BasicsActivity context) {
        this.context = context;
    }

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    /**
     * The activity's lifecycle, also for presenters of fragments, since every presenter is built
     * from the hosting activity.
     */
    public LifecycleProvider<ActivityEvent> getLifecycleProvider() {
        // BasicsActivity extends RxAppCompatActivity, which is itself the LifecycleProvider, so
        // the activity is returned as it is.
        return context;
    }
}
