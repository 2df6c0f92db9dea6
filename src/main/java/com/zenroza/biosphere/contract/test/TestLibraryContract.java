/*
 * MVP pair for a test-library screen. The Presenter requests category info for a cateId and a
 * topic direction, and the View declares callbacks that take a TestCateInfo and a nullable
 * Integer.
 */
package com.zenroza.biosphere.contract.test;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.test.TestCateInfo;

public interface TestLibraryContract {
    interface View extends BasicsMVPContract.View{
        void getClassesInfoSuccess(TestCateInfo data);
        void getTopicDirectionSuccess(Integer data);
    }
    interface Presenter extends BasicsMVPContract.Presenter<View>{
        void getClassesInfo(Integer cateId);
        void getTopicDirection();
    }
}
