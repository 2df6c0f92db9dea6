/*
 * Adds page bookkeeping on top of the status presenter. The two counters are plain fields that the
 * screens read and write, and the loading itself is left to getItemList in subclasses.
 */
package com.zenroza.base.presenter;

import com.zenroza.base.contract.PagesContract;
import com.zenroza.base.ui.activity.BasicsActivity;

/**
 * Presenter of a paged list. page is the number of pages shown so far (0 before the first one
 * arrives); PagesActivity and PagesFragment set it as results come in and ask for page + 1 to
 * load more. A page shorter than pageSize ends the list.
 */
public abstract class PagesPresenter<V extends PagesContract.View> extends StatusPresenter<V>
        implements PagesContract.Presenter<V> {

    /**
     * Used until a screen calls setPageSize; with 10, a page of 7 items ends the list, while a
     * full page of 10 allows another request.
     */
    private static final int DEFAULT_PAGE_SIZE = 10;

    private int page = 0;

    private int pageSize = DEFAULT_PAGE_SIZE;

    public PagesPresenter(BasicsActivity context) {
        super(context);
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public void setPageSize(int pageSize) {
        // No check is made on the value; it is stored as given.
        this.pageSize = pageSize;
    }

    /**
     * Loading the content of the list is loading its first page, as a first load (type 1).
     */
    @Override
    public void getData() {
        getItemList(1, 1);
    }
}
