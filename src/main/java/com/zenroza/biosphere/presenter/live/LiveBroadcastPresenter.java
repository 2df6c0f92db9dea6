/*
 * Fetches the course categories and gives them to the view. It reads a BaseResponse unwrapped by
 * RxBasicsFunc3, not the BasicsResponse and RxBasicsFunc1 pair used by most of the other
 * presenters.
 */
package com.zenroza.biosphere.presenter.live;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BaseResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc3;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.common.CategoryBean;
import com.zenroza.biosphere.contract.live.LiveBroadcastContract;

public class LiveBroadcastPresenter extends BasicsMVPPresenter<LiveBroadcastContract.View> implements LiveBroadcastContract.Presenter {
    /**
     * Built once in the constructor from RetrofitFactory for the given context.
     */
    private Api apiService;

    public LiveBroadcastPresenter(BasicsActivity context) {
        super(context);
        apiService = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getCourseCategory() {
        // There is no error override, so a failure gets only the base observer's handling and the
        // view hears nothing.
        apiService.getCourseCate()
                .flatMap(new RxBasicsFunc3<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BaseResponse<CategoryBean>>(context, false) {
                    @Override
                    protected void success(BaseResponse<CategoryBean> response) {
                        view.getCourseCategorySuccess(response.getData());
                    }
                });
    }
}
