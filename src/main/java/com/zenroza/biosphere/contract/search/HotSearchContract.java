/*
 * Declares the search screen's calls. The presenter runs a query, loads the search history and
 * deletes history by an Integer type. The view receives a typed search preview, the history list
 * or a deletion notice.
 */
package com.zenroza.biosphere.contract.search;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.search.SearchPreview;
import com.zenroza.biosphere.bean.search.WeSearchHistory;

import java.util.List;

public interface HotSearchContract {
	interface View extends BasicsMVPContract.View {
		void searchSuccess(String type,SearchPreview searchPreview);
		void getSearchHistorySuccess(List<WeSearchHistory> searchHistory);

		void deleteSearchHistorySuccess();

	}
	
	interface Presenter extends BasicsMVPContract.Presenter<View> {
		void search(String q);
		void getSearchHistory();
		void deleteSearchHistory(Integer type);

	}
}
