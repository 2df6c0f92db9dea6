/*
 * Fetches the profile returned by api.getMyInfo and hands the UserInfoBean to the view. It extends
 * BasicsMVPPresenter rather than StatusPresenter, so it makes no status-layout calls, and
 * getShareUrl has an empty body, leaving getMyInfo as its only request.
 */
package com.zenroza.biosphere.presenter.mine;

import com.zenroza.base.bean.UserInfoBean;
import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.contract.mine.MineContract;

public class MinePresenter extends BasicsMVPPresenter<MineContract.View> implements MineContract.MinePresenter {

    private final Api api;
    public MinePresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getMyInfo() {
        // No arguments are sent; on success only getMyInfoSuccess is called, and failures are left
        // to RxDialogObserver's own handling.
        api.getMyInfo()
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<UserInfoBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<UserInfoBean> value) {
                        view.getMyInfoSuccess(value.getData());
                    }
                });
    }

    @Override
    public void getShareUrl() {
    }
}
