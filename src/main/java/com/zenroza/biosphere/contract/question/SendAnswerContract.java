/*
 * Pairs a presenter call that adds a reply with text and image files to an item id with the view's
 * success callback.
 */
package com.zenroza.biosphere.contract.question;

import com.zenroza.base.contract.BasicsMVPContract;

import java.io.File;
import java.util.List;

public interface SendAnswerContract {
	interface View extends BasicsMVPContract.View {
		void sendAnswerSuccess();
	}
	
	interface SendAnswerPresenter extends BasicsMVPContract.Presenter<View> {
		void addReply(Integer id,String content,List<File> images);
	}
}
