/*
 * Live-broadcast contract on BasicsMVPContract rather than StatusContract. The presenter loads
 * details, closes a broadcast and fetches close information, each by String id, and requests a
 * share URL. The view gets a LiveDetailBean.DataBean, a CloseLiveBean, or the share URL string.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.view.live.bean.CloseLiveBean;
import com.zenroza.biosphere.view.live.bean.LiveDetailBean;

public interface OpenLiveContract {
    interface View extends BasicsMVPContract.View {
        void getOpenLiveDetailsSuccess2(LiveDetailBean.DataBean data);

        /**
         * This and getLiveInformationSuccess both take a CloseLiveBean, so the method called, not
         * the bean type, tells the view which result arrived.
         */
        void closeLiveSuccess(CloseLiveBean closeLiveBean);

        void getLiveInformationSuccess(CloseLiveBean closeLiveBean);
        void onShareSuccess(String url);
    }

    interface Presenter extends BasicsMVPContract.Presenter<View> {
        void getOpenLiveDetails(String id);

        void closeLive(String id);

        void getCloseInformation(String id);
        /**
         * Takes no arguments; the resulting URL reaches the view as a plain String through
         * onShareSuccess.
         */
        void onShareUrl();
    }
}
