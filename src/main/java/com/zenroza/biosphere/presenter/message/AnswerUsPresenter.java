/*
 * Loads the message list for type 3, pages through it, follows and unfollows users, and marks
 * messages read, sending each result to the view. List calls unwrap a BaseResponse with
 * RxBasicsFunc3 and the others a BasicsResponse with RxBasicsFunc1. Every call binds to the
 * lifecycle and runs through RxSchedulersHelper.toMain.
 */
package com.zenroza.biosphere.presenter.message;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BaseResponse;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxBasicsFunc3;
import com.zenroza.base.dao.rx.RxBasicsObserver;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.message.MessageBean;
import com.zenroza.biosphere.contract.message.AnswerUsContract;

public class AnswerUsPresenter extends StatusPresenter<AnswerUsContract.View> implements AnswerUsContract.Presenter {
    private final Api apiService;

    public AnswerUsPresenter(BasicsActivity context) {
        super(context);
        apiService = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getData() {
        // Fixes page 1 and limit 15 and shows the content state first. It shares
        // getAnswerUsListSuccess with getAnswerUsList, so the view gets no sign whether the data
        // is a first load or a later page.
        apiService.getTypeMsgList(3, 1, 15)
                .flatMap(new RxBasicsFunc3<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BaseResponse<MessageBean.Message>>(context, false) {
                    @Override
                    protected void success(BaseResponse<MessageBean.Message> response) {
                        view.showViewContent();
                        view.getAnswerUsListSuccess(response.getData());
                    }
                });
    }

    @Override
    public void getAnswerUsList(Integer page, Integer limit) {
        // Does not call showViewContent, so it relies on getData having already shown the content
        // state. Page and limit are sent as given.
        apiService.getTypeMsgList(3, page, limit)
                .flatMap(new RxBasicsFunc3<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BaseResponse<MessageBean.Message>>(context, false) {
                    @Override
                    protected void success(BaseResponse<MessageBean.Message> response) {
                        view.getAnswerUsListSuccess(response.getData());
                    }
                });
    }

    @Override
    public void onFollow(Integer userId) {
        // Follow and unfollow here pass true to RxDialogObserver, where CommentUsPresenter passes
        // false.
        apiService.follow(userId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.onFollowSuccess();
                    }
                });
    }

    @Override
    public void onUnfollow(Integer userId) {
        // Reports through onFollowSuccess like onFollow, so the view gets no sign of which call
        // finished.
        apiService.unfollow(userId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.onFollowSuccess();
                    }
                });
    }

    @Override
    public void onMessageRead(Integer messageId) {
        // The second argument is sent as null. A plain RxBasicsObserver is used, and with no error
        // override a failed read never reaches the view.
        apiService.readMsg(messageId, null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<Object>>() {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.onReadMessageSuccess();
                    }
                });
    }
}
