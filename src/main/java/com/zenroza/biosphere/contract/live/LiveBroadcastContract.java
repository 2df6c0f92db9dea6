/*
 * Declares a live-broadcast contract. Its Presenter offers only getCourseCategory, while its View
 * also exposes openLiveSuccess, which takes an OpenLiveCreateBean.
 */
package com.zenroza.biosphere.contract.live;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.common.CategoryBean;
import com.zenroza.biosphere.bean.live.OpenLiveCreateBean;

import java.util.List;

public interface LiveBroadcastContract {
    interface View extends BasicsMVPContract.View {
        void getCourseCategorySuccess(List<CategoryBean> categoryBeans);

        void openLiveSuccess(OpenLiveCreateBean createResultBean);
    }

    interface Presenter extends BasicsMVPContract.Presenter<View>{
        void getCourseCategory();
    }
}
