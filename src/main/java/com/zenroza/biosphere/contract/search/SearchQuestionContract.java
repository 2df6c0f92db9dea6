package com.zenroza.biosphere.contract.search;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.search.SearchQuestionListBean;

/**
 * Paged search over questions.
 */
public interface SearchQuestionContract {
    interface QuestionPresenter extends StatusContract.Presenter<View> {
        /**
         * Page is a boxed Integer but pageSize is a primitive int.
         */
        void getSearchQuestionList(String keyword, Integer page, int pageSize);
    }

    interface View extends StatusContract.View {
        void getQuestionListSuccess(SearchQuestionListBean data);
    }
}
