/*
 * Exists only to join BasicsMVPPresenter to the status contract; it adds no state, and getData is
 * left to subclasses.
 */
package com.zenroza.base.presenter;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.base.ui.activity.BasicsActivity;

/**
 * Presenter of a screen with empty, error, content and loading states. getData loads what the
 * content state shows; the error state's retry calls it again.
 */
public abstract class StatusPresenter<V extends StatusContract.View> extends BasicsMVPPresenter<V>
        implements StatusContract.Presenter<V> {

    public StatusPresenter(BasicsActivity context) {
        super(context);
    }
}
