/*
 * Uses the same view callback and VideoWatchHistoryBean as VideoWatchHistoryContract, but its
 * presenter pages the history with a title to search by and has no delete.
 */
package com.zenroza.biosphere.contract.video;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.video.VideoWatchHistoryBean;

public interface VideoHistorySearchContract {
    interface View extends StatusContract.View {
        void getVideoHistorySuccess(VideoWatchHistoryBean videoBean);
    }

    interface Presenter extends StatusContract.Presenter<View> {
        void getVideoHistoryList(int page, int pageSize, String title);
    }
}
