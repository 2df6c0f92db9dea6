/*
 * Declares the MVP contract for a one-to-one chat screen. The presenter handles user actions such
 * as finding or leaving a conversation, sending, paging history, blocking, sharing, uploading an
 * image and checking bans, and it reports each result through a View callback. getChatBannedInfo
 * works differently: it returns an RxJava Observable, so nothing is fetched until the caller
 * subscribes.
 */
package com.zenroza.biosphere.contract.chat;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.biosphere.bean.chat.CommonMessageBean;
import com.zenroza.biosphere.bean.chat.ConversationInfo;
import com.zenroza.biosphere.bean.message.MsgDetailUserInfo;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.user.BannedInfo;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public interface ChatContract {

    interface Presenter extends BasicsMVPContract.Presenter<ChatContract.View>{

        void findConversation(String to, long timestamp);

        void quitConversation(String conversationId);

        /**
         * receiverId is echoed back to sendMsgSuccess, so the view can match the sent message to
         * its conversation.
         */
        void sendMsg(int receiverId, int msgType, String msgBody, int type, int sourceId);

        /**
         * pageIndex is boxed and may be null, unlike pageSize. The view's getHistoryMessageSuccess
         * also takes a nextPage flag.
         */
        void getHistoryMessage(int userId, Integer pageIndex, int pageSize, boolean nextPage);

        void getMsgUserInfo(int userId);

        void blockUser(int user_id, int relation_type);

        void getMyFriendList(Integer page, Integer pageSize);

        void getShareUrl(int type, int id);


        Observable<BasicsResponse<BannedInfo>> getChatBannedInfo();

        /**
         * Ban checks come in two forms: this one answers through getBannedInfoSuccess, while
         * getChatBannedInfo hands back an Observable.
         */
        void getBannedInfo(String type);

        //图片
        void uploadImage(File file);

    }

    interface View extends BasicsMVPContract.View{
        void findConversationSuccess(List<CommonMessageBean> item);

        void sendMsgSuccess(CommonMessageBean data, int receiverId);

        void getHistoryMessageSuccess(ConversationInfo data, boolean nextPage);

        void getMsgUserInfoSuccess(MsgDetailUserInfo info);

        void blockUserSuccess(int relationType);

        void getMyFriendsSuccess(List<UserFriend> userFriends);

        void getShareUrlSuccess(String url);

        void uploadImageSuccess(String img500);

        void getBannedInfoSuccess(BannedInfo info, String content);
    }
}
