/*
 * Publishes a course review. The text first goes to the checkWords request, then any images are
 * uploaded, and finally the review is posted with its grade and the image paths. Each step runs
 * only after the one before it succeeds, and the view hears only of the final success.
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
import com.zenroza.biosphere.bean.upload.UploadFileBean;
import com.zenroza.biosphere.contract.course.CourseRatingContract;
import com.zenroza.biosphere.utils.UploadUtils;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * 课程评价
 */
public class CourseRatingPresenter extends BasicsMVPPresenter<CourseRatingContract.View> implements CourseRatingContract.Presenter {
    //接口请求
    private final Api apiService;

    public CourseRatingPresenter(BasicsActivity context) {
        super(context);
        apiService = RetrofitFactory.getInstance(context).create(Api.class);
    }

    /**
     * Unlike discussion posts, the word check runs even for empty content. There is no error
     * override, so a rejected check goes to the default error handling and doPublish is never
     * reached.
     */
    @Override
    public void addCourseComment(Integer courseId, Integer grade, String content, List<File> images) {
        apiService.checkWords(content)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        doPublish(courseId, grade, content, images);
                    }
                });
    }

    /**
     * Both branches end in the same addCourseComment request and the same success toast and
     * callback; only the image string differs.
     */
    private void doPublish(Integer courseId, Integer grade, String content, List<File> images) {
        if (images != null && !images.isEmpty()) {
            List<MultipartBody.Part> parts = UploadUtils.getUploadParams(images);
            apiService.uploadImage(parts)
                    .flatMap(new RxBasicsFunc1<>())
                    .flatMap(uploadFileBeanBasicsResponse -> {
                        StringBuilder imgs = new StringBuilder();
                        List<UploadFileBean> data = uploadFileBeanBasicsResponse.getData();
                        if (data != null && !data.isEmpty()) {
                            for (UploadFileBean uploadFileBean : data) {
                                imgs.append(",").append(uploadFileBean.getPath());
                            }
                        }
                        // Paths are joined with a leading comma that substring(1) removes. For
                        // example, uploaded x.jpg and y.jpg give ",x.jpg,y.jpg" and then
                        // "x.jpg,y.jpg".
                        String str = imgs.substring(1);
                        // The review request is returned from flatMap, so the review is posted
                        // only after the upload succeeds.
                        return apiService.addCourseComment(courseId, grade, content, str);
                    })
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true, "评价发布中...") {
                        @Override
                        protected void success(BasicsResponse<Object> value) {
                            view.showToast("评价成功");
                            view.addCourseCommentSuccess();
                        }
                    });
        } else {
            // With no images, the review is posted with an empty image string.
            apiService.addCourseComment(courseId, grade, content, "")
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true, "评价发布中...") {
                        @Override
                        protected void success(BasicsResponse<Object> value) {
                            view.showToast("评价成功");
                            view.addCourseCommentSuccess();
                        }
                    });
        }
    }
}
