/*
 * Lets the view receive a user's grade, a list of levels and the level rule text; getLevelRule is
 * the presenter's only request, and its result comes back as a plain string.
 */
package com.zenroza.biosphere.contract.test;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.mine.WeLevelBean;
import com.zenroza.biosphere.bean.mine.WeMyGrade;

import java.util.List;

public interface MyGradeContract {

    interface Presenter extends StatusContract.Presenter<View>{

        void getLevelRule();

    }

    interface View extends StatusContract.View{

        void getMyGradeSuccess(WeMyGrade weMyGrade);

        void getLevelListSuccess(List<WeLevelBean> weLevelBeans);

        void getLevelRuleSuccess(String content);
    }

}
