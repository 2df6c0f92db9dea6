/*
 * MVP pair for the detail of one test category. The Presenter fetches topic info, a random test
 * list and a redo for a category. The View declares callbacks for the loaded beans plus two
 * callbacks with no arguments, onRedoSuccess and onDoneAll.
 */
package com.zenroza.biosphere.contract.test;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.test.RandomTestListBean;
import com.zenroza.biosphere.bean.test.TestTopicInfo;

public interface TestLibraryDetailContract {
    interface View extends BasicsMVPContract.View{
        void getTopicInfoSuccess(TestTopicInfo data);
        void getRandomListSuccess(RandomTestListBean data);

        void onRedoSuccess();
        void onDoneAll();
    }
    interface Presenter extends BasicsMVPContract.Presenter<View>{
        void getTopicInfo(Integer cateId);
        /**
         * The second int, nums, gives the size of the list requested for category_id.
         */
        void getRandomTestList(int category_id, int nums);

        void onRedo(int cateId);

    }

}
