/*
 * Loads pages of AnswerUsListBean and handles follow and message-read actions. getData fetches the
 * first page and getAnswerUsList fetches the caller's page. Both deliver through the same two view
 * calls, so those callbacks alone don't tell a first load from a later page. onFollow reports
 * success to the view, while onMessageRead sends its request and ignores the reply.
 */
package com.zenroza.biosphere.presenter;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxBasicsObserver;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.AnswerUsListBean;
import com.zenroza.biosphere.contract.AnswerUsContract;

public class AnswerUsPresenter extends StatusPresenter<AnswerUsContract.View> implements AnswerUsContract.Presenter {
    /**
     * Built once in the constructor and used by every request here.
     */
    private final Api mineApi;
    public AnswerUsPresenter(BasicsActivity activity) {
        super(activity);
        mineApi = RetrofitFactory.getInstance().create(Api.class);
    }
    /**
     * The page is the string "1", built from 1+"", sent after the same fixed "20" that
     * getAnswerUsList uses.
     */
    @Override
    public void getData() {
        mineApi.getAnswerUsList("20",1+"")
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<AnswerUsListBean>>(){
                    @Override
                    protected void success(BasicsResponse<AnswerUsListBean> response) {
                        view.showViewContent();
                        view.getAnswerUsListSuccess(response.getData());
                    }
                });
    }

    /**
     * The page string goes to the request unchanged. On success this shows content and then
     * delivers the list, exactly as getData does.
     */
    @Override
    public void getAnswerUsList(String mUserId, String page) {
        mineApi.getAnswerUsList("20",page)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<AnswerUsListBean>>(){
                    @Override
                    protected void success(BasicsResponse<AnswerUsListBean> response) {
                        view.showViewContent();
                        view.getAnswerUsListSuccess(response.getData());
                    }
                });
    }

    @Override
    public void onFollow(String mUserId) {
        mineApi.onFollow(mUserId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,true){
                    @Override
                    protected void success(BasicsResponse<Object> objectBasicsResponse) {
                        view.onFollowSuccess();
                    }
                });
    }

    /**
     * Marks a message read. The success callback is empty and error is not overridden, so the view
     * gets no callback either way.
     */
    @Override
    public void onMessageRead(String messageId) {
        mineApi.onMessageRead(messageId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<Object>>(){
                    @Override
                    protected void success(BasicsResponse<Object> objectBasicsResponse) {

                    }
                });
    }
}
