/*
 * Runs a paged keyword search for tests; getTestListSuccess hands back the type with the
 * SearchTestBean, so results for different types can be told apart.
 */
package com.zenroza.biosphere.contract.test;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.search.SearchTestBean;

public interface SearchTestDetailListContract {

    interface Presenter extends BasicsMVPContract.Presenter<View> {

        void getTestList(Integer currentPage, Integer limit, String keyword, Integer type, Integer searchType);

    }

    interface View extends BasicsMVPContract.View {

        void getTestListSuccess(int type, SearchTestBean searchTestBean);

    }

}
