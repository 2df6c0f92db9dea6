/*
 * Presenter for the question tab of the search results page. It extends PagesPresenter and hands
 * the hosting activity to the base constructor.
 */
package com.zenroza.biosphere.presenter;

import com.zenroza.base.presenter.PagesPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.contract.SearchResultQuestionContract;

/**
 * 搜索结果页面--试题tab
 */
public class SearchResultQuestionPresenter extends PagesPresenter<SearchResultQuestionContract.View> implements SearchResultQuestionContract.Presenter {
    public SearchResultQuestionPresenter(BasicsActivity context) {
        super(context);
    }

    @Override
    public void getItemList(int page, final int option) {

    }

}
