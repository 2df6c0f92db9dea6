/*
 * Has the same code request and phone change methods as ChangePhoneContract, with the same
 * parameters, but without the new-phone verification pair.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;

public interface ChangePhoneStepOneContract {

    interface View extends BasicsMVPContract.View {


        void getCodeSuccess();

        void changePhoneSuccess();
    }

    interface Presenter extends BasicsMVPContract.Presenter<View> {

        void getVerificationCode(String newPhone, String type, String token);

        void changePhone(String token, String mobile, String verificationCode, String step);

    }


}
