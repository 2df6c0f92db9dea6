/*
 * Presenter for the course tab of the search results page. It extends PagesPresenter and passes
 * the hosting activity to the base constructor.
 */
package com.zenroza.biosphere.presenter;

import com.zenroza.base.presenter.PagesPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.contract.SearchResultCourseContract;

/**
 * 搜索结果页面--课程tab
 */
public class SearchResultCoursePresenter extends PagesPresenter<SearchResultCourseContract.View> implements SearchResultCourseContract.Presenter{
    public SearchResultCoursePresenter(BasicsActivity context) {
        super(context);
    }

    @Override
    public void getItemList(int page, final int option) {



    }
}
