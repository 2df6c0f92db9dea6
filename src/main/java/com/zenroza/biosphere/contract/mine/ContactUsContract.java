/*
 * Pairs a view with a presenter typed on it. getContactUs takes no arguments, and the view has a
 * success callback taking a ContactInfoBean and a no-data failure callback.
 */
package com.zenroza.biosphere.contract.mine;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.mine.ContactInfoBean;

/**
 * @description <p>
 * 联系我们
 */
public interface ContactUsContract {
    interface View extends BasicsMVPContract.View {

        void getContactUsSuccess(ContactInfoBean contactUsBean);

        void getContactUsFail();

    }

    interface Presenter extends BasicsMVPContract.Presenter<View> {
        void getContactUs();
    }
}
