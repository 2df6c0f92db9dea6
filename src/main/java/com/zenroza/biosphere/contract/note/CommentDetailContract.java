/*
 * Declares the comment-detail screen's calls. The presenter loads a paged reply detail, praises or
 * unpraises, posts a reply to a comment, and follows or unfollows an author. The view has a
 * callback for the detail, praise, reply and follow results. Both sides extend the status contract
 * rather than the basic one.
 */
package com.zenroza.biosphere.contract.note;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.note.NoteReplyDetailBean;

public interface CommentDetailContract {
	interface View extends StatusContract.View {
		void getReplyInfoSuccess(NoteReplyDetailBean replyDetailBean);
		//点赞成功
		void praiseNoteSuccess();
		//发布评论的回复
		void publishCommentReplySuccess();

		//关注或取关成功
		void onFollowSuccess();

	}

	interface Presenter extends StatusContract.Presenter<View> {
		void getCommentDetail(int noteId,int current_page,int pagesize);

		//点赞
		void praiseNote(Integer noteId,Integer praiseId,Integer praiseType);
		//取消点赞
		void unPraiseNote(Integer noteId,Integer unPraiseId,Integer unPraiseType);

		void publishCommentReply(int replyType,int targetId,int noteId,Integer noteUserId,String content);

		void follow(Integer authorId);

		void unfollow(Integer authorId);

	}
}
