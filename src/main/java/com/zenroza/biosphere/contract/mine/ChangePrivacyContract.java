/*
 * Pairs a view with a presenter typed on it for loading a UserPrivacyListBean and changing one
 * privacy setting.
 */
package com.zenroza.biosphere.contract.mine;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.mine.UserPrivacyListBean;

/**
 * @description <p>
 * 隐私设置
 */
public interface ChangePrivacyContract {
    interface View extends BasicsMVPContract.View {
        void getPrivacySuccess(UserPrivacyListBean privacyListBean);

        void changePrivacySuccess(String privacyType, int openStatus);
    }

    interface Presenter extends BasicsMVPContract.Presenter<View> {

        void getPrivacyList();

        /**
         * The success callback gets privacyType and openStatus back, with openStatus as a
         * primitive int rather than this boxed Integer.
         */
        void changePrivacy(String privacyType, Integer openStatus);
    }
}
