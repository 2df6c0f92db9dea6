/*
 * Drives the list of invitations sent to the user: loading the first page, paging, following a
 * user and marking a message read. Each request is bound to the lifecycle, observed on the main
 * thread and handled by a single success callback. No method here overrides error, so failures are
 * left to the base observers and the view is never switched to an error state.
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
import com.zenroza.biosphere.bean.InvitationUsListBean;
import com.zenroza.biosphere.contract.InvitationUsContract;

public class InvitationUsPresenter extends StatusPresenter<InvitationUsContract.View> implements InvitationUsContract.Presenter{

    //retrofit
    private final Api mineApi= RetrofitFactory.getInstance().create(Api.class);

    public InvitationUsPresenter(BasicsActivity context) {
        super(context);
    }

    /**
     * Loads page "1" with the fixed "20" argument. Success switches to the content view and passes
     * the list on.
     */
    @Override
    public void getData() {
        mineApi.getInvitaUsList("20", "1")
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<InvitationUsListBean>>() {
                    @Override
                    protected void success(BasicsResponse<InvitationUsListBean> response) {
                        view.showViewContent();
                        view.getInvationUsListSuccess(response.getData());
                    }
                });
    }

    /**
     * Same request as getData but for the given page. Results reach the view through the same
     * getInvationUsListSuccess callback.
     */
    @Override
    public void getInvitationUsList(String type, String page) {
        mineApi.getInvitaUsList("20", page)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<InvitationUsListBean>>() {
                    @Override
                    protected void success(BasicsResponse<InvitationUsListBean> response) {
                        view.showViewContent();
                        view.getInvationUsListSuccess(response.getData());
                    }
                });
    }

    /**
     * Follows a user behind a dialog observer and notifies the view on success.
     */
    @Override
    public void onFollow(String followUserId) {
        mineApi.onFollow(followUserId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        view.onFollowSuccess();
                    }
                });
    }

    /**
     * Marks a message read only for its effect on the server. The empty success handler leaves the
     * view unchanged.
     */
    @Override
    public void onMessageRead(String messageId) {
        mineApi.onMessageRead(messageId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<Object>>() {
                    @Override
                    protected void success(BasicsResponse<Object> response) {

                    }
                });
    }
}
