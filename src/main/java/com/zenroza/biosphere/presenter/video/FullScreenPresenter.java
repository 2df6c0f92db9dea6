/*
 * Presenter for the full-screen video page that sends collect, uncollect and like-style requests
 * through the Api proxy. Each request is tied to the screen lifecycle and reports success through
 * one view callback per kind. The collect and uncollect methods share onCollectSuccess and tell
 * the view which one finished by the number they pass. No method overrides error, so failures take
 * the base observer's handling.
 */
package com.zenroza.biosphere.presenter.video;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.contract.video.FullScreenContract;

public class FullScreenPresenter extends BasicsMVPPresenter<FullScreenContract.View> implements FullScreenContract.Presenter {
    private final Api apiService;

    public FullScreenPresenter(BasicsActivity context) {
        super(context);
        this.apiService = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void collect(int collectId) {
        // Sends the fixed first argument 1 and a null third argument along with the id;
        // cancelCollect below is called with the same shape.
        apiService.collect(1,collectId,null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> result) {
                        // Passing 1 here and 2 in unCollect lets the one view callback tell a
                        // collect from an uncollect.
                        view.onCollectSuccess(1);
                    }
                });
    }

    @Override
    public void unCollect(int collectId) {
        apiService.cancelCollect(1,collectId,null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> result) {
                        view.onCollectSuccess(2);
                    }
                });
    }

    @Override
    public void alikeVideo(int alikeType, int alikeId) {
        apiService.alikeVideo(alikeType, alikeId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> result) {
                        // Echoes the requested alikeType back, so the view can update the control
                        // that matches the action it asked for.
                        view.onAlikeSuccess(alikeType);
                    }
                });
    }
}
