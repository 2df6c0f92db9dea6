/*
 * Lists test directions and records the one picked: getTestDirectionList is answered with a list
 * of WeExamTag, and selectTopicDirection with the chosen tag handed back.
 */
package com.zenroza.biosphere.contract.test;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.test.WeExamTag;

import java.util.List;

public interface ChooseTestCateContract {

    interface Presenter extends BasicsMVPContract.Presenter<View>{

        void getTestDirectionList();

        void selectTopicDirection(WeExamTag weExamTag);
    }

    interface View extends BasicsMVPContract.View{

        void getTestDirectionSuccess(List<WeExamTag> weExamTags);

        void selectTopicDirectionSuccess(WeExamTag weExamTag);

    }

}
