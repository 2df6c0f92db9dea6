/*
 * Declares a presenter that loads teacher and friend lists, with page size and page number as
 * strings. The view receives the list beans, plus a failure callback with no arguments for the
 * teacher list only.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.FriendListBean;
import com.zenroza.biosphere.bean.TeacherListBean;

public interface InvitationContract {
    interface InvitationPresenter extends BasicsMVPContract.Presenter<View> {

        void getTeachList(String courseId, String pageSize, String pageNum);
        void getFriendList(String keyword, String pageSize, String pageNum);
    }

    interface View extends BasicsMVPContract.View {
        void getTeachListSuccess(TeacherListBean bean);
        void getFriendSuccess(FriendListBean bean);

        void getTeachListFail();
    }
}
