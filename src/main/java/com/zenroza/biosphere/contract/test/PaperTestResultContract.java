/*
 * Submits a paper test's answers as a JSON string, together with reel ids, time and type, and
 * hands the result to submitAnswerSuccess as a RandomTestResultBean.
 */
package com.zenroza.biosphere.contract.test;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.test.RandomTestResultBean;

public interface PaperTestResultContract {

    interface Presenter extends BasicsMVPContract.Presenter<View>{

        void submitAnswer(int reelId, int reelRecordId, int time, int type, String jsonInfo);

    }

    interface View extends BasicsMVPContract.View{

        void submitAnswerSuccess(RandomTestResultBean randomTestResultBean);

    }
}
