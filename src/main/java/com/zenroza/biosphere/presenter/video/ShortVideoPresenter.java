/*
 * Presenter for the short video page that fetches the current user's profile through the Api
 * proxy. The request is tied to the screen lifecycle, and the UserInfoBean from the response goes
 * to the view. Errors fall to the base observer since none is overridden.
 */
package com.zenroza.biosphere.presenter.video;

import com.zenroza.base.bean.UserInfoBean;
import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.contract.video.ShortVideoContract;

public class ShortVideoPresenter extends BasicsMVPPresenter<ShortVideoContract.View> implements ShortVideoContract.Presenter {

    private final Api apiService;

    public ShortVideoPresenter(BasicsActivity context) {
        super(context);
        this.apiService = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getMyInfo() {
        apiService.getMyInfo()
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<UserInfoBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<UserInfoBean> result) {
                        // The data object is passed as is; no field is read or cached in the
                        // presenter.
                        view.getMyInfoSuccess(result.getData());
                    }
                });
    }

}
