/*
 * Defines a phone change flow: request a code, verify the new number, then submit the change. Each
 * step has its own view callback.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;

public interface ChangePhoneContract {

    interface View extends BasicsMVPContract.View {


        void getCodeSuccess();

        void changePhoneSuccess();

        void verifyNewPhoneSuccess();

        /**
         * The error callback carries a phone string back to the view. It is the only failure
         * callback here.
         */
        void verifyNewPhoneError(String error_phone);
    }

    interface ChangePhonePresenter extends BasicsMVPContract.Presenter<View> {

        void getVerificationCode(String newPhone, String type, String token);

        /**
         * The step argument is passed as a string alongside the token, mobile and code.
         */
        void changePhone(String token, String mobile, String verificationCode, String step);

        void verifyNewPhone(String newPhone, String changePhone_id);
    }


}
