/*
 * Backs the message home screen: it fetches unread counts per message type, loads and removes
 * conversations, and marks all messages read. Each call is independent and makes one view callback
 * on success. Only the conversation-list request swallows its errors; the other three keep
 * RxDialogObserver's default error handling.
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
import com.zenroza.biosphere.bean.chat.Conversation;
import com.zenroza.biosphere.bean.message.TypeMessageUnreadBean;
import com.zenroza.biosphere.contract.message.MyMessageHomeContract;

import java.util.List;

public class MyMessageHomePresenter extends StatusPresenter<MyMessageHomeContract.View> implements MyMessageHomeContract.Presenter {


    /**
     * Api proxy created once and shared by the four requests.
     */
    private final Api api;

    public MyMessageHomePresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getData() {
    }

    @Override
    public void getUnReadMsg() {
        // Of the four replies, only the unread counts also call showViewContent, so this request
        // is the one that moves the screen to its content state.
        api.typeMsgUnRead()
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<TypeMessageUnreadBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<TypeMessageUnreadBean> value) {
                        view.showViewContent();
                        view.getUnReadMsgSuccess(value.getData());
                    }

                });
    }

    @Override
    public void getConversationList() {
        api.getConversationList()
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<Conversation>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<Conversation>> value) {
                        // The list is passed on exactly as returned; empty or missing data is left
                        // for the view to handle.
                        view.getConversationInfoSuccess(value.getData());
                    }
                    // Empty override: a failed conversation load shows nothing and makes no view
                    // call, so whatever the view already shows stays unchanged.
                    @Override
                    protected void error(int code, String errorMsg) {
                    }
                });
    }

    @Override
    public void removeConversation(String conversationId) {
        api.removeConversation(conversationId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        // Echoes the id that was requested rather than anything from the reply, so
                        // the view removes exactly the conversation it asked to remove.
                        view.removeConversationListSuccess(conversationId);
                    }
                });
    }

    @Override
    public void onReadAllMessage() {
        // Read-all is sent as a null id with type 0, unlike the per-category presenters, where an
        // id of 0 is what triggers the bulk-read toast.
        api.readMsg(null,0)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.onAllMessageReadSuccess();
                    }
                });
    }
}
