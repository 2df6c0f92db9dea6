/*
 * Supports sharing and messaging from a course study screen through one Retrofit Api proxy. Most
 * methods subscribe to a single request and return its data to a View callback. Some of them also
 * echo back a caller argument the server never sees, such as the share way or the target user id.
 * getBannedInfo and getChatBannedInfo instead return the prepared Observable, leaving subscription
 * and result handling to the caller. Every chain uses RxBasicsFunc1, RxSchedulersHelper.toMain and
 * the lifecycle binding in that order.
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
import com.zenroza.biosphere.contract.course.CourseStudyInfoContract;

import io.reactivex.Observable;

import java.util.List;

public class CourseStudyInfoPresenter extends BasicsMVPPresenter<CourseStudyInfoContract.View> implements CourseStudyInfoContract.Presenter {

    /**
     * Built once in the constructor from RetrofitFactory for the given activity.
     */
    private final Api apiService;

    public CourseStudyInfoPresenter(BasicsActivity context) {
        super(context);
        apiService = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getMyFriendList(Integer page, Integer pageSize) {
        // The first argument is fixed at 3 and the last is null. page and pageSize are forwarded
        // unchanged, and the friend list reaches the view as returned.
        apiService.getMyFriendList(3, page, pageSize,null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<UserFriend>>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<List<UserFriend>> value) {
                        view.getMyFriendsSuccess(value.getData());
                    }
                });
    }

    @Override
    public void getShareUrl(int type,int shareId) {
        // type and shareId are sent as given, and the String in the reply is delivered to
        // getShareUrlSuccess.
        apiService.getShareUrl(type,shareId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<String>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<String> value) {
                        view.getShareUrlSuccess(value.getData());
                    }
                });
    }

    @Override
    public void shareOutSide(int type, int way, int sourceId) {
        // way is sent to the server and also handed back to the view with the WorkShareBean, so
        // the view knows which way the returned data belongs to.
        apiService.shareOutside(type,way,sourceId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<WorkShareBean>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<WorkShareBean> value) {
                        view.shareOutsideSuccess(value.getData(),way);
                    }
                });
    }

    @Override
    public void getCourseShareInfo(String to_userId, int courseId) {
        // Only courseId goes to the server. to_userId is held by the callback and passed to the
        // view alongside the share info, pairing the reply with its intended recipient.
        apiService.getCourseShareInfo(courseId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<CourseShareInfoBean>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<CourseShareInfoBean> value) {
                        view.getShareInfoSuccess(to_userId,value.getData());
                    }
                });
    }

    @Override
    public void sendMessage(int userId, int msgType, String msgBody, int sourceType, int sourceId) {
        // All five arguments are sent as given. The reply's CommonMessageBean is not read, and the
        // view is only told that sending succeeded.
        apiService.sendMsg(userId,msgType,msgBody,sourceType,sourceId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<CommonMessageBean>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<CommonMessageBean> value) {
                        view.sendMessageSuccess();
                    }
                });
    }

    @Override
    public Observable<BasicsResponse<BannedInfo>> getBannedInfo() {
        // Nothing subscribes here. The caller must subscribe to the returned Observable to receive
        // the BannedInfo, and the arguments are fixed at 3 and 5.
        return apiService.getBannedInfo(3, 5)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle());
    }

    @Override
    public Observable<BasicsResponse<BannedInfo>> getChatBannedInfo() {
        // The same chain as getBannedInfo, differing only in its fixed arguments of 1 and 2.
        return apiService.getBannedInfo(1, 2)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle());
    }
}
