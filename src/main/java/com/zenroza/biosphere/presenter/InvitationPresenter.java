/*
 * Loads paged teacher and friend lists for a course, each with a fixed "20" argument, and hands
 * the results or failures to the view. It extends BasicsMVPPresenter, so it switches no status
 * view. Each request is bound to the lifecycle and observed on the main thread.
 */
package com.zenroza.biosphere.presenter;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxBasicsObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.FriendListBean;
import com.zenroza.biosphere.bean.TeacherListBean;
import com.zenroza.biosphere.contract.InvitationContract;

public class InvitationPresenter extends BasicsMVPPresenter<InvitationContract.View> implements InvitationContract.InvitationPresenter {

    Api mineApi = RetrofitFactory.getInstance().create(Api.class);

    public InvitationPresenter(BasicsActivity mContext) {
        super(mContext);
    }

    @Override
    public void getTeachList(String courseId, String type, String page) {

        // Here the fixed "20" goes before the page, while getFriendList sends the page before
        // "20". Keep each order matching its Api method.
        mineApi.getTeacherList(courseId, "20", page)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<TeacherListBean>>() {
                    @Override
                    protected void success(BasicsResponse<TeacherListBean> data) {
                        view.getTeachListSuccess(data.getData());
                    }

                    // Failure reaches the view as getTeachListFail, and super.error is not called,
                    // so the base handling is skipped.
                    @Override
                    protected void error(int code, String errorMessage) {
                        view.getTeachListFail();
                    }
                });

    }

    @Override
    public void getFriendList(String courseId, String type, String page) {
        // The page comes before "20" in this call, the reverse of the getTeacherList order.
        mineApi.getFriendList(courseId, page, "20")
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<FriendListBean>>() {
                    @Override
                    protected void success(BasicsResponse<FriendListBean> data) {
                        view.getFriendSuccess(data.getData());
                    }

                    @Override
                    protected void error(int code, String errorMessage) {
                        view.getTeachListFail();
                    }
                });
    }
}
