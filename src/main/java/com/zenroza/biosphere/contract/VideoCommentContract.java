/*
 * Connects the video comment presenter to its view. It covers loading comments, replying, praising
 * and following, all with string arguments and void returns, so each result comes back through a
 * View callback.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.VideoCommentListBean;

public interface VideoCommentContract {
    interface Presenter extends StatusContract.Presenter<View>{
        /**
         * The paging and filter values, start and end included, are all passed as strings.
         */
        void getCommentLists(String module,
                             String type_id,
                             String pid,
                             String start,
                             String end,
                             String otype);
        void onReply(String type,
                     String input_type,
                     String content,
                     String reply_id);
        void onPraise(String aid);
        void onFollow(String userId);
    }
    interface View extends StatusContract.View{
        void getCommentSuccess(VideoCommentListBean bean);
        /**
         * Replies have their own failure callback, while follow and praise declare only success
         * callbacks.
         */
        void onReplyFail();
        void onReplySuccess();
        void onFollowSuccess();
        void onPraiseSuccess();
    }
}
