/*
 * Loads the message home list and marks messages as read, either one at a time or all at once. The
 * list calls fetch 20 items per page and report through getMessageHomeListSuccess. The read calls
 * go through dialog observers and report through their own success callbacks. No state is kept
 * besides the Api instance, so the methods can be called in any order.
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
import com.zenroza.biosphere.bean.MyMessageHomeBean;
import com.zenroza.biosphere.contract.MyMessageHomeContract;

public class MyMessageHomePresenter extends StatusPresenter<MyMessageHomeContract.View> implements MyMessageHomeContract.Presenter {
    /**
     * Created once from RetrofitFactory and shared by every request in this presenter.
     */
    Api mineApi = RetrofitFactory.getInstance().create(Api.class);

    public MyMessageHomePresenter(BasicsActivity context) {
        super(context);
    }

    @Override
    public void getData() {
        // The first load sends size "20" and page "1". No user id is passed to this request.
        mineApi.getMyMessagesHome("20", "1")
                .flatMap(new RxBasicsFunc1<BasicsResponse<MyMessageHomeBean>>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<MyMessageHomeBean>>() {
                    @Override
                    protected void success(BasicsResponse<MyMessageHomeBean> data) {
                        view.showViewContent();
                        view.getMessageHomeListSuccess(data.getData());
                    }
                    @Override
                    protected void error(int code, String message) {
                        // Only getData switches to the error state on failure.
                        view.showViewError();
                    }
                });
    }

    @Override
    public void getMessageHomeList(String userId, String page) {
        mineApi.getMyMessagesHome("20", page)
                .flatMap(new RxBasicsFunc1<BasicsResponse<MyMessageHomeBean>>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<MyMessageHomeBean >>() {
                    @Override
                    protected void success(BasicsResponse<MyMessageHomeBean> data) {
                        view.showViewContent();
                        view.getMessageHomeListSuccess(data.getData());
                    }
                });
    }

    @Override
    public void onMessageRead(String id) {
        // The diamond lets the compiler infer RxBasicsFunc1's type from the observer below.
        mineApi.onMessageRead(id)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        // The view is told the single message was read, without reloading the
                        // list.
                        view.onMessageReadSuccess();
                    }
                });
    }

    @Override
    public void readAllMessage() {
        mineApi.readAllMessage()
                .flatMap(new RxBasicsFunc1<BasicsResponse<Object>>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {

                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.onAllMessageReadSuccess();
                    }

                    @Override
                    protected void error(int code, String message) {
                        // This only calls super, so it behaves as if error were not overridden.
                        super.error(code, message);
                    }
                });
    }
}
