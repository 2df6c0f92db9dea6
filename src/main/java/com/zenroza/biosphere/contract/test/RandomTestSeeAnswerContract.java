/*
 * Fetches answer results to review, either for a paper by reel and reel record id or for a random
 * test by a long id; the View has one callback, which takes a list of results.
 */
package com.zenroza.biosphere.contract.test;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.test.TestQuestionResultBean;

import java.util.List;

public interface RandomTestSeeAnswerContract {

    interface Presenter extends BasicsMVPContract.Presenter<View> {

        void getPagerTestResultList(int reelId, int reelRecordId);

        void getRandomTestResultList(long id);

    }

    interface View extends BasicsMVPContract.View {

        void getTestResultSuccess(List<TestQuestionResultBean> testQuestionResultBeans);

    }

}
