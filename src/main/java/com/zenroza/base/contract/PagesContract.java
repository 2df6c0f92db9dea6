/*
 * Contract for paged lists: the presenter keeps the page number and page size and loads a page for
 * a given type, and the view receives the items with that same type.
 */
package com.zenroza.base.contract;

import java.util.List;

public interface PagesContract {

    interface Presenter<V extends View> extends StatusContract.Presenter<V> {
        int getPage();

        void setPage(int page);

        int getPageSize();

        void setPageSize(int pageSize);

        void getItemList(int page, int type);
    }


    interface View<D> extends StatusContract.View {
        void getItemListSuccess(List<D> dList, int type);
    }
}
