/*
 * Pairs a view with a presenter typed on it. sendBadPost takes four strings, images among them,
 * and success reaches the view without data.
 */
package com.zenroza.biosphere.contract.mine;

import com.zenroza.base.contract.BasicsMVPContract;

public interface BadPostContract {
    interface View extends BasicsMVPContract.View {
        void sendBadPostSuccess();
    }

    interface Presenter extends BasicsMVPContract.Presenter<View> {
        void sendBadPost(String undoCategory, String content, String images, String contact);

    }
}
