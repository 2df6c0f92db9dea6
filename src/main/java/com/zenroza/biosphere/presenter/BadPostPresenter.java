/*
 * Sends one sendBadPost request with the user id, question id, description and icon it is given,
 * and tells the view when it succeeds; errors are left to RxDialogObserver's default handling.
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
import com.zenroza.biosphere.contract.BadPostContract;

public class BadPostPresenter extends BasicsMVPPresenter<BadPostContract.View> implements BadPostContract.Presenter {
    private final Api apiService;

    public BadPostPresenter(BasicsActivity activity) {
        super(activity);
        apiService = RetrofitFactory.getInstance().create(Api.class);
    }


    /**
     * The arguments go through unchanged; no local check is made for empty or null values.
     */
    @Override
    public void sendBadPost(String userId, String questionId, String desc, String icon) {
        apiService.sendBadPost(userId,questionId,desc,icon)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,true){

                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.sendBadPostSuccess();
                    }
                });
    }
}
