/*
 * Contract for a fake live class: loading live info, finding and paging the group chat, sending
 * group messages and leaving. getChatHistorySuccess also takes a pageIndex with each page, and
 * getLiveInfoError gives the live info load its own failure path.
 */
package com.zenroza.biosphere.contract.course;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.chat.CommonMessageBean;
import com.zenroza.biosphere.bean.chat.GroupChatInfo;
import com.zenroza.biosphere.bean.chat.GroupChatMessageInfo;
import com.zenroza.biosphere.bean.course.FakeLiveBean;

public interface FakeLivePlayContract {

    interface Presenter extends BasicsMVPContract.Presenter<FakeLivePlayContract.View>{

        void getLiveInfo(int courseId);

        void findGroupChat(int userId, long timestamp);

        /**
         * pageIndex is boxed and may be null.
         */
        void getChatHistory(int from, Integer pageIndex, int pageSize);

        void quitStudy(int courseId);

        void sendGroupMsg(int type, String content);
    }

    interface  View extends BasicsMVPContract.View{

        void getLiveInfoSuccess(FakeLiveBean item);

        void findGroupChatSuccess(GroupChatInfo item);

        void getChatHistorySuccess(Integer pageIndex, GroupChatMessageInfo item);

        void sendGroupMsgSuccess(CommonMessageBean item);

        void onQuitStudy();

        void getLiveInfoError();

    }
}
