package com.zenroza.biosphere.contract.test;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.test.RandomTestListBean;
import com.zenroza.biosphere.bean.test.RandomTestResultBean;

/**
 * Contract for the test result screen: submitting answers and fetching a random list for a redo.
 */
public interface TestResultContract {
    interface View extends BasicsMVPContract.View{
        void submitAnswerSuccess(RandomTestResultBean data);

        void getRandomListSuccess(RandomTestListBean data);

        void onRedoSuccess();
        void onDoneAll();
    }
    interface Presenter extends BasicsMVPContract.Presenter<View>{
        /**
         * use_time is a Long here, whereas submitAnswer elsewhere takes an int.
         */
        void submitTopicAnswer(Integer chapter_id,Integer id, Integer is_fraction, Long use_time, String answer);
        void getRandomTestList(int category_id, int nums);

        void onRedoRandomTest(int category_id);

    }
}
