/*
 * Pairs a view with a presenter typed on it for changing a phone number. Requests take mobile
 * numbers or SMS codes as strings, and the view has four no-data success callbacks for five
 * presenter requests.
 */
package com.zenroza.biosphere.contract.mine;

import com.zenroza.base.contract.BasicsMVPContract;

public interface ChangePhoneContract {

    interface View extends BasicsMVPContract.View {

        void getCodeSuccess();

        void checkCodeSuccess();

        void verifyNewPhoneSuccess();

        void changePhoneSuccess();
    }

    interface ChangePhonePresenter extends BasicsMVPContract.Presenter<View> {

        void getCode(String mobile);

        void checkCode(String originMobile, String originCode);

        void verifyNewPhone(String newMobile);

        void savePhone(String smsCode);

        void bindPhone(String newCode);
    }
}
