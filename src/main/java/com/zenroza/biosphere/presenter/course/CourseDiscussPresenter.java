/*
 * Drives the course discussion screen. It loads a discussion and its paged replies, sends likes
 * and deletions, and posts new discussions, replies and comment replies, with optional images.
 * Every request follows the same chain: a call on the Api built in the constructor, a flatMap
 * through RxBasicsFunc1, the RxSchedulersHelper.toMain transformer, a binding to the lifecycle
 * provider, and an RxDialogObserver whose success hook passes the result to the view. Posting runs
 * in order: a sensitive-word check when there is text, then an optional image upload, then the
 * post itself, with the type argument choosing which view callback gets the result.
 */
package com.zenroza.biosphere.presenter.course;

import android.text.TextUtils;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.course.AddCommentResult;
import com.zenroza.biosphere.bean.course.CourseDiscussDetail;
import com.zenroza.biosphere.bean.course.StudyDiscussInfo;
import com.zenroza.biosphere.bean.upload.UploadFileBean;
import com.zenroza.biosphere.bean.user.BannedInfo;
import com.zenroza.biosphere.contract.course.CourseDiscussContract;
import com.zenroza.biosphere.utils.UploadUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * view and context come from StatusPresenter; the only state this class adds is apiService.
 */
public class CourseDiscussPresenter extends StatusPresenter<CourseDiscussContract.View> implements CourseDiscussContract.Presenter {

    private final Api apiService;

    /**
     * Builds the presenter's own Api proxy from the RetrofitFactory instance for this activity,
     * and every request below goes through that proxy.
     */
    public CourseDiscussPresenter(BasicsActivity context) {
        super(context);
        apiService = RetrofitFactory.getInstance(context).create(Api.class);
    }

    /**
     * Has no body, so calling getData sends no request; this screen loads through
     * getCourseDiscussInfo and getStudyInfo instead.
     */
    @Override
    public void getData() {
    }

    /**
     * Loads one discussion with the given page and page size and hands the unwrapped data to the
     * view; unlike getStudyInfo, it does not call showViewContent first.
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
     * likeDiscuss, likePop and likePopDiscuss all send the same likeDiscuss request with way and
     * discussId, and differ only in which view callback fires.
     */
    @Override
    public void likeDiscuss(int way, int discussId) {
        apiService.likeDiscuss(way, discussId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false){
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.likeDiscussSuccess(discussId, way);
                    }
                });
    }

    @Override
    public void likePop(int way, int discussId) {
        apiService.likeDiscuss(way, discussId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false){
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.likePopSuccess(discussId, way);
                    }
                });
    }

    /**
     * Unlike the two methods above, the callback gets only way and not discussId.
     */
    @Override
    public void likePopDiscuss(int way, int discussId) {
        apiService.likeDiscuss(way, discussId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false){
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.likePopDiscussSuccess(way);
                    }
                });
    }

    /**
     * Only way and discussId go to the server; type is used locally to pick the callback, 1 for a
     * discussion and 2 for a reply, and any other type deletes without telling the view.
     */
    @Override
    public void delComment(int way, int type, int discussId) {
        apiService.delComment(way, discussId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        if (type == 1) {
                            view.onDiscussDelSuccess();
                        } else if (type == 2) {
                            view.onDiscussReplyDelSuccess();
                        }
                    }
                });
    }

    /**
     * Does not subscribe, unlike the other methods: it returns the prepared chain, so the caller
     * subscribes and handles both success and error. The arguments 3 and 5 are fixed here.
     */
    @Override
    public Observable<BasicsResponse<BannedInfo>> getBannedInfo() {
        return apiService.getBannedInfo(3, 5)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle());
    }

    /**
     * Sends a fixed 2 as the second argument. commentId is both sent and echoed to
     * getCourseDiscussListSuccess, so the view knows which comment the page was requested for.
     */
    @Override
    public void getStudyInfo(Integer id, Integer page, Integer pageSize, Integer commentId) {
        apiService.getCourseDiscussList(id, 2, page, pageSize, commentId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<StudyDiscussInfo>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<StudyDiscussInfo> value) {
                        // Called before the data is delivered, whatever the data holds.
                        view.showViewContent();
                        view.getCourseDiscussListSuccess(value.getData(), commentId);
                    }
                });
    }


    /**
     * TextUtils.isEmpty is true for both null and "", so a post with no text skips the word check
     * and goes straight to doReply. Non-empty text must pass checkWords first.
     */
    @Override
    public void addCourseDiscuss(Integer courseId, Integer sectionId, Integer type, Integer discussId, String content, List<File> images) {
        if (TextUtils.isEmpty(content)) {
            doReply(courseId, sectionId, type, discussId, content, images);
        } else {
            apiService.checkWords(content)
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {

                        @Override
                        protected void success(BasicsResponse<Object> value) {
                            doReply(courseId, sectionId, type, discussId, content, images);
                        }

                        // On a failed check the post is dropped: super.error keeps the base error
                        // handling, then a fixed toast is shown and doReply is never reached.
                        @Override
                        protected void error(int code, String errorMsg) {
                            super.error(code, errorMsg);
                            view.showToast("讨论可能含有敏感词, 发布失败!");
                        }
                    });
        }
    }

    /**
     * Posts after any word check. Without images it sends an empty image-path string at once. With
     * images it uploads them first and feeds the joined paths into addCourseDiscuss inside the
     * same chain, so an upload error means no post is sent.
     */
    private void doReply(Integer courseId, Integer sectionId, Integer type, Integer discussId, String content, List<File> images) {
        // A null list is handled like an empty one.
        if (images == null || images.isEmpty()) {
            apiService.addCourseDiscuss(courseId, sectionId, type, discussId, content, "")
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<AddCommentResult>>(context, true){

                        @Override
                        protected void success(BasicsResponse<AddCommentResult> value) {
                            // This branch shows the server message before the type-specific toast;
                            // the upload branch below does not.
                            view.showToast(value.getMsg());
                            // Type 1 is a new discussion converted with castToDiscuss. Types 2 and
                            // 3 are replies converted with castToComment and reported with
                            // discussId. Any other type gets no callback after the message toast.
                            if (type == 1) {
                                view.showToast("评论成功");
                                view.addCourseDiscussSuccess(value.getData().castToDiscuss());
                            } else if (type == 2) {
                                view.showToast("回复成功");
                                view.addDiscussReplySuccess(value.getData().castToComment(), discussId);
                            } else if (type == 3) {
                                view.showToast("回复成功");
                                view.addReplyCommentSuccess(value.getData().castToComment(), discussId);
                            }
                        }
                    });
        } else {
            // UploadUtils turns the files into multipart parts for uploadImage.
            List<MultipartBody.Part> uploadParams = UploadUtils.getUploadParams(images);
            apiService.uploadImage(uploadParams)
                    .flatMap(new RxBasicsFunc1<>())
                    .flatMap(response -> {
                        List<UploadFileBean> data = response.getData();
                        // Joins the returned paths with commas. For paths a and b the builder
                        // holds ",a,b" and the post gets "a,b"; null or empty data gives an empty
                        // string.
                        StringBuilder builder = new StringBuilder();
                        if (data != null) {
                            for (UploadFileBean bean : data) {
                                builder.append(",").append(bean.getPath());
                            }
                        }
                        // drop the leading comma
                        String imagePaths = builder.length() > 0 ? builder.substring(1) : "";
                        // Returning the post request from this flatMap makes it run only after the
                        // upload result arrives.
                        return apiService.addCourseDiscuss(courseId, sectionId, type, discussId, content, imagePaths);
                    })
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<AddCommentResult>>(context, true){

                        @Override
                        protected void success(BasicsResponse<AddCommentResult> value) {
                            // Same type dispatch as the branch above, without the server-message
                            // toast.
                            if (type == 1) {
                                view.showToast("评论成功");
                                view.addCourseDiscussSuccess(value.getData().castToDiscuss());
                            } else if (type == 2) {
                                view.showToast("回复成功");
                                view.addDiscussReplySuccess(value.getData().castToComment(), discussId);
                            } else if (type == 3) {
                                view.showToast("回复成功");
                                view.addReplyCommentSuccess(value.getData().castToComment(), discussId);
                            }
                        }
                    });

        }
    }

}
