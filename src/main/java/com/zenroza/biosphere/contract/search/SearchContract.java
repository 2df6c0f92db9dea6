package com.zenroza.biosphere.contract.search;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.search.SearchHistory;
import com.zenroza.biosphere.bean.search.SearchPreview;

import java.util.List;

/**
 * Holds the search history and the preview search.
 */
public interface SearchContract {
    interface Presenter extends BasicsMVPContract.Presenter<View> {
        void getSearchHistory();

        void deleteSearchHistory(Integer id);

        void deleteAllHistory();

        /**
         * The content comes back in searchSuccess, so a stale result can be told apart from the
         * latest one.
         */
        void search(String content);
    }

    interface View extends BasicsMVPContract.View {
        void getSearchHistorySuccess(List<SearchHistory> data);

        void deleteSearchHistorySuccess();

        void deleteAllHistorySuccess();

        /**
         * Matches the result to the keyword it was searched with.
         */
        void searchSuccess(String keyword, SearchPreview data);
    }
}
