/*
 * Loads a user's home page and lets the viewer follow that user. getData reads the target id from
 * a field set by setUserId, so setUserId must come first or the request goes out with an empty id.
 * Success fills the view, and failure switches it to its error state.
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
import com.zenroza.biosphere.bean.HomePageBean;
import com.zenroza.biosphere.contract.HomePageContract;

public class HomePagePresenter extends StatusPresenter<HomePageContract.View> implements HomePageContract.Presenter{

    /**
     * Empty until setUserId is called. getData sends whatever value it holds at that moment.
     */
    private String userId="";

    private final Api api= RetrofitFactory.getInstance().create(Api.class);

    public HomePagePresenter(BasicsActivity context) {
        super(context);
    }
    public void setUserId(String userId){
        this.userId=userId;
    }

    @Override
    public void getHomePage(String userId) {

    }

    /**
     * Uses the stored userId because getData takes no parameters. The call is bound to the
     * lifecycle, so it stops with the screen.
     */
    @Override
    public void getData() {
        api.getHomePage(userId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<HomePageBean>>() {
                    @Override
                    protected void success(BasicsResponse<HomePageBean> response) {
                        view.showViewContent();
                        view.getHomePageSuccess(response.getData());
                    }

                    // Runs the base error handling first, then replaces the content with the error
                    // view.
                    @Override
                    protected void error(int code, String errorMessage) {
                        super.error(code, errorMessage);
                        view.showViewError();
                    }
                });
    }

    /**
     * Follows the given user. On failure, after the base handling, the server's message is shown
     * as a toast.
     */
    @Override
    public void onFollow(String followUserId) {
        api.onFollow(followUserId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        view.onFollowSuccess();
                    }

                    @Override
                    protected void error(int code, String errorMessage) {
                        super.error(code, errorMessage);
                        view.showToast(errorMessage);
                    }
                });
    }
}
