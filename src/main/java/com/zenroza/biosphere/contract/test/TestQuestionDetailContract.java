/*
 * MVP pair for one question's detail. The Presenter loads it by an int obj_id, and the View's
 * callback, which shares the name getTestQuestionDetail, takes the TestBeanDetail.
 */
package com.zenroza.biosphere.contract.test;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.test.TestBeanDetail;

public interface TestQuestionDetailContract {
    interface View extends BasicsMVPContract.View{
        void getTestQuestionDetail(TestBeanDetail data);
    }
    interface Presenter extends BasicsMVPContract.Presenter<View>{
        void getTestQuestionDetail(int obj_id);
    }

}
