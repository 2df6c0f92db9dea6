/*
 * Gives a circle detail fragment one request, a paged fetch of a circle's works, answered by
 * getCircleWorkInfoSuccess; it builds on StatusContract, not BasicsMVPContract.
 */
package com.zenroza.biosphere.contract.socialcircle;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.socialcircle.SocialCircleWorkDetailBean;

public interface SocialCircleDetailFragmentContract {

    interface Presenter extends StatusContract.Presenter<SocialCircleDetailFragmentContract.View> {

        void getCircleWorkInfo(Integer currentPage, Integer limit, Integer type, Integer circleId);

    }

    interface View extends StatusContract.View {

        void getCircleWorkInfoSuccess(SocialCircleWorkDetailBean socialCircleWorkDetailBean);

    }

}
