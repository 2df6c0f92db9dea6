/*
 * Presenter for the chat screen that only connects the view to the base presenter with its
 * context.
 */
package com.zenroza.biosphere.presenter;

import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.contract.ChatContract;

public class ChatPresenter extends BasicsMVPPresenter<ChatContract.View> implements ChatContract.ChatPresenter {

    public ChatPresenter(BasicsActivity context) {
        super(context);
    }

}
