/*
 * Declares a presenter for posting a question, plus lookups for a paged friend-teacher list and
 * for a circle by question id. The view has one success callback for each of the three.
 */
package com.zenroza.biosphere.contract.question;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.common.TypeBean;
import com.zenroza.biosphere.bean.mine.FriendTeacherBean;

import java.io.File;
import java.util.List;

public interface PublishQuestionContract {
    interface PublishQuestionPresenter extends BasicsMVPContract.Presenter<PublishQuestionContract.View> {

        /**
         * inviteTeacher is a single String rather than a list, and anonymous is passed as an int
         * rather than a boolean.
         */
        void publishQuestion(String content, Integer type, String title, List<File> cover, String inviteTeacher, int anonymous);
        void getFriendTeacherList (Integer originType, String content, int page, int pageSize);
        void getCircleId(int questionId);
    }

    interface View extends BasicsMVPContract.View {
        void putQuestionSuccess();
        void getFriendTeacherListSuccess(Integer total, List<FriendTeacherBean> data, int page, int pageSize);
        void getCircleSuccess(TypeBean data);
    }
}
