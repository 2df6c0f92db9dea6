package com.zenroza.biosphere.contract.search;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.search.VideoListBean;

/**
 * Paged search over videos.
 */
public interface SearchVideoContract {
    interface Presenter extends StatusContract.Presenter<SearchVideoContract.View> {
        /**
         * Page is a boxed Integer but pageSize is a primitive int.
         */
        void getSearchVideoList(String content, Integer page, int pageSize);
    }

    interface View extends StatusContract.View {
        void getVideoListSuccess(VideoListBean data);
    }
}
