/*
 * Loads the message list for type 2, pages through it, follows and unfollows users, and marks
 * messages read. Lists unwrap a BaseResponse with RxBasicsFunc3, and the other calls a
 * BasicsResponse with RxBasicsFunc1. Every call binds to the lifecycle and reports success to the
 * view, and none of them tells the view about a failure.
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
import com.zenroza.biosphere.contract.message.CommentUsContract;

public class CommentUsPresenter extends StatusPresenter<CommentUsContract.View> implements CommentUsContract.Presenter {
    private final Api apiService;

    public CommentUsPresenter(BasicsActivity context) {
        super(context);
        apiService = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getData() {
        // The first page uses page 1 and limit 15 with a plain RxBasicsObserver, while later pages
        // use RxDialogObserver. Both show content before passing on the data.
        apiService.getTypeMsgList(2, 1, 15)
                .flatMap(new RxBasicsFunc3<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BaseResponse<MessageBean.Message>>() {
                    @Override
                    protected void success(BaseResponse<MessageBean.Message> response) {
                        view.showViewContent();
                        view.getCommentUsListSuccess(response.getData());
                    }
                });
    }

    @Override
    public void getCommentUsList(Integer page, Integer limit) {
        // Page and limit are sent as given. The result goes to the same view callback as getData,
        // so the view gets no sign whether this is a first page.
        apiService.getTypeMsgList(2, page, limit)
                .flatMap(new RxBasicsFunc3<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BaseResponse<MessageBean.Message>>(context, false) {
                    @Override
                    protected void success(BaseResponse<MessageBean.Message> response) {
                        view.showViewContent();
                        view.getCommentUsListSuccess(response.getData());
                    }
                });
    }

    @Override
    public void onFollow(Integer userId) {
        // Follow and unfollow pass false to RxDialogObserver, unlike the true used for them in
        // AnswerUsPresenter.
        apiService.follow(userId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.onFollowSuccess();
                    }
                });
    }

    @Override
    public void onUnfollow(Integer userId) {
        // Reports through onFollowSuccess, the same callback as onFollow.
        apiService.unfollow(userId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.onFollowSuccess();
                    }
                });
    }


    @Override
    public void onMessageRead(Integer messageId) {
        // Sends null as the second argument. The error override only delegates, so a failed read
        // gets the base handling and onReadMessageSuccess is not called.
        apiService.readMsg(messageId, null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.onReadMessageSuccess();
                    }

                    @Override
                    protected void error(int code, String msg) {
                        super.error(code, msg);
                    }
                });
    }
}
