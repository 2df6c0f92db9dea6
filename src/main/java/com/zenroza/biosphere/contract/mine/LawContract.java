/*
 * Declares a StatusContract pair for loading an agreement, whose content reaches the View as a
 * String.
 */
package com.zenroza.biosphere.contract.mine;

import com.zenroza.base.contract.StatusContract;

public interface LawContract {

    interface Presenter extends StatusContract.Presenter<View> {
        void getAgreement();
    }
    interface View extends StatusContract.View{
        void getAgreementSuccess(String content);
    }
}
