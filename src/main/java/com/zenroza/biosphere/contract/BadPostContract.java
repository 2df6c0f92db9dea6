/*
 * Lets the presenter submit a report as four strings: about_id, type, content and attachment. The
 * view learns of success through sendBadPostSuccess, and no failure callback is declared.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;

public interface BadPostContract {

    interface View extends BasicsMVPContract.View {
        void sendBadPostSuccess();
    }

    interface Presenter extends BasicsMVPContract.Presenter<View> {
        void sendBadPost(String about_id, String type, String content, String attachment);
    }
}
