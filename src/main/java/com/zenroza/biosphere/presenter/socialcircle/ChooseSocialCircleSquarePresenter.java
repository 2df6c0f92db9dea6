/*
 * Loads the circle list from getCircleList and lets the view join a circle. getData and
 * getCircleList issue the same request and share the same success path. joinCircle sends only the
 * circle id and reports success to the view without any payload. Every request passes through the
 * same chain: flatMap with RxBasicsFunc1, RxSchedulersHelper.toMain, lifecycle binding, and an
 * RxDialogObserver. Only its success callback is overridden here, so failures go to that
 * observer's own handling.
 */
package com.zenroza.biosphere.presenter.socialcircle;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.socialcircle.SocialCircleSquareBean;
import com.zenroza.biosphere.contract.socialcircle.ChooseSocialCircleSquareContract;

import java.util.List;

public class ChooseSocialCircleSquarePresenter extends StatusPresenter<ChooseSocialCircleSquareContract.View> implements ChooseSocialCircleSquareContract.Presenter {
    private final Api api;

    public ChooseSocialCircleSquarePresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getCircleList() {
        // Identical to getData; the view gets showViewContent followed by the list.
        api.getCircleList()
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<SocialCircleSquareBean>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<SocialCircleSquareBean>> value) {
                        view.showViewContent();
                        view.getCircleListSuccess(value.getData());
                    }
                });
    }

    @Override
    public void joinCircle(int circleId) {
        // The join call's result body is typed Object and never read; only the fact that success
        // fired matters.
        api.joinCircle(circleId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        // No circle id or position is passed back, so the view must already know
                        // which circle was joined, for example by keeping the id it passed to
                        // joinCircle.
                        view.onJoinCircleSuccess();
                    }
                });
    }

    @Override
    public void getData() {
        // Reload path that repeats getCircleList exactly.
        api.getCircleList()
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<SocialCircleSquareBean>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<SocialCircleSquareBean>> value) {
                        view.showViewContent();
                        view.getCircleListSuccess(value.getData());
                    }
                });
    }
}
