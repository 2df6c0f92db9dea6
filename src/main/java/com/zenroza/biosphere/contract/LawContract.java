/*
 * Declares a no-argument agreement request on StatusContract, paired with a view callback that
 * receives an AgreementBean.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.AgreementBean;

public interface LawContract {
    interface Presenter extends StatusContract.Presenter<View> {
        void getAgreement();
    }

    interface View extends StatusContract.View {
        void getAgreementSuccess(AgreementBean bean);
    }
}
