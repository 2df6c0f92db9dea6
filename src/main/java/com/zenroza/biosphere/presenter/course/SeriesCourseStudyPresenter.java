/*
 * Presenter for sharing from the series course study screen. It loads the friend list, the share
 * URL and the course share info, records an outside share, sends a share message to a user and
 * exposes two banned-info checks. Each request is built on one Api from RetrofitFactory. Most
 * requests subscribe here and pass only successful data to the view, while the banned-info methods
 * return their chain for the caller to subscribe. Values the request does not use, such as the
 * target user id or the share way, are captured and handed back with the result.
 */
package com.zenroza.biosphere.presenter.course;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.chat.CommonMessageBean;
import com.zenroza.biosphere.bean.common.WorkShareBean;
import com.zenroza.biosphere.bean.course.CourseShareInfoBean;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.user.BannedInfo;
import com.zenroza.biosphere.contract.course.SeriesCourseStudyContract;

import io.reactivex.Observable;

import java.util.List;

/**
 * @ClassName：SeriesCourseStudyPresenter
 * @Desc：系列课程学习界面分享
 */
public class SeriesCourseStudyPresenter extends BasicsMVPPresenter<SeriesCourseStudyContract.View> implements SeriesCourseStudyContract.Presenter {
    private final Api apiService;

    public SeriesCourseStudyPresenter(BasicsActivity context) {
        super(context);
        apiService = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getMyFriendList(Integer page, Integer pageSize) {
        // Same call as the friend list in SeriesCourseOverviewPresenter: page and pageSize pass
        // through, and the first and last arguments are fixed.
        apiService.getMyFriendList(3,page, pageSize,null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<UserFriend>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<UserFriend>> value) {
                        view.getMyFriendsSuccess(value.getData());
                    }
                });
    }

    @Override
    public void getShareUrl(int type, int sourceId) {
        // Only the URL string from the response reaches the view.
        apiService.getShareUrl(type, sourceId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<String>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<String> value) {
                        view.getShareUrlSuccess(value.getData());
                    }
                });
    }

    @Override
    public void shareOutSide(int type, int way, int sourceId) {
        apiService.shareOutside(type, way, sourceId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<WorkShareBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<WorkShareBean> value) {
                        // way is not in the response. It is captured from the parameter and passed
                        // back with the data.
                        view.shareOutsideSuccess(value.getData(), way);
                    }
                });
    }

    @Override
    public void getCourseShareInfo(String toUserId, int courseId) {
        // Only courseId is sent. toUserId is captured so the view learns which user the fetched
        // share info is meant for.
        apiService.getCourseShareInfo(courseId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<CourseShareInfoBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<CourseShareInfoBean> value) {
                        view.getShareInfoSuccess(toUserId, value.getData());
                    }
                });
    }

    @Override
    public Observable<BasicsResponse<BannedInfo>> getChatBannedInfo() {
        // Built but not subscribed, so the caller must subscribe to start the request and read the
        // result. The argument pair matches getChatBannedInfo in SeriesCourseOverviewPresenter.
        Observable<BasicsResponse<BannedInfo>> basicsResponseObservable = apiService.getBannedInfo(1,2)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle());
        return basicsResponseObservable;
    }
    @Override
    public Observable<BasicsResponse<BannedInfo>> getBannedInfo() {
        // Same chain with the other fixed pair, matching getBannedInfo in
        // SeriesCourseOverviewPresenter. Like the chat check, it is returned unsubscribed.
        Observable<BasicsResponse<BannedInfo>> basicsResponseObservable = apiService.getBannedInfo(3,5)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle());
        return basicsResponseObservable;
    }

    @Override
    public void sendMessage(int userId, int msgType, String msgBody, int sourceType, int sourceId) {
        // The arguments go through unchanged. On success only sendMessageSuccess is signalled and
        // the returned message is ignored.
        apiService.sendMsg(userId, msgType, msgBody, sourceType, sourceId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<CommonMessageBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<CommonMessageBean> value) {
                        view.sendMessageSuccess();
                    }
                });
    }
}
