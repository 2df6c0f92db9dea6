/*
 * Declares the host-side live contract. The Presenter loads details, closes the live, fetches
 * closing information and requests a share URL. The View receives a LiveDetailBean.DataBean,
 * CloseLiveBean results or the URL.
 */
package com.zenroza.biosphere.contract.live;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.view.live.bean.CloseLiveBean;
import com.zenroza.biosphere.view.live.bean.LiveDetailBean;

public interface OpenLiveContract {
    /**
     * 直播详情
     */
    interface Presenter extends BasicsMVPContract.Presenter<View> {
        void getOpenLiveDetails(String liveId);

        void closeLive(String liveId);

        void getCloseInformation(String liveId);

        /**
         * onShareUrl takes no live id, unlike the other three requests.
         */
        void onShareUrl();
    }

    interface View extends BasicsMVPContract.View {

        void getOpenLiveDetailsSuccess2(LiveDetailBean.DataBean data);

        void closeLiveSuccess(CloseLiveBean data);

        /**
         * Takes the same CloseLiveBean type as closeLiveSuccess.
         */
        void getLiveInformationSuccess(CloseLiveBean closeLiveBean);

        void onShareSuccess(String url);
    }

}
