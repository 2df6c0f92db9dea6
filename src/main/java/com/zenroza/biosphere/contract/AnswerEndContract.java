/*
 * The view has two callbacks, one for an AnswerEndBean and one for a list of AllGradeBean. The
 * presenter declares no methods beyond StatusContract.Presenter.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.AllGradeBean;
import com.zenroza.biosphere.bean.AnswerEndBean;

import java.util.List;

public interface AnswerEndContract {

    interface View extends StatusContract.View {
        void getAnswerResultSuccess(AnswerEndBean answerEndBean);

        void getAllGrade(List<AllGradeBean> listBean);

    }

    interface AnswerEndPresenter extends StatusContract.Presenter<View> {
      
    }
}
