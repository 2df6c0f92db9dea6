/*
 * Pairs a view that receives a list of AllItem entries with a presenter, typed on that view, that
 * requests them for one channel id by page and pageSize.
 */
package com.zenroza.biosphere.contract.home;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.entity.AllItem;

import java.util.List;

/**
 * @description <p>
 * 首页——栏目内容
 */
public interface AllItemContract {
    interface View extends BasicsMVPContract.View {
        void getDataSuccess(List<AllItem> appConentLists);
    }

    interface Presenter extends BasicsMVPContract.Presenter<View> {
        void getChannelContentList(int channelId,int page, int pageSize);
    }
}
