/*
 * Presenter for the explain tab of the search results page. It extends PagesPresenter and hands
 * the hosting activity to the base constructor.
 */
package com.zenroza.biosphere.presenter;

import com.zenroza.base.presenter.PagesPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.contract.SearchResultExplainContract;

/**
 * 搜索结果页面--指教tab
 */
public class SearchResultExplainPresenter extends PagesPresenter<SearchResultExplainContract.View> implements SearchResultExplainContract.Presenter {
    public SearchResultExplainPresenter(BasicsActivity context) {
        super(context);
    }

    @Override
    public void getItemList(int page, final int option) {

    }

}
