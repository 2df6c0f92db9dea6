/*
 * The presenter's getAboutUs takes no arguments, and the view receives an AgreementBean through
 * getAboutUsSuccess. Both sides build on StatusContract rather than the basic contract.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.AgreementBean;

public interface AboutUsContract {

    interface View extends StatusContract.View {
        void getAboutUsSuccess(AgreementBean agreementBean);

    }

    interface Presenter extends StatusContract.Presenter<View> {
        void getAboutUs();
    }
}
