/*
 * Lists message category 2 page by page and marks messages read for a StatusPresenter view. Both
 * requests subscribe with RxDialogObserver passed false. Success is forwarded to
 * getCommentMeListSuccess and onReadMessageSuccess respectively.
 */
package com.zenroza.biosphere.presenter.message;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.message.TypeMessageBean;
import com.zenroza.biosphere.contract.message.CommentMeContract;

public class CommentMePresenter extends StatusPresenter<CommentMeContract.View> implements CommentMeContract.Presenter {

    /**
     * Fixed page size of 20, sent with every list request.
     */
    private final int pageSize = 20;
    private final Api api;

    public CommentMePresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context)
                .create(Api.class);
    }

    @Override
    public void getData() {

    }

    @Override
    public void getMessageList(Integer page) {
        // Category 2 with the caller's page; the page is passed on unchecked, so the caller keeps
        // track of paging.
        api.getTypeMessageList(2, page, pageSize)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<TypeMessageBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<TypeMessageBean> value) {
                        // The view is moved to its content state before it receives the page.
                        view.showViewContent();
                        view.getCommentMeListSuccess(value.getData());
                    }
                });
    }

    @Override
    public void readMsg(Integer messageId, Integer type) {
        api.readMsg(messageId, type)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        // A messageId of 0 adds a fixed toast before onReadMessageSuccess; a null
                        // id would throw here when unboxed, so callers pass a real id or 0.
                        if (messageId == 0){
                            view.showToast("一键已读成功");
                        }
                        view.onReadMessageSuccess(messageId);
                    }
                });
    }


}
