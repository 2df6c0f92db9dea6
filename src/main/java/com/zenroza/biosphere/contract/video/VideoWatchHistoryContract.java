/*
 * Pairs a status-aware view with a presenter that pages a watch history and deletes from it; the
 * delete takes its video ids as a String, and the delete callback takes a String of ids.
 */
package com.zenroza.biosphere.contract.video;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.video.VideoWatchHistoryBean;

public interface VideoWatchHistoryContract {
    interface View extends StatusContract.View {
        void getVideoHistorySuccess(VideoWatchHistoryBean videoBean);

        void delWatchHistorySuccess(String ids);
    }

    interface Presenter extends StatusContract.Presenter<View> {
        void getVideoHistory(int page, int pageSize);
        /**
         * Takes a type int first, then the video ids as a String rather than an Integer.
         */
        void delWatchHistory(int type, String videoId);
    }
}
