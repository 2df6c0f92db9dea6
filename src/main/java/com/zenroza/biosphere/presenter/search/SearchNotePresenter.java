/*
 * Runs a keyword search through Api.searchNoteList and hands each page of results to the view.
 * getData sends the keyword stored by setContent for page 1 with size 10, while getNoteList takes
 * keyword, page and size as arguments. Both pass the response through flatMap with RxBasicsFunc1,
 * RxSchedulersHelper.toMain() and a lifecycle binding. RxDialogObserver's success then shows the
 * content view and calls getNoteListSuccess. If setContent was never called, getData sends a null
 * keyword.
 */
package com.zenroza.biosphere.presenter.search;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.search.SearchNoteListBean;
import com.zenroza.biosphere.contract.search.SearchNoteContract;

public class SearchNotePresenter extends StatusPresenter<SearchNoteContract.View> implements SearchNoteContract.Presenter {

    private final Api api;

    /**
     * Read only by getData; the paged method ignores it and uses its own argument.
     */
    private String content;

    public void setContent(String content) {
        this.content = content;
    }

    public SearchNotePresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getData() {
        // Fixed first page of ten; the leading 6 is the same for every request from this class.
        api.searchNoteList(6,content,1,10)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<SearchNoteListBean>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<SearchNoteListBean> value) {
                        view.showViewContent();
                        // Both methods report to this same callback, so the view cannot tell from
                        // the call which method produced the data.
                        view.getNoteListSuccess(value.getData());
                    }
                });
    }

    @Override
    public void getNoteList(String content, Integer page, Integer pageSize) {
        // Arguments are forwarded unchanged, so a null page or pageSize reaches the Api call as
        // null.
        api.searchNoteList(6,content,page,pageSize)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<SearchNoteListBean>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<SearchNoteListBean> value) {
                        // Content state is set before the data arrives, on every success including
                        // an empty result.
                        view.showViewContent();
                        view.getNoteListSuccess(value.getData());
                    }
                });
    }
}
