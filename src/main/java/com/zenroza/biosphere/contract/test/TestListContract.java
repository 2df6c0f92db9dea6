/*
 * MVP pair for a paged question list loaded as a GoodWrongQuestionListBean. It has per-item
 * actions keyed by es_id and category_id, plus sharing and messaging through the friend list. Both
 * nested types extend StatusContract rather than BasicsMVPContract.
 */
package com.zenroza.biosphere.contract.test;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.biosphere.bean.common.WorkShareBean;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.test.GoodWrongQuestionListBean;
import com.zenroza.biosphere.bean.user.BannedInfo;

import io.reactivex.Observable;

import java.util.List;

public interface TestListContract {
    interface View extends StatusContract.View{
        void getTestListSuccess(GoodWrongQuestionListBean data);
        /**
         * Both per-item callbacks carry the int testId, and goodSuccess also receives give_type.
         */
        void shiftErrorSuccess(int testId);
        void goodSuccess(int testId,int give_type);
        void getMyFriendsSuccess(List<UserFriend> data);
        void getShareUrlSuccess(String data);
        void shareOutsideSuccess(WorkShareBean data,int type);
        void sendMessageSuccess();
    }
    interface Presenter extends StatusContract.Presenter<View>{
        void getTestList(Integer type, Integer cateId, Integer page, Integer pageSize, Integer way, Integer id);
        void shiftError(int es_id ,int category_id);
        void good(int es_id ,int category_id,int give_type);

        void getMyFriendList(Integer page,Integer pageSize);
        void getShareUrl(Integer type,Integer sourceId);
        /**
         * Its parameters run type, way, sourceId, whereas
         * SequenceTestFragmentContract.shareOutside takes id first.
         */
        void shareOutside(Integer type,Integer way,Integer sourceId);
        void sendMessage(int toUserId, int msgType, String content, int sourceType, int sourceId);

        /**
         * Only the chat banned-info query is declared here, and it returns an Observable that the
         * caller subscribes to.
         */
        Observable<BasicsResponse<BannedInfo>> getChatBannedInfo();
    }
}
