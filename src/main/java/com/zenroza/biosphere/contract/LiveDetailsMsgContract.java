/*
 * Declares a teacher sign call keyed by course id and a follow call. The view reports sign
 * success, a sign failure message, or follow success.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;

public interface LiveDetailsMsgContract {

    interface Presenter extends BasicsMVPContract.Presenter<View> {
        void teacherSign(String courseId);
        void onFollow(String id);
    }

    interface View extends BasicsMVPContract.View {

        void teacherSignSuccess();
        void teacherSignFail(String msg);
        void onFollowSuccess();
    }
}
