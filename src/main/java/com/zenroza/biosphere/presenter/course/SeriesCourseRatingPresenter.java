/*
 * Presenter for rating a series course. It uploads each comment's images, writes the resulting
 * paths back onto the comment beans, and lets the view submit a comment and load the comment list.
 * uploadImages fills in each bean's images field from the upload results, so it has to finish
 * before those values are read. The uploads start together and are combined with Observable.zip,
 * so the view gets a single callback only after every upload has answered.
 */
package com.zenroza.biosphere.presenter.course;

import com.luck.picture.lib.entity.LocalMedia;
import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.course.CourseRatingBean;
import com.zenroza.biosphere.bean.upload.UploadFileBean;
import com.zenroza.biosphere.contract.course.SeriesCourseRatingContract;
import com.zenroza.biosphere.utils.ImageToFileUtils;
import com.zenroza.biosphere.utils.UploadUtils;
import com.zenroza.commoncore.utils.AndroidFileUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * @ClassName：SeriesCourseRatingPresenter
 * @Description：系列课程评价Presenter
 */
public class SeriesCourseRatingPresenter extends BasicsMVPPresenter<SeriesCourseRatingContract.View> implements
        SeriesCourseRatingContract.Presenter {

    private final Api api;

    public SeriesCourseRatingPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    /**
     * 批量上传评论图片
     *
     * @param courseRatingBeans 课程评论列表
     */
    @Override
    public void uploadImages(List<CourseRatingBean> courseRatingBeans) {
        // One upload request per bean that has images, and each request carries all of that bean's
        // images together.
        List<Observable<BasicsResponse<List<UploadFileBean>>>> observables = new ArrayList<>();
        // beans that actually upload images, in the same order as observables
        List<CourseRatingBean> uploadingBeans = new ArrayList<>();
        for (CourseRatingBean courseRatingBean : courseRatingBeans) {
            List<LocalMedia> localMediaList = courseRatingBean.localMediaList;
            if (localMediaList != null && !localMediaList.isEmpty()) {
                List<String> stringList = new ArrayList<>();
                for (int i = 0; i < localMediaList.size(); i++) {
                    stringList.add(AndroidFileUtils.getFilePathFromLocalMedia(context, localMediaList.get(i)));
                }
                List<MultipartBody.Part> parts = UploadUtils.getUploadParams(ImageToFileUtils.toFileLists(stringList));
                observables.add(api.uploadImage(parts));
                // Added in the same step as its request, so index i in observables and in
                // uploadingBeans always refers to the same bean.
                uploadingBeans.add(courseRatingBean);
            }
        }
        if (!observables.isEmpty()) {
            // zip hands the results over in the order of the observables list. For example, beans
            // A (2 images), B (none) and C (1 image) produce requests for A and C, so os[0] goes
            // to A and os[1] to C, and B keeps its images field untouched.
            Observable.zip(observables, os -> {
                for (int i = 0; i < os.length; i++) {
                    StringBuilder sb = new StringBuilder();
                    // zip over a list delivers an Object array, so each element has to be cast
                    // back to the response type.
                    List<UploadFileBean> uploadFileBeans = ((BasicsResponse<List<UploadFileBean>>) os[i]).getData();
                    for (UploadFileBean uploadFileBean : uploadFileBeans) {
                        String path = uploadFileBean.getPath();
                        // Every path gets a leading comma, so p1 and p2 build ",p1,p2", and
                        // substring(1) below drops the first comma to give "p1,p2". An empty data
                        // list leaves pathImgs as an empty string.
                        sb.append(",");
                        sb.append(path);
                    }
                    String pathImgs = "";
                    if (sb.length() > 0) {
                        pathImgs = sb.substring(1);
                    }
                    uploadingBeans.get(i).images = pathImgs;
                }
                // The full input list is returned, including beans that uploaded nothing, so the
                // view receives every comment in its original order.
                return courseRatingBeans;
            })
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<List<CourseRatingBean>>(context, true, "图片上传中,请稍后...") {
                        @Override
                        protected void success(List<CourseRatingBean> value) {
                            // The combiner runs only once every upload has emitted. If any upload
                            // fails, zip ends with that error, this method is never reached and no
                            // bean gets its images set.
                            view.uploadImagesSuccess(value);
                        }
                    });
        } else {
            // When no bean has images, or the list is empty, the view is called at once on the
            // current thread with the unchanged list and no request is made.
            view.uploadImagesSuccess(courseRatingBeans);
        }
    }

    /**
     * 添加评论
     *
     * @param courseId    课程ID
     * @param commentInfo 评论信息
     */
    @Override
    public void addComment(int courseId, String commentInfo) {
        // commentInfo is sent exactly as the caller built it.
        api.addSeriesCourseComment(courseId, commentInfo)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.addCommentSuccess();
                    }
                });
    }

    /**
     * 获取系列课评论列表
     *
     * @param courseId
     */
    @Override
    public void getSeriesCommentList(int courseId) {
        api.getSeriesCommentList(courseId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<CourseRatingBean>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<CourseRatingBean>> value) {
                        view.getCourseRatingBeans(value.getData());
                    }
                });
    }

}
