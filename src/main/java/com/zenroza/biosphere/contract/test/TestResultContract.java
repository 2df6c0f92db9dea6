/*
 * MVP pair for submitting a set of answers as one answerList string and receiving a
 * RandomTestResultBean. From the same screen it can also fetch another random test list or redo a
 * category.
 */
package com.zenroza.biosphere.contract.test;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.test.RandomTestListBean;
import com.zenroza.biosphere.bean.test.RandomTestResultBean;

public interface TestResultContract {
    interface View extends BasicsMVPContract.View{
        void submitAnswerSuccess(RandomTestResultBean data);

        void getRandomListSuccess(RandomTestListBean data);

        void onRedoSuccess();
        void onDoneAll();
    }
    interface Presenter extends BasicsMVPContract.Presenter<View>{
        /**
         * timeId is a Long here, whereas submitAnswer elsewhere takes an int.
         */
        void submitTopicAnswer(Integer fCateId,Integer id, Integer time, Long timeId, String answerList);
        /**
         * Takes two category ids, whereas TestLibraryDetailContract.getRandomTestList takes a
         * category and a count.
         */
        void getRandomTestList(int fCateId, int sCateId);

        void onRedoRandomTest(int category_id);

    }
}
