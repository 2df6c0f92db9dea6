/*
 * Pairs one presenter request for the user's own circles with the view callback
 * getMyCircleSuccess, which receives them as a list because getMyCircle returns nothing.
 */
package com.zenroza.biosphere.contract.socialcircle;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.socialcircle.MySocialCircleBean;

import java.util.List;

public interface ChooseMySocialCircleContract {

    interface Presenter extends StatusContract.Presenter<View> {

        void getMyCircle();

    }

    interface View extends StatusContract.View {

        void getMyCircleSuccess(List<MySocialCircleBean> MyCircles);

    }

}
