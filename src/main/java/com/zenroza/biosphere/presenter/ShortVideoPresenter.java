/*
 * Loads a user's home-page data for the short-video screen with a single request and passes the
 * HomePageBean to the view. The call uses the shared chain of RxBasicsFunc1, lifecycle binding and
 * RxSchedulersHelper.toMain, and no state is kept between calls.
 */
package com.zenroza.biosphere.presenter;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.HomePageBean;
import com.zenroza.biosphere.contract.ShortVideoContract;

public class ShortVideoPresenter extends BasicsMVPPresenter<ShortVideoContract.View> implements ShortVideoContract.Presenter {
    private final Api mineApi = RetrofitFactory.getInstance().create(Api.class);

    public ShortVideoPresenter(BasicsActivity context) {
        super(context);
    }

    @Override
    public void getUserInfo(String id) {
        // The id is forwarded unchanged to getHomePage. Each call issues a fresh request, and
        // earlier results are not reused.
        mineApi.getHomePage(id)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<HomePageBean>>(context, true) {

                    @Override
                    protected void success(BasicsResponse<HomePageBean> response) {
                        view.getUserInfoSuccess(response.getData());
                    }

                });
    }
}
