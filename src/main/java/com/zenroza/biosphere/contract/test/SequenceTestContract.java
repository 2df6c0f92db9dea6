/*
 * Pages through a sequence test by paper and group id with three fetches that take the same
 * arguments, each answered by its own View callback, so the view can tell which of the three a
 * list came from. redoTest takes a category and reel id instead and is answered by redo, which
 * carries no data.
 */
package com.zenroza.biosphere.contract.test;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.test.SequenceTestList;

public interface SequenceTestContract {

    interface Presenter extends BasicsMVPContract.Presenter<View>{

        void getSequenceTestList(int paperId, int groupId, int page, int pageSize);

        void jumpTestList(int paperId, int groupId, int page, int pageSize);

        void reGetTestList(int paperId, int groupId, int page, int pageSize);

        void redoTest(Integer cateId, Integer reelId);

    }

    interface View extends BasicsMVPContract.View{

        void getSequenceTestListSuccess(SequenceTestList sequenceTestList);

        void jumpTestListSuccess(SequenceTestList sequenceTestList);

        void reGetSequenceTestListSuccess(SequenceTestList sequenceTestList);

        void redo();

    }

}
