package com.zenroza.biosphere.contract.socialcircle;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.socialcircle.SearchSocialCircleItemListBean;

/**
 * Paged search list for circles, on the status base.
 */
public interface SearchSocialCircleItemContract {

    interface Presenter extends StatusContract.Presenter<View> {

        /**
         * page and pageSize set the page; id, type and content are passed through as given.
         */
        void getSearchList(int id, int type, String content , int page ,int pageSize);

    }

    interface View extends StatusContract.View {

        void getSearchListSuccess(SearchSocialCircleItemListBean searchSocialCircleItemListBean);

    }

}
