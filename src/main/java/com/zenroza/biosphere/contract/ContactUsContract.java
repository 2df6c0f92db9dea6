/*
 * The presenter's getContactUs takes no arguments. The view receives a ContactUsBean on success,
 * or an argument-free getContactUsFail call.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.ContactUsBean;

public interface ContactUsContract {

    interface View extends BasicsMVPContract.View {
        void getContactUsSuccess(ContactUsBean contactUsBean);

        void getContactUsFail();

    }

    interface Presenter extends BasicsMVPContract.Presenter<View> {
        void getContactUs();

    }
}
