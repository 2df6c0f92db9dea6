/*
 * Loads the list of messages of type 4 for the "invite us" screen, follows or unfollows a user,
 * and marks a message as read, passing each result to the contract view. Every method builds the
 * same Rx chain: the API observable, a flatMap through RxBasicsFunc3 for paged lists or
 * RxBasicsFunc1 for plain responses, a lifecycle binding, RxSchedulersHelper.toMain, and an
 * observer whose success calls the view. The only shared state is the API client made once in the
 * constructor. No call depends on another having run first.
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
import com.zenroza.biosphere.contract.message.InvitationUsContract;

/**
 * 邀请我们
 */
public class InviteUsPresenter extends StatusPresenter<InvitationUsContract.View> implements InvitationUsContract.Presenter {

    /**
     * Retrofit client built once per presenter and reused by every request below.
     */
    private final Api apiService;

    public InviteUsPresenter(BasicsActivity activity) {
        super(activity);
        this.apiService = RetrofitFactory.getInstance(activity).create(Api.class);
    }

    @Override
    public void getData() {
        // First load: message type 4, page 1, 15 items per page.
        apiService.getTypeMsgList(4, 1, 15)
                .flatMap(new RxBasicsFunc3<MessageBean.Message>())
                .compose(getLifecycleProvider().<BaseResponse<MessageBean.Message>>bindToLifecycle())
                .compose(RxSchedulersHelper.<BaseResponse<MessageBean.Message>>toMain())
                .subscribe(new RxBasicsObserver<BaseResponse<MessageBean.Message>>() {
                    @Override
                    protected void success(BaseResponse<MessageBean.Message> response) {
                        // Switches the view to its content state before the list is handed over.
                        view.showViewContent();
                        view.getInviteUsListSuccess(response.getData());
                    }
                });
    }

    @Override
    public void getInvitationUsList(Integer page, Integer pageSize) {
        // Same request and callback as getData, with the caller's paging; the view gets no sign of
        // which page arrived, so it has to track that itself.
        apiService.getTypeMsgList(4, page, pageSize)
                .flatMap(new RxBasicsFunc3<MessageBean.Message>())
                .compose(getLifecycleProvider().<BaseResponse<MessageBean.Message>>bindToLifecycle())
                .compose(RxSchedulersHelper.<BaseResponse<MessageBean.Message>>toMain())
                .subscribe(new RxBasicsObserver<BaseResponse<MessageBean.Message>>() {
                    @Override
                    protected void success(BaseResponse<MessageBean.Message> response) {
                        view.showViewContent();
                        view.getInviteUsListSuccess(response.getData());
                    }
                });
    }

    @Override
    public void onFollow(Integer targetUid) {
        apiService.follow(targetUid)
                .flatMap(new RxBasicsFunc1<Object>())
                .compose(getLifecycleProvider().<BasicsResponse<Object>>bindToLifecycle())
                .compose(RxSchedulersHelper.<BasicsResponse<Object>>toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.onFollowSuccess();
                    }
                });
    }

    @Override
    public void onUnfollow(Integer targetUid) {
        // On success this reports through onFollowSuccess, the same callback as onFollow, so the
        // view has to remember which action it started.
        apiService.unfollow(targetUid)
                .flatMap(new RxBasicsFunc1<Object>())
                .compose(getLifecycleProvider().<BasicsResponse<Object>>bindToLifecycle())
                .compose(RxSchedulersHelper.<BasicsResponse<Object>>toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.onFollowSuccess();
                    }
                });
    }

    @Override
    public void onMessageRead(Integer id) {
        // The message id is sent with null as the second argument; the view is told only that the
        // read succeeded.
        apiService.readMsg(id, null)
                .flatMap(new RxBasicsFunc1<Object>())
                .compose(getLifecycleProvider().<BasicsResponse<Object>>bindToLifecycle())
                .compose(RxSchedulersHelper.<BasicsResponse<Object>>toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<Object>>() {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.onMessageReadSuccess();
                    }
                });
    }
}
