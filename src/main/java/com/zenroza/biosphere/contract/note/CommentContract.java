/*
 * Pairs a presenter request to publish a reply with text and image files to a note with the view's
 * success callback.
 */
package com.zenroza.biosphere.contract.note;

import com.zenroza.base.contract.BasicsMVPContract;

import java.io.File;
import java.util.List;

public interface CommentContract {
	interface View extends BasicsMVPContract.View {
		//发布回复
		void publishNoteReplySuccess();
	}
	
	interface Presenter extends BasicsMVPContract.Presenter<View> {
		//发布回复
		void publishNoteReply(Integer noteId,String content,List<File> images);
	}
}
