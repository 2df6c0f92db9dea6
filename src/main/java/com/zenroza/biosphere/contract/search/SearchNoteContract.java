package com.zenroza.biosphere.contract.search;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.search.SearchNoteListBean;

/**
 * Paged search over notes.
 */
public interface SearchNoteContract {
    interface Presenter extends StatusContract.Presenter<SearchNoteContract.View> {
        /**
         * Page and pageSize are boxed Integers, so callers must not pass null.
         */
        void getNoteList(String content, Integer page, Integer pageSize);
    }

    interface View extends StatusContract.View {
        void getNoteListSuccess(SearchNoteListBean data);
    }
}
