/*
 * Declares the presenter and view for a live course room: answering questions, exiting, loading
 * details and files, and following. The callbacks carry an AnswerResultBean, a LookLiveBean or a
 * DownLoadFileBean list, and answering also has a failure callback.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.AnswerResultBean;
import com.zenroza.biosphere.bean.DownLoadFileBean;
import com.zenroza.biosphere.bean.live.LookLiveBean;

import java.util.List;

public interface LiveCourseContract {

    interface Presenter extends BasicsMVPContract.Presenter<View> {
        void answerQuestion(String qsForm, String answer);

        void exitRoom(String liveId);
        void getLiveDetails(String roomId);
        void getFileList(String liveId);

        void onFollow(String id);
    }

    interface View extends BasicsMVPContract.View {
        void answerQuestionSuccess(AnswerResultBean bean);
        void answerQuestionFail();

        void exitRoomSuccess();
        /**
         * Shares the name getLiveDetails with the presenter method, but takes a LookLiveBean from
         * the live bean package.
         */
        void getLiveDetails(LookLiveBean bean);

        void getFileListSuccess(List<DownLoadFileBean> data);

        void onFollowSuccess();
    }
}
