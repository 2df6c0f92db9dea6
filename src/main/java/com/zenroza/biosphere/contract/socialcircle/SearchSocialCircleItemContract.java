package com.zenroza.biosphere.contract.socialcircle;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.socialcircle.SearchSocialCircleItemListBean;

/**
 * Paged search list for circles, on the status base.
 */
public interface SearchSocialCircleItemContract {

    interface Presenter extends StatusContract.Presenter<View> {

        /**
         * Page number and limit set the page; keyword, collectEd and type are passed through as
         * given.
         */
        void getSearchList(int currentPage, int limit, String keyword , int collectEd ,int type);

    }

    interface View extends StatusContract.View {

        void getSearchListSuccess(SearchSocialCircleItemListBean searchSocialCircleItemListBean);

    }

}
