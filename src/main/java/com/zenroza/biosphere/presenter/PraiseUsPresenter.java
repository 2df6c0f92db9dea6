/*
 * Loads a paged list for the praise screen and handles follow and message-read actions. Each
 * action is a single Api request bound to the activity lifecycle and sent through the toMain
 * transformer. Both list methods request pages of size "20" and feed the same
 * getPraiseUsListSuccess callback. getData always asks for page "1", while getPraiseUsList takes
 * the page from its caller. onFollow reports back to the view; onMessageRead has an empty success
 * handler, so the view hears nothing from it.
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
import com.zenroza.biosphere.bean.PraiseUsListBean;
import com.zenroza.biosphere.contract.PraiseUsContract;

import io.reactivex.Observable;

public class PraiseUsPresenter extends StatusPresenter<PraiseUsContract.View> implements PraiseUsContract.Presenter {

    /**
     * Created once in the constructor and used by all four request methods.
     */
    private final Api mineApi;

    public PraiseUsPresenter(BasicsActivity context) {
        super(context);
        mineApi = RetrofitFactory.getInstance().create(Api.class);
    }

    /**
     * Used for the first load: the page is fixed at "1", and the content state is shown before the
     * data is passed on.
     */
    @Override
    public void getData() {
        Observable<BasicsResponse<PraiseUsListBean>> observable = mineApi.getPraiseUsList("20","1")
                .flatMap(new RxBasicsFunc1<>());
        observable.compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<PraiseUsListBean>>() {
                    // There is no error override, so a failed load makes no view call from here
                    // and the status layout stays as it was.
                    @Override
                    protected void success(BasicsResponse<PraiseUsListBean> response) {
                        view.showViewContent();
                        view.getPraiseUsListSuccess(response.getData());
                    }

                });
    }

    /**
     * Used for later pages; the request differs from getData only in the page argument, and the
     * callbacks are the same.
     */
    @Override
    public void getPraiseUsList(String userId, String page) {
        Observable<BasicsResponse<PraiseUsListBean>> observable = mineApi.getPraiseUsList("20",page)
                .flatMap(new RxBasicsFunc1<>());
        observable.compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<PraiseUsListBean>>() {
                    @Override
                    protected void success(BasicsResponse<PraiseUsListBean> response) {
                        view.showViewContent();
                        view.getPraiseUsListSuccess(response.getData());
                    }

                });
    }

    /**
     * Unlike the person-home presenter, this passes true to RxDialogObserver; only success reaches
     * the view.
     */
    @Override
    public void onFollow(String userId) {
        Observable<BasicsResponse<Object>> observable = mineApi.onFollow(userId)
                .flatMap(new RxBasicsFunc1<>());
        observable.compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.onFollowSuccess();
                    }
                });
    }

    /**
     * Fire-and-forget: the success handler is empty and there is no error override, so the outcome
     * never reaches the view.
     */
    @Override
    public void onMessageRead(String messageId) {
        Observable<BasicsResponse<Object>> observable = mineApi.onMessageRead(messageId)
                .flatMap(new RxBasicsFunc1<>());
        observable.compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<Object>>() {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                    }
                });
    }
}
