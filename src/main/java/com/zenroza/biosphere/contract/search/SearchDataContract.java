package com.zenroza.biosphere.contract.search;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.search.SearchDocsListBean;

/**
 * Paged search over the data list.
 */
public interface SearchDataContract {

    interface Presenter extends StatusContract.Presenter<SearchDataContract.View> {
        /**
         * Page and pageSize are boxed Integers, so callers must not pass null.
         */
        void getDataList(String content, Integer page, Integer pageSize);
    }

    interface View extends StatusContract.View {
        void getDataListSuccess(SearchDocsListBean data);
    }
}
