package com.zenroza.biosphere.contract.test;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.test.GroupQuestionInfo;
import com.zenroza.biosphere.bean.test.PaperTestListInfo;

/**
 * Paper test flow: group info, question pages and answer submission.
 */
public interface PaperTestContract {

    interface Presenter extends BasicsMVPContract.Presenter<View>{

        void getGroupInfoList(int paperId, int groupId);

        void getQuestionListInfo(int paperId, int groupId, int questionId);

        /**
         * Submission takes the reel and reel record ids, the time, the type and the answers as JSON;
         * outcomes are onSubmitSuccess or onSubmitError.
         */
        void onSubmit(int reelId, int reelRecordId, int time, int type, String jsonInfo);

    }

    interface View extends BasicsMVPContract.View{

        /**
         * Returns the groupId so replies for different groups can be told apart.
         */
        void getGroupQuestionInfoSuccess(int groupId, GroupQuestionInfo groupQuestionInfo);

        /**
         * The page number comes back with the list so the view can place it.
         */
        void getQuestionInfoListSuccess(PaperTestListInfo paperTestListInfo, int page);

        void onSubmitSuccess();

        void onSubmitError();
    }

}
