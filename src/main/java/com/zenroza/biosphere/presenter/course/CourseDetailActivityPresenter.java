/*
 * Presenter for the course detail screen. Each method sends one Api request through the same
 * chain: RxBasicsFunc1 flatMap, main-thread switch and lifecycle binding. The result then goes to
 * one CourseDetailActivityContract.View callback. Two fields hold shared state: the api proxy made
 * in the constructor and courseId, which only getData reads, so setCourseId must be called first.
 * getData differs from getCourseInfo only by calling showViewContent before delivering the info.
 * getBannedInfo and getChatBannedInfo return unsubscribed observables for the caller to consume.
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
import com.zenroza.biosphere.bean.course.CourseValuation;
import com.zenroza.biosphere.bean.course.CourseVideo;
import com.zenroza.biosphere.bean.course.RecordInfo;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.user.BannedInfo;
import com.zenroza.biosphere.contract.course.CourseDetailActivityContract;
import com.zenroza.biosphere.entity.UserCourseDetailBean;

import io.reactivex.Observable;

import java.util.List;

public class CourseDetailActivityPresenter extends StatusPresenter<CourseDetailActivityContract.View>
        implements CourseDetailActivityContract.Presenter {

    private final Api api;

    /**
     * Stores the id that getData requests; courseId is a plain int field, so if this is never
     * called getData asks for course 0.
     */
    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    private int courseId;

    public CourseDetailActivityPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    /**
     * sourceId is captured by the observer and handed to the view together with the RecordInfo, so
     * the callback receives both.
     */
    @Override
    public void getRecordInfo(int sourceId) {
        api.getRecordInfo(sourceId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<RecordInfo>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<RecordInfo> value) {
                        view.getRecordInfoSuccess(value.getData(), sourceId);
                    }
                });
    }

    /**
     * Unlike most requests here, a failure reaches the view: the error override first runs
     * RxDialogObserver's own handling through super.error and then calls getCourseInfoError.
     */
    @Override
    public void getCourseInfo(int courseId) {
        api.getCourseInfo(courseId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<CourseInfoBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<CourseInfoBean> value) {
                        view.getCourseInfoSuccess(value.getData());
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        super.error(code, errorMsg);
                        view.getCourseInfoError();
                    }
                });
    }

    /**
     * isImmerse is passed unchanged to getCourseSections, and the returned section list goes to
     * getCourseSectionSuccess.
     */
    @Override
    public void getCourseSectionInfo(int courseId, int isImmerse) {
        api.getCourseSections(courseId, isImmerse)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<CourseSectionBean>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<CourseSectionBean>> value) {
                        view.getCourseSectionSuccess(value.getData());
                    }
                });
    }

    /**
     * Loads the course explanation as a list of strings and forwards it unchanged.
     */
    @Override
    public void getCourseExplain(int courseId) {
        api.getCourseExplain(courseId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<String>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<String>> value) {
                        view.getCourseExplainSuccess(value.getData());
                    }
                });
    }

    /**
     * Sends exactly the same request as getCourseCommentPopList; the two differ only in the
     * callback, getCourseValuationSuccess here, so each caller's page lands in its own view
     * method.
     */
    @Override
    public void getCourseCommentList(int courseId, int page, int pageSize) {
        api.getCourseCommentList(courseId, page, pageSize)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<CourseValuation>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<CourseValuation> value) {
                        view.getCourseValuationSuccess(value.getData());
                    }
                });
    }

    /**
     * Same comment-list request as above, but the CourseValuation goes to
     * getCourseCommentPopSuccess.
     */
    @Override
    public void getCourseCommentPopList(int courseId, int page, int pageSize) {
        api.getCourseCommentList(courseId, page, pageSize)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<CourseValuation>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<CourseValuation> value) {
                        view.getCourseCommentPopSuccess(value.getData());
                    }
                });
    }

    /**
     * Only courseId, price, isDiscount and discountId come from the caller; the second argument is
     * fixed at 1, the fifth at 0.0, and the sixth and eighth at null. isGroup is never sent: the
     * observer captures it and returns it with the order string to buyFreeCourseSuccess.
     */
    @Override
    public void order(Integer courseId, String price, int isDiscount, Integer discountId, int isGroup) {
        api.newCourseOrder(courseId, 1, price, isDiscount, 0.0, null, discountId, null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<String>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<String> value) {
                        view.buyFreeCourseSuccess(isGroup, value.getData());
                    }
                });
    }

    /**
     * Calls api.collect with a fixed first argument 3 and a null third argument; the response data
     * is ignored.
     */
    @Override
    public void collect(Integer sourceId) {
        api.collect(3, sourceId, null)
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
     * Mirrors collect with api.cancelCollect and the same fixed 3 and null arguments.
     */
    @Override
    public void unCollect(Integer sourceId) {
        api.cancelCollect(3, sourceId, null)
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
     * Same friend-list request as in the chat presenter, except that the last argument here is
     * null rather than an empty string.
     */
    @Override
    public void getMyFriendList(Integer page, Integer pageSize) {
        api.getMyFriendList(3, page, pageSize, null)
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
     * Unlike most requests in this class, the observer is built with true; the CourseVideo is
     * forwarded unchanged.
     */
    @Override
    public void getCourseVideo(int courseId) {
        api.getCourseVideo(courseId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<CourseVideo>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<CourseVideo> value) {
                        view.getCourseVideoSuccess(value.getData());
                    }
                });
    }

    /**
     * likeComment and likePopComment send the identical like request; type is captured and echoed,
     * and the two differ only in the view callback, onAlikeSuccess here.
     */
    @Override
    public void likeComment(int type, int commentId) {
        api.likeComment(type, commentId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.onAlikeSuccess(type);
                    }
                });
    }

    /**
     * Same like request as likeComment, confirmed through onAlikePopSuccess instead.
     */
    @Override
    public void likePopComment(int type, int commentId) {
        api.likeComment(type, commentId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.onAlikePopSuccess(type);
                    }
                });
    }

    /**
     * Despite the method name, the request is getUserCourseDetail. The whole UserCourseDetailBean
     * goes to the view, and the observer uses the single-argument RxDialogObserver constructor.
     */
    @Override
    public void getAgoraToken(int liveSourceId) {
        api.getUserCourseDetail(liveSourceId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<UserCourseDetailBean>>(context) {
                    @Override
                    protected void success(BasicsResponse<UserCourseDetailBean> value) {
                        view.getAgoraTokenSuccess(value.getData());
                    }
                });
    }

    /**
     * Pays an existing order by id and reuses buyFreeCourseSuccess with isGroup 0 and an empty
     * order string, because the response data is ignored.
     */
    @Override
    public void payFreeCourseOrder(String orderId) {
        api.payFreeCourseOrder(orderId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.buyFreeCourseSuccess(0, "");
                    }
                });
    }

    /**
     * Requests the share link for shareType and courseId and forwards only the string data.
     */
    @Override
    public void getShareUrl(int shareType, int courseId) {
        api.getShareUrl(shareType, courseId)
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

    /**
     * way is captured by the observer and returned with the WorkShareBean, so the view receives
     * the share data together with the way it was requested.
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
                        view.shareOutsideSuccess(value.getData(), way);
                    }
                });
    }

    /**
     * The first argument to getWorkRecommend is fixed at 3; cid and ids are passed as given, and
     * the recommendation list is forwarded unchanged.
     */
    @Override
    public void getRecommendList(int cid, String ids) {
        api.getWorkRecommend(3, cid, ids)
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
     * Looks up the team id for orderId; the Integer data is handed to the view as returned, so a
     * null data field reaches the callback as null.
     */
    @Override
    public void getCourseTeamId(String orderId) {
        api.getTeamId(orderId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Integer>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Integer> value) {
                        view.getCourseTeamIdSuccess(value.getData());
                    }
                });
    }


    /**
     * Both overrides are empty: a successful quit gives no feedback, and overriding error keeps
     * RxDialogObserver's own error handling from running.
     */
    @Override
    public void quit(int chatroomId) {
        api.quitStudy(chatroomId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {

                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                    }
                });
    }

    /**
     * Returns the unsubscribed chain with fixed arguments 3 and 5, whereas getChatBannedInfo below
     * uses 1 and 2, the same as the chat presenter. The caller subscribes and handles errors.
     */
    @Override
    public Observable<BasicsResponse<BannedInfo>> getBannedInfo() {
        return api.getBannedInfo(3, 5)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle());
    }

    /**
     * Identical to ChatPresenter.getChatBannedInfo: arguments 1 and 2, lifecycle-bound, returned
     * without subscribing.
     */
    @Override
    public Observable<BasicsResponse<BannedInfo>> getChatBannedInfo() {
        return api.getBannedInfo(1, 2)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle());
    }

    /**
     * Same send request as the chat presenter's sendMsg, but the returned CommonMessageBean is
     * discarded and sendMessageSuccess takes no arguments.
     */
    @Override
    public void sendMessage(int receiverId, int msgType, String msgData, int sourceType, int sourceId) {
        api.sendMsg(receiverId, msgType, msgData, sourceType, sourceId)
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


    /**
     * Reads the courseId field rather than taking a parameter, so it depends on an earlier
     * setCourseId. Example: after setCourseId(42) it requests course 42; without that call it
     * requests course 0.
     */
    @Override
    public void getData() {
        api.getCourseInfo(courseId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<CourseInfoBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<CourseInfoBean> value) {
                        // Runs before getCourseInfoSuccess, so the view switches to its content
                        // state before the course info is bound.
                        view.showViewContent();
                        view.getCourseInfoSuccess(value.getData());
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        // Error handling matches getCourseInfo: the base handling runs first, then
                        // getCourseInfoError.
                        super.error(code, errorMsg);
                        view.getCourseInfoError();
                    }
                });
    }
}
