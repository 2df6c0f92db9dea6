/*
 * Loads the circle list and joins circles for a view that tracks items by two positions. getData
 * and getCircleList send the same getCircleList request. joinCircle sends only circleId to the
 * server and carries firstPosition and secondPosition back unchanged to the success callback. This
 * presenter checks view for null before each callback, so a response that arrives while view is
 * null makes no view call.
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
import com.zenroza.biosphere.contract.socialcircle.JoinSocialCircleContract;

import java.util.List;

public class JoinSocialCirclePresenter extends StatusPresenter<JoinSocialCircleContract.View> implements JoinSocialCircleContract.Presenter {
    private final Api api;

    public JoinSocialCirclePresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getCircleList() {
        api.getCircleList()
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<SocialCircleSquareBean>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<SocialCircleSquareBean>> value) {
                        // Guard against view being null when the response lands; without it the
                        // two view calls below would throw.
                        if (view != null) {
                            view.showViewContent();
                            view.getCircleListSuccess(value.getData());
                        }
                    }
                });
    }

    @Override
    public void joinCircle(int circleId, int firstPosition, int secondPosition) {
        // firstPosition and secondPosition are captured by the observer rather than sent, so a
        // join with circleId 7 at positions 2 and 5 comes back as onJoinCircleSuccess(2, 5).
        api.joinCircle(circleId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        // Same null guard as the list callbacks; the positions reach the view only
                        // if it is still set.
                        if (view != null)
                            view.onJoinCircleSuccess(firstPosition, secondPosition);
                    }
                });
    }

    @Override
    public void getData() {
        api.getCircleList()
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<SocialCircleSquareBean>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<SocialCircleSquareBean>> value) {
                        // Same guard and callbacks as getCircleList.
                        if (view != null) {
                            view.showViewContent();
                            view.getCircleListSuccess(value.getData());
                        }
                    }
                });
    }
}
