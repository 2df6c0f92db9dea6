/*
 * Sends four strings in order: the token, the new password, its confirmation and the current
 * password. Only a success callback is declared.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;

public interface ChangePwdContract {

    interface View extends BasicsMVPContract.View {
        void changePwdSuccess();
    }

    interface ChangePwdPresenter extends BasicsMVPContract.Presenter<View> {

        void changePwd(String token, String new_password, String new_password_confirmation, String password);
    }
}
