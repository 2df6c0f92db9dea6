/*
 * Presenter for a series course overview screen, sending each view action as one request through
 * an Api built once from RetrofitFactory. getData loads course info for the id stored by
 * setCourseId, so setCourseId has to be called first. The other request methods take their ids as
 * parameters. Most methods subscribe here and pass only successful results to the view, while
 * getData also reports failure. The two banned-info methods instead return the prepared chain, so
 * the caller decides when to subscribe and what to do with the result.
 */
package com.zenroza.biosphere.presenter.course;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.chat.CommonMessageBean;
import com.zenroza.biosphere.bean.common.RecommendBean;
import com.zenroza.biosphere.bean.common.WorkShareBean;
import com.zenroza.biosphere.bean.course.CourseInfoBean;
import com.zenroza.biosphere.bean.course.CourseSectionBean;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.user.BannedInfo;
import com.zenroza.biosphere.contract.course.SeriesCourseOverviewContract;

import io.reactivex.Observable;

import java.util.List;

/**
 * @ClassName：SeriesCourseOverviewPresenter
 * @Desc：系列课程详情概览
 */
public class SeriesCourseOverviewPresenter extends StatusPresenter<SeriesCourseOverviewContract.View>
        implements SeriesCourseOverviewContract.Presenter {

    private final Api api;   //api

    /**
     * Read only by getData. It stays at the int default of 0 until setCourseId is called.
     */
    private int courseId; //系列课id

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public SeriesCourseOverviewPresenter(BasicsActivity context) {
        super(context);
        //初始化
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getData() {
        // Uses the stored courseId field, not a parameter, so the request goes out with 0 if
        // setCourseId was never called.
        api.getCourseInfo(courseId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<CourseInfoBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<CourseInfoBean> value) {
                        view.showViewContent();
                        view.getCourseInfoSuccess(value.getData());
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        // RxDialogObserver's own error handling runs first and is kept, then the
                        // view is notified. In this class only this request reports failures to
                        // the view.
                        super.error(code, errorMsg);
                        view.getCourseInfoError();
                    }
                });
    }

    /**
     * 获取系列课程小节
     *
     * @param id
     */
    @Override
    public void getCourseSections(int id) {
        // The id comes from the parameter, not from the courseId field. The second argument is
        // fixed.
        api.getCourseSections(id, 3)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<CourseSectionBean>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<CourseSectionBean>> value) {
                        view.getCourseSectionsSuccess(value.getData());
                    }
                });
    }

    /**
     * 课程订单
     *
     * @param courseId
     */
    @Override
    public void courseOrder(int courseId) {
        // The courseId parameter shadows the field, so the order uses the id the caller passes,
        // not the one from setCourseId. The price string and the remaining arguments are fixed. On
        // success the returned string is ignored and only orderSuccess is signalled.
        api.newCourseOrder(courseId, 1, "0.00", 0, null, null, null, null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<String>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<String> value) {
                        view.orderSuccess();
                    }
                });
    }

    /**
     * 显示好友
     *
     * @param page
     * @param pageSize
     */
    @Override
    public void getMyFriendList(Integer page, Integer pageSize) {
        // page and pageSize pass straight through. The first and last arguments are fixed.
        api.getMyFriendList(3, page, pageSize,null)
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

    /**
     * 收藏系列课程
     *
     * @param courseId
     */
    @Override
    public void collect(Integer courseId) {
        // Uses the same fixed first argument and null last argument as the cancel request in
        // unCollect.
        api.collect(3, courseId, null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.onCollectSuccess();
                    }
                });
    }

    /**
     * 取消收藏系列课程
     *
     * @param courseId
     */
    @Override
    public void unCollect(Integer courseId) {
        api.cancelCollect(3, courseId,null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.onCollectSuccess();
                    }
                });
    }

    /**
     * 获取分享链接
     *
     * @param type
     * @param sourceId
     */
    @Override
    public void getShareUrl(int type, int sourceId) {
        api.getShareUrl(type, sourceId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<String>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<String> value) {
                        // Only the URL string from the response is delivered to the view.
                        view.getShareUrlSuccess(value.getData());
                    }
                });
    }

    /**
     * 分享完成
     *
     * @param type
     * @param way
     * @param sourceId
     */
    @Override
    public void shareOutSide(int type, int way, int sourceId) {
        api.shareOutside(type, way, sourceId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<WorkShareBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<WorkShareBean> value) {
                        // way is not read from the response. It is captured from the parameter and
                        // passed back with the data, so the view gets the same way value it sent.
                        view.shareOutsideSuccess(value.getData(), way);
                    }
                });
    }

    /**
     * 获取推荐系列课程
     *
     * @param coursesId   当前系列课程ID
     * @param nowWorkIds  当前显示的系列课程ID
     */
    @Override
    public void getRecommendList(int coursesId, String nowWorkIds) {
        // nowWorkIds is sent as one string exactly as given. This presenter neither builds nor
        // splits it.
        api.getWorkRecommend(3, coursesId, nowWorkIds)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<RecommendBean>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<RecommendBean>> value) {
                        view.getCoursesRecommendSuccess(value.getData());
                    }
                });
    }

    /**
     * 获取禁言信息
     */
    @Override
    public Observable<BasicsResponse<BannedInfo>> getBannedInfo() {
        // The chain is built but not subscribed here, so no request runs and no result arrives
        // until the caller subscribes. Because the chain is bound to the lifecycle, a later
        // subscription still ends with the screen.
        Observable<BasicsResponse<BannedInfo>> basicsResponseObservable = api.getBannedInfo(3, 5)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle());
        return basicsResponseObservable;
    }

    /**
     * 获取私聊禁言信息
     */
    @Override
    public Observable<BasicsResponse<BannedInfo>> getChatBannedInfo() {
        // Same chain as getBannedInfo, with a different pair of fixed arguments, and it is also
        // returned unsubscribed.
        return api.getBannedInfo(1, 2)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle());
    }

    /**
     * 分享给好友
     *
     * @param userId
     * @param msgType
     * @param msgBody
     * @param sourceType
     * @param sourceId
     */
    @Override
    public void sendMessage(int userId, int msgType, String msgBody, int sourceType, int sourceId) {
        // All five arguments are forwarded unchanged. On success the returned message data is
        // ignored.
        api.sendMsg(userId, msgType, msgBody, sourceType, sourceId)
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
