package com.zenroza.biosphere.contract.search;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.search.VideoListBean;

/**
 * Paged search over videos.
 */
public interface SearchVideoContract {
    interface Presenter extends StatusContract.Presenter<SearchVideoContract.View> {
        /**
         * Page is a boxed Integer but type is a primitive int.
         */
        void getSearchVideoList(String keyword, Integer page, int type);
    }

    interface View extends StatusContract.View {
        void getVideoListSuccess(VideoListBean data);
    }
}
