/*
 * Declares a test search that fetches main categories, their subcategories by parent id, and a
 * test list filtered by two category ids and a text. The view has one success callback for each of
 * the three results. Both category lists arrive as List of WeExamTag.
 */
package com.zenroza.biosphere.contract.search;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.search.SearchTestBean;
import com.zenroza.biosphere.bean.test.WeExamTag;

import java.util.List;

public interface SearchTestContract {
    interface Presenter extends StatusContract.Presenter<View> {
        void getTestMainCate();

        void getTestList(Integer fCateId, Integer sCateId, String content, Integer page, Integer pageSize);

        /**
         * The pid comes from an entry in the main category list.
         */
        void getTestSonCate(Integer pid);
    }

    interface View extends StatusContract.View {
        void getMainCateSuccess(List<WeExamTag> data);

        void getTestListSuccess(SearchTestBean data);

        void getSubCateSuccess(List<WeExamTag> data);
    }
}
