/*
 * Declares the presenter and view for an invitation answer list on StatusContract. Paging values
 * are passed as strings. Agree and cancel each have their own success callback, while
 * onMessageRead has no matching callback here.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.InvitationAnswerListBean;

public interface InvitationAnswerContract {

    interface Presenter extends StatusContract.Presenter<View> {

        void getInvitationAnswerList(String pageNum, String pageSize);
        void onFollow(String userId);
        void agreeCourse(String courseId, String applyId);

        void onMessageRead(String messageId);

        void cancelCourse(String courseId);
    }

    interface View extends StatusContract.View {
        void getInvationAnswerListSuccess(InvitationAnswerListBean bean);
        void onFollowSuccess();
        void agreeCourseSuccess();
        void cannelCourseSuccess();
    }
}
