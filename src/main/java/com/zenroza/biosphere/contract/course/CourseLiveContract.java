/*
 * Declares a View that receives an RtmTokenBean and a Presenter, bound to that View, whose
 * getToken takes no arguments.
 */
package com.zenroza.biosphere.contract.course;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.entity.RtmTokenBean;

public interface CourseLiveContract {
    interface View extends BasicsMVPContract.View {
        void getTokenSuccess(RtmTokenBean data);
    }

    interface Presenter extends BasicsMVPContract.Presenter<View> {
        void getToken();
    }
}
