/*
 * Lets a view list circles it can choose and join one by id; both requests return nothing, so
 * results reach the view only through its callbacks.
 */
package com.zenroza.biosphere.contract.socialcircle;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.socialcircle.SocialCircleSquareBean;

import java.util.List;

public interface ChooseSocialCircleSquareContract {

    interface Presenter extends StatusContract.Presenter<View> {

        void getCircleList();

        void joinCircle(int id);

    }

    interface View extends StatusContract.View {

        void getCircleListSuccess(List<SocialCircleSquareBean> joinCircleList);

        /**
         * Carries no id, so the view has to keep the id it passed to joinCircle.
         */
        void onJoinCircleSuccess();

    }
}
