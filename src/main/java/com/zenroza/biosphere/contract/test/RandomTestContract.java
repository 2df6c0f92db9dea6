/*
 * Loads the questions of a random test, either a question group by paper and group id or a random
 * list by category; getGroupTestInfoSuccess echoes groupId, so the view can tell which group a
 * reply belongs to.
 */
package com.zenroza.biosphere.contract.test;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.test.GroupQuestionInfo;
import com.zenroza.biosphere.bean.test.RandomTestListBean;

public interface RandomTestContract {

    interface Presenter extends BasicsMVPContract.Presenter<View>{

        void getGroupTestInfo(int paperId, int groupId);

        /**
         * The first and second category ids choose where the random questions are drawn from.
         */
        void getRandomTestList(int fCateId,int sCateId);

    }

    interface View extends BasicsMVPContract.View{

        void getGroupTestInfoSuccess(int groupId,GroupQuestionInfo groupQuestionInfo);

        void getRandomListSuccess(RandomTestListBean randomTestListBean);

    }
}
