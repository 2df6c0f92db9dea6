/*
 * Pairs a status-aware view with a presenter typed on it. The view receives one AllChannel and a
 * no-data save acknowledgement, and the presenter saves a list of ChannelBean.
 */
package com.zenroza.biosphere.contract.home;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.entity.AllChannel;
import com.zenroza.biosphere.entity.ChannelBean;

import java.util.List;

public interface EditChannelContract {
    interface View extends StatusContract.View {
        void getDataSuccess(AllChannel allChannel);
        void saveChannelSuccess();
    }

    interface Presenter extends StatusContract.Presenter<View> {
        void saveChannel(List<ChannelBean> myChannel);
    }
}
