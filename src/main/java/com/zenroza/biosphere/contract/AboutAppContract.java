/*
 * The presenter's getAgreement takes no arguments, and the view receives the resulting
 * AgreementBean through getAgreementSuccess. Both sides build on BasicsMVPContract.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.AgreementBean;

public interface AboutAppContract {

    interface View extends BasicsMVPContract.View {
        void getAgreementSuccess(AgreementBean agreementBean);

    }

    interface Presenter extends BasicsMVPContract.Presenter<View> {
        void getAgreement();
    }
}
