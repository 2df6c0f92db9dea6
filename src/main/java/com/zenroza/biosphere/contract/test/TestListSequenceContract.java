/*
 * MVP pair that loads a question list by chapter_id and obj_id, with paging through p and num and
 * filters is_all and condition_value. It also runs shiftError on a single id. Unlike
 * TestListContract, shiftErrorSuccess here carries no id.
 */
package com.zenroza.biosphere.contract.test;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.test.GoodWrongQuestionListBean;

public interface TestListSequenceContract {
    interface View extends BasicsMVPContract.View {
        void getTestListSuccess(GoodWrongQuestionListBean data);
        void shiftErrorSuccess();
    }

    interface Presenter extends BasicsMVPContract.Presenter<View> {
        void getTestList(Integer type, Integer chapter_id, Integer obj_id, Integer p, Integer num, Integer is_all, Integer condition_value);
        void shiftError(int id);
    }
}
