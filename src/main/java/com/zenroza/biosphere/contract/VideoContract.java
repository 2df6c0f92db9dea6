/*
 * Declares a video-playback presenter and a view that add no members to the BasicsMVPContract base
 * types.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;

/**
 * @desc 视频播放
 */
public interface VideoContract {
    interface VideoPresenter extends BasicsMVPContract.Presenter<View> {
    }

    public interface View extends BasicsMVPContract.View {
    }
}
