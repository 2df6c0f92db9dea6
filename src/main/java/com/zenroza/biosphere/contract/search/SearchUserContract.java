/*
 * Declares a paged user search with follow and unfollow calls that carry a list position and a
 * SearchUserBean. The view's onFollowSuccess receives that same pair of values.
 */
package com.zenroza.biosphere.contract.search;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.search.SearchUserBean;
import com.zenroza.biosphere.bean.search.SearchUserListBean;

public interface SearchUserContract {
    interface Presenter extends StatusContract.Presenter<View> {
        void getSearchUserList(String keyword, Integer page, int pageSize);

        void follow(int pos, SearchUserBean data);

        /**
         * The View declares no separate unfollow callback; onFollowSuccess is the only one taking
         * a position and a bean.
         */
        void unfollow(int pos, SearchUserBean data);
    }

    interface View extends StatusContract.View {
        void getSearchUserSuccess(SearchUserListBean data);

        void onFollowSuccess(int pos, SearchUserBean data);
    }
}
