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
         * The view learns only that the join worked, not which id, so callers track the id
         * themselves.
         */
        void joinCircle(int id);

    }

    interface View extends StatusContract.View {

        void getCircleListSuccess(List<SocialCircleSquareBean> joinCircleList);

        void onJoinCircleSuccess();

    }
}
