/*
 * Presenter for the course video player screen. Each method sends one request through apiService
 * and reports the result to the view through a matching callback. Every chain has the same order:
 * it passes the response through RxBasicsFunc1, applies RxSchedulersHelper.toMain(), then binds to
 * the lifecycle provider so delivery stops when that lifecycle ends. Posting a discussion is the
 * one multi-step path, made of an optional sensitive-word check, an optional image upload and then
 * the post itself. getBannedInfo is the only method that returns its Observable instead of
 * subscribing.
 */
package com.zenroza.biosphere.presenter.course;

import android.text.TextUtils;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxBasicsObserver;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.course.AddCommentResult;
import com.zenroza.biosphere.bean.course.CourseDiscussDetail;
import com.zenroza.biosphere.bean.course.CourseVideo;
import com.zenroza.biosphere.bean.course.PlayAuthBean;
import com.zenroza.biosphere.bean.course.RefreshCoursePlan;
import com.zenroza.biosphere.bean.course.SectionDiscussList;
import com.zenroza.biosphere.bean.upload.UploadFileBean;
import com.zenroza.biosphere.bean.user.BannedInfo;
import com.zenroza.biosphere.contract.course.CoursePlayContract;
import com.zenroza.biosphere.utils.UploadUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * 课程--视频播放
 */
public class CoursePlayPresenter extends BasicsMVPPresenter<CoursePlayContract.View> implements CoursePlayContract.Presenter {
    //接口请求
    private final Api apiService;

    /**
     * Builds the Api proxy once from the Retrofit instance that RetrofitFactory gives for this
     * context; every request in this class goes through it.
     */
    public CoursePlayPresenter(BasicsActivity context) {
        super(context);
        apiService = RetrofitFactory.getInstance(context).create(Api.class);
    }

    /**
     * Loads the video data for courseId and passes position back unchanged, so the view knows
     * which list item the result belongs to.
     */
    @Override
    public void getCourseVideo(int position, int courseId) {
        apiService.getCourseVideo(courseId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<CourseVideo>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<CourseVideo> value) {
                        view.getCourseVideo(position, value.getData());
                    }

                    // Only code 310 is diverted; every other code goes to the base class handling,
                    // and the view gets no callback from this method for those.
                    @Override
                    protected void error(int code, String errorMsg) {
                        // 310: 需要先报名
                        if (code == 310) {
                            view.needSignUp();
                        } else {
                            super.error(code, errorMsg);
                        }
                    }
                });
    }

    /**
     * The two positions are never sent to the server. Only the course ids go out, in the order
     * nextCourseId then nowCourseId, and both positions come back unchanged with the result.
     */
    @Override
    public void refreshCoursePlan(int nowCoursePosition, int nextCoursePosition, int nowCourseId, int nextCourseId) {
        apiService.getRefreshRecordedCoursePlan(nextCourseId, nowCourseId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<RefreshCoursePlan>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<RefreshCoursePlan> value) {
                        view.refreshCoursePlan(nowCoursePosition, nextCoursePosition, value.getData());
                    }
                });
    }

    /**
     * Sends the same request as getCourseVideo, but the result goes to getCourseVideoSuccess and
     * code 310 gets no special case, so it falls to the default error handling.
     */
    @Override
    public void getCourseVideoInfo(int position, int courseId) {
        apiService.getCourseVideo(courseId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<CourseVideo>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<CourseVideo> value) {
                        view.getCourseVideoSuccess(position, value.getData());
                    }
                });
    }

    /**
     * Reports viewing progress (duration and studyTime) for the study record. The response is
     * ignored, so the view is not told whether the report was stored.
     */
    @Override
    public void courseView(int courseId, int studyRecordId, long duration, long studyTime) {
        apiService.courseView(courseId, studyRecordId, duration, studyTime)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                    }
                });
    }

    /**
     * Sends the same progress report as courseView, but this one is tied to leaving the player and
     * reports back to the view.
     */
    @Override
    public void onQuit(int courseId, int studyRecordId, long duration, long studyTime) {
        apiService.courseView(courseId, studyRecordId, duration, studyTime)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.onQuitSuccess();
                    }

                    // Failure also calls onQuitSuccess, so the view can finish quitting even when
                    // the final progress report does not go through. The base error handling is
                    // not invoked here.
                    @Override
                    protected void error(int code, String errorMsg) {
                        view.onQuitSuccess();
                    }
                });
    }

    /**
     * Fetches one page of discussions for a section. sectionId, type, page and pageSize go to the
     * server as given, and the returned list is passed on unchanged.
     */
    @Override
    public void getCourseDiscussList(int sectionId, int type, int page, int pageSize) {
        apiService.getSectionDiscussList(sectionId, type, page, pageSize)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<SectionDiscussList>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<SectionDiscussList> value) {
                        view.getCourseDiscussListSuccess(value.getData());
                    }
                });
    }

    /**
     * Loads one discussion by discussId together with one page of its replies.
     */
    @Override
    public void getCourseDiscussInfo(int discussId, int page, int pageSize) {
        apiService.getCourseDiscussInfo(discussId, page, pageSize)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<CourseDiscussDetail>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<CourseDiscussDetail> value) {
                        view.getCourseDiscussInfoSuccess(value.getData());
                    }
                });
    }

    /**
     * Empty content (null or "") skips the word check and posts immediately, so a post with only
     * images goes straight to doReply. Any other text must pass checkWords first.
     */
    @Override
    public void addCourseDiscuss(Integer courseId, Integer sectionId, Integer type, Integer parentId, String content, List<File> images) {
        if (TextUtils.isEmpty(content)) {
            doReply(courseId, sectionId, type, parentId, content, images);
        } else {
            apiService.checkWords(content)
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true, "发布中...") {
                        @Override
                        protected void success(BasicsResponse<Object> value) {
                            doReply(courseId, sectionId, type, parentId, content, images);
                        }

                        // A failed check runs the default error handling first, then shows the
                        // fixed sensitive-word toast. doReply is not called, so nothing is posted.
                        @Override
                        protected void error(int code, String errorMsg) {
                            super.error(code, errorMsg);
                            view.showToast("讨论可能含有敏感词, 发布失败!");
                        }
                    });
        }
    }

    /**
     * type chooses the result callback: 1 goes to addCourseDiscussSuccess with castToDiscuss,
     * while 2 and 3 go to the two reply callbacks with castToComment and parentId. With images,
     * the upload and the post run as one chain, so the post waits for the uploaded paths.
     */
    private void doReply(Integer courseId, Integer sectionId, Integer type, Integer parentId, String content, List<File> images) {
        if (images != null && !images.isEmpty()) {
            // UploadUtils turns the file list into multipart parts, and all of them go out in a
            // single uploadImage call.
            List<MultipartBody.Part> parts = UploadUtils.getUploadParams(images);
            apiService.uploadImage(parts)
                    .flatMap(new RxBasicsFunc1<>())
                    .flatMap(uploadFileBeanBasicsResponse -> {
                        List<UploadFileBean> data = uploadFileBeanBasicsResponse.getData();
                        StringBuilder imgs = new StringBuilder();
                        if (data != null) {
                            for (UploadFileBean uploadFileBean : data) {
                                imgs.append(",").append(uploadFileBean.getPath());
                            }
                        }
                        // Each path was appended after a comma, so the first character is cut off.
                        // For example, uploaded a.png and b.png build ",a.png,b.png", which
                        // becomes "a.png,b.png".
                        String str = imgs.substring(1);
                        // The post request is returned from flatMap, so it starts only after the
                        // upload succeeds, and a failed upload means nothing is posted.
                        return apiService.addCourseDiscuss(courseId, sectionId, type, parentId, content, str);
                    })
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<AddCommentResult>>(context, true) {
                        @Override
                        protected void success(BasicsResponse<AddCommentResult> value) {
                            // A type other than 1, 2 or 3 is still posted but gets no toast and no
                            // view callback.
                            if (type == 1) {
                                view.showToast("评论成功");
                                view.addCourseDiscussSuccess(value.getData().castToDiscuss());
                            } else if (type == 2) {
                                view.showToast("回复成功");
                                view.addDiscussReplySuccess(value.getData().castToComment(), parentId);
                            } else if (type == 3) {
                                view.showToast("回复成功");
                                view.addReplyCommentSuccess(value.getData().castToComment(), parentId);
                            }
                        }

                    });
        } else {
            // Without images, the post sends an empty string as the image list.
            apiService.addCourseDiscuss(courseId, sectionId, type, parentId, content, "")
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<AddCommentResult>>(context, true) {
                        @Override
                        protected void success(BasicsResponse<AddCommentResult> value) {
                            // In this branch the server message is toasted first, then the fixed
                            // success toast for the type.
                            view.showToast(value.getMsg());
                            if (type == 1) {
                                view.showToast("评论成功");
                                view.addCourseDiscussSuccess(value.getData().castToDiscuss());

                            } else if (type == 2) {
                                view.showToast("回复成功");
                                view.addDiscussReplySuccess(value.getData().castToComment(), parentId);
                            } else if (type == 3) {
                                view.showToast("回复成功");
                                view.addReplyCommentSuccess(value.getData().castToComment(), parentId);
                            }
                        }

                    });
        }
    }

    /**
     * Places an order for courseId with price "0.00" and null for the remaining optional fields.
     * The returned string is handed to freeBuySuccess.
     */
    @Override
    public void freeOrder(int courseId) {
        apiService.newCourseOrder(courseId, 1, "0.00", null, null, null, null, null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<String>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<String> value) {
                        view.freeBuySuccess(value.getData());
                    }
                });
    }

    /**
     * Places an order with the given price, discount flag and discount id, and sends 0d and null
     * for the other fields. isGroup is not sent; it only travels back to buyFreeCourseSuccess with
     * the returned string.
     */
    @Override
    public void order(Integer courseId, String price, int isDiscount, Integer discountId, int isGroup) {
        apiService.newCourseOrder(courseId, 1, price, isDiscount, 0d, null, discountId, null)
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
     * likeDiscuss, likePop and likePopDiscuss send the identical likeDiscuss request. They differ
     * only in which view callback receives type afterwards.
     */
    @Override
    public void likeDiscuss(int type, int discussId) {
        apiService.likeDiscuss(type, discussId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.likeDiscussSuccess(type);
                    }
                });
    }

    @Override
    public void likePop(int type, int discussId) {
        apiService.likeDiscuss(type, discussId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.likePopSuccess(type);
                    }
                });
    }

    @Override
    public void likePopDiscuss(int type, int discussId) {
        apiService.likeDiscuss(type, discussId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.likePopDiscussSuccess(type);
                    }
                });
    }

    /**
     * Requests play authorisation for a video using RxBasicsObserver instead of the dialog
     * observer. videoId is passed back on both success and failure, so the view can match the
     * answer to the video it asked for.
     */
    @Override
    public void getPlayAuth(String videoId) {
        apiService.getPlayAuth(videoId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxBasicsObserver<BasicsResponse<PlayAuthBean>>() {
                    @Override
                    protected void success(BasicsResponse<PlayAuthBean> value) {
                        view.getPlayAuthSuccess(videoId, value.getData());
                    }

                    // After the base onError runs, the view is told that authorisation failed for
                    // this videoId.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.getPlayAuthError(videoId);
                    }
                });
    }

    /**
     * Only type and commentId go to the server. commentType just picks the callback: 1 calls
     * onDiscussDelSuccess, 2 calls onDiscussReplySuccess, and any other value gets no callback.
     */
    @Override
    public void delComment(int type, int commentType, int commentId) {
        apiService.delComment(type, commentId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        if (commentType == 1) {
                            view.onDiscussDelSuccess();
                        } else if (commentType == 2) {
                            view.onDiscussReplySuccess();
                        }
                    }
                });
    }

    /**
     * Fetches an integer for the course's video with getCourseVideoSize and hands it to the view
     * together with position.
     */
    @Override
    public void getVideoOrientation(int position, int courseId) {
        apiService.getCourseVideoSize(courseId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Integer>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Integer> value) {
                        // A null value falls back to fixed arguments. The view then receives (1,
                        // -1) instead of (value, position), so -1 in the position slot marks a
                        // missing value.
                        if (value.getData() != null) {
                            view.getCourseOrientationSuccess(value.getData(), position);
                        } else {
                            view.getCourseOrientationSuccess(1, -1);
                        }
                    }
                });
    }

    /**
     * This request is not subscribed here. The caller gets the prepared chain, with the fixed
     * arguments 3 and 5, and the request runs once the caller subscribes.
     */
    @Override
    public Observable<BasicsResponse<BannedInfo>> getBannedInfo() {
        return apiService.getBannedInfo(3, 5)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle());
    }
}
