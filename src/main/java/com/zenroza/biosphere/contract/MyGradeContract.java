/*
 * Declares no presenter methods beyond those inherited from StatusContract.Presenter. The view
 * accepts a MyGradeBean and a score content string.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.MyGradeBean;

public interface MyGradeContract {
    interface Presenter extends StatusContract.Presenter<View> {

    }

    interface View extends StatusContract.View {
        void getMyGradeSuccess(MyGradeBean myGradeBean);

        void getScoreContentSuccess(String integral_score_content);
    }
}
