/*
 * Declares the presenter and view for the personal page. Person info returns a HomePageBean or a
 * failure callback, and the agreement returns an AgreementBean. The share URL arrives as a string
 * through showSharePop.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.AgreementBean;
import com.zenroza.biosphere.bean.HomePageBean;

public interface MineContract {

    interface MinePresenter extends BasicsMVPContract.Presenter<View> {
        void getPersonInfo();

        void getAgreement();

        void getShareUrl();
    }

    interface View extends BasicsMVPContract.View {
        void getPersonInfoSuccess(HomePageBean bean);
        void getPersonInfoFail();
        void getAgreementSuccess(AgreementBean bean);

        void showSharePop(String url);
    }
}
