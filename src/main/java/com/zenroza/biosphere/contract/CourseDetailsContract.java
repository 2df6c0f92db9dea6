/*
 * Declares the presenter and view for a course details screen on StatusContract. The presenter
 * covers sign-up, sharing, friend lookup, collecting and audition, and the view gets the matching
 * beans or a failure message.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.AuditionBean;
import com.zenroza.biosphere.bean.CourseDetailsBean;
import com.zenroza.biosphere.bean.SignUpBean;
import com.zenroza.biosphere.bean.mine.UserFriend;

import java.util.List;

public interface CourseDetailsContract {
    interface CourseDetailsPresenter extends StatusContract.Presenter<View> {

        void getSignUp(String course_id);

        void shareFriend(String module_id, String type, String contact);

        /**
         * Unlike the other arguments in this presenter, type is an int, so callers pass a numeric
         * code rather than a string.
         */
        void getMyFriedLists(String keyword, int type);

        void onCollect(String id, String type);

        void audition(String id);
    }

    interface View extends StatusContract.View {

        void getSignUpDetailsSuccess(SignUpBean signUpBean);

        void getCourseDetailsSuccess(CourseDetailsBean bean);

        void getMyFriendListsSuccess(List<UserFriend> myFriendBean);

        void onCollectSuccess();

        /**
         * The only failure callback declared in this view, and it carries a message string.
         */
        void getSignDetailsFail(String msg);

        void shareFriendSuccess();

        void auditionSuccess(AuditionBean auditionBean);
    }
}
