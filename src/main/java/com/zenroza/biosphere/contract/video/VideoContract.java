/*
 * Pairs a status-aware view with a presenter that loads a category list and a paged video list
 * filtered by type and category id; each load has its own success callback.
 */
package com.zenroza.biosphere.contract.video;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.common.CategoryBean;
import com.zenroza.biosphere.bean.search.VideoListBean;

import java.util.List;

public interface VideoContract {
    interface View extends StatusContract.View {
        void getCircleListSuccess(List<CategoryBean> list);

        void getVideoListSuccess(VideoListBean videoListBean);

    }

    interface VideoPresenter extends StatusContract.Presenter<View> {
        void getCircleList();
        /**
         * Has the same signature as VideoListContract.Presenter.getVideoList.
         */
        void getVideoList(int type, int cateId, int page, int pageSize);
    }
}
