/*
 * Sends the course detail screen's collect, uncollect, friend list and share requests to the API
 * and passes each successful result to the view. Every method builds one reactive chain: the Api
 * call, a flatMap through a response function, binding to the lifecycle provider so the
 * subscription ends with the screen, the RxSchedulersHelper transform, and then an
 * RxDialogObserver. That observer overrides only success, which calls one view method, so failures
 * are left to the observer's own handling. The Api proxy is the only state the class holds; view
 * and context come from the base presenter.
 */
package com.zenroza.biosphere.presenter.course;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BaseResponse;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxBasicsFunc3;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.mine.WeUserFriend;
import com.zenroza.biosphere.contract.course.CourseDetailActivityContractBackUp;

public class CourseDetailActivityPresenterBackUp extends BasicsMVPPresenter<CourseDetailActivityContractBackUp.View> implements CourseDetailActivityContractBackUp.Presenter {

    private final Api apiService;

    public CourseDetailActivityPresenterBackUp(BasicsActivity context) {
        super(context);
        apiService = RetrofitFactory.getInstance(context).create(Api.class);
    }

    /**
     * The body is empty, so calling it sends no request and never calls the view.
     */
    @Override
    public void getSignUp(Integer courseId) {

    }

    @Override
    public void collect(Integer id) {
        apiService.collect(3, id, null).flatMap(new RxBasicsFunc1<>()).compose(getLifecycleProvider().bindToLifecycle()).compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.onCollectSuccess();
                    }
                });
    }

    @Override
    public void unCollect(Integer id) {
        // Passes the same constant 3 and null that collect passes. On success it calls
        // onCollectSuccess, the same callback collect uses, so the view gets no separate signal
        // for removal.
        apiService.cancelCollect(3, id, null).flatMap(new RxBasicsFunc1<>()).compose(getLifecycleProvider().bindToLifecycle()).compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        // 取消收藏
                        view.onCollectSuccess();
                    }
                });
    }

    @Override
    public void getMyFriendList(Integer id, Integer type) {
        // Unlike the other calls here, this chain flattens through RxBasicsFunc3 and subscribes
        // for a BaseResponse, whose data goes to getMyFriendsSuccess.
        apiService.getMyFriendList(3, id, type, null).flatMap(new RxBasicsFunc3<>()).compose(getLifecycleProvider().bindToLifecycle()).compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BaseResponse<WeUserFriend>>(context, false) {
                    @Override
                    protected void success(BaseResponse<WeUserFriend> response) {
                        view.getMyFriendsSuccess(response.getData());
                    }
                });
    }

    @Override
    public void share(Integer parnerGroupid, Integer type, Integer userid) {
        // Forwards its three arguments to the API unchanged and adds no constant first argument,
        // unlike the other requests here.
        apiService.share(parnerGroupid, type, userid).flatMap(new RxBasicsFunc1<>()).compose(getLifecycleProvider().bindToLifecycle()).compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.shareFriendSuccess();
                    }
                });

    }
}
