/*
 * Declares full-screen video actions: the presenter collects, uncollects or calls alikeVideo with
 * an id and type, while the view declares two callbacks taking an int id.
 */
package com.zenroza.biosphere.contract.video;

import com.zenroza.base.contract.BasicsMVPContract;

public interface FullScreenContract {
	interface View extends BasicsMVPContract.View {
		void onCollectSuccess(int video_id);

		void onAlikeSuccess(int id);
	}
	
	interface Presenter extends BasicsMVPContract.Presenter<View> {
		void collect(int video_id);
		void unCollect(int video_id);
		void alikeVideo(int videoId, int type);

	}
}
