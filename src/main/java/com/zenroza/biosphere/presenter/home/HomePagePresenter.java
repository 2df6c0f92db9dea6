/*
 * Loads a user's home page, either for the stored userId or for an id passed in, and follows or
 * unfollows users, reporting each result to the view. Every request passes the Retrofit call
 * through RxBasicsFunc1, binds it to the lifecycle, applies RxSchedulersHelper.toMain and ends in
 * an RxDialogObserver. Only the page loads update the content state.
 */
package com.zenroza.biosphere.presenter.home;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.mine.WeUserHomePageBean;
import com.zenroza.biosphere.contract.home.HomePageContract;

public class HomePagePresenter extends StatusPresenter<HomePageContract.View> implements HomePageContract.Presenter {
    private final Api apiService;

    /**
     * Read only by getData, and stays null until setUserId is called.
     */
    private Integer userId;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public HomePagePresenter(BasicsActivity context) {
        super(context);
        apiService = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getData() {
        // Uses the stored userId, so setUserId must come first or the request is built with a null
        // id. On success the content state is shown, then the page data is passed on.
        apiService.getHomePage(userId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<WeUserHomePageBean>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<WeUserHomePageBean> response) {
                        view.showViewContent();
                        view.getHomePageSuccess(response.getData());
                    }
                });
    }

    @Override
    public void getOtherHomePage(int userId) {
        // Same request and callbacks as getData, but with the given id. It leaves the stored
        // userId alone, so a later getData still loads the stored user.
        apiService.getHomePage(userId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<WeUserHomePageBean>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<WeUserHomePageBean> response) {
                        view.showViewContent();
                        view.getHomePageSuccess(response.getData());
                    }
                });
    }

    @Override
    public void onFollow(Integer userId) {
        // Follow and unfollow pass false to RxDialogObserver, where the page loads pass true.
        // Neither overrides error, so a failure gets only the base handling and the view is not
        // told.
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
        // Reports through onFollowSuccess, the same callback as onFollow, so the view gets no sign
        // of which of the two finished.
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
}
