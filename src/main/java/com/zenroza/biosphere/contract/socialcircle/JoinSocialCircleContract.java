package com.zenroza.biosphere.contract.socialcircle;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.socialcircle.SocialCircleSquareBean;

import java.util.List;

/**
 * Same shape as the square chooser contract: list circles, then join one by id.
 */
public interface JoinSocialCircleContract {

    interface Presenter extends StatusContract.Presenter<View> {

        void getCircleList();

        /**
         * The positions are handed back with the success, so each answer updates the circle it
         * was sent for.
         */
        void joinCircle(int id, int firstPosition, int secondPosition);

    }

    interface View extends StatusContract.View {

        void getCircleListSuccess(List<SocialCircleSquareBean> joinCircleList);

        void onJoinCircleSuccess(int firstPosition, int secondPosition);

    }
}
