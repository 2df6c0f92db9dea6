/*
 * Presenter for the video course publishing screen. It loads course categories, uploads a cover
 * image and stores its path in thumbImage, and screens the title and description through the
 * word-check endpoint. It then submits the course with publishVideo. Every request is tied to the
 * screen lifecycle and reports back through a view callback. publishVideo uses only its arguments,
 * so the screen passes in the cover and video paths it received earlier.
 */
package com.zenroza.biosphere.presenter.video;

import android.text.TextUtils;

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
import com.zenroza.biosphere.bean.common.CategoryBean;
import com.zenroza.biosphere.bean.upload.UploadFileBean;
import com.zenroza.biosphere.contract.video.PublishVideoContract;
import com.zenroza.biosphere.utils.UploadUtils;

import java.io.File;

import okhttp3.MultipartBody;

public class WePublishVideoPresenter extends BasicsMVPPresenter<PublishVideoContract.View> implements PublishVideoContract.Presenter {

    /**
     * Holds the last cover path, set either by the setter or by a successful uploadImage; starts
     * as an empty string.
     */
    private String thumbImage = "";

    private String videoPath = "";

    private final Api apiService;

    public WePublishVideoPresenter(BasicsActivity context) {
        super(context);
        this.apiService = RetrofitFactory.getInstance(context).create(Api.class);
    }


    /**
     * Lets the screen restore a known cover path without uploading again.
     */
    public void setThumbImage(String thumbImage) {
        this.thumbImage = thumbImage;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }


    /**
     * 发布视频课程
     *
     * @param title
     * @param category
     * @param cover
     * @param video
     * @param introduction
     * @param type
     * @param levelOfDifficulty
     * @param status
     */
    @Override
    public void publishVideo(String title, Integer category, String cover, String video, String introduction, Integer type,
                             int levelOfDifficulty, int status) {

        // Arguments are sent in the order given; cover and video must already be server paths from
        // earlier uploads.
        apiService.publishVideo(
                title,
                category,
                cover,
                video,
                introduction,
                type,
                levelOfDifficulty,
                status
        ).flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true, "上传信息中,请稍后...") {
                    @Override
                    protected void success(BasicsResponse<Object> result) {
                        view.publishVideoSuccess();
                    }

                    @Override
                    protected void error(int errorCode, String result) {
                        // Publishing failures go to the base observer's handling.
                        super.error(errorCode, result);
                    }
                });
    }


    @Override
    public void getCourseCategory() {
        // The response is list-shaped and read through RxBasicsFunc3, as with the multi-image
        // upload.
        apiService.getCourseCate()
                .flatMap(new RxBasicsFunc3<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BaseResponse<CategoryBean>>(context, false) {
                    @Override
                    protected void success(BaseResponse<CategoryBean> result) {

                        // The whole category data goes to the view to fill its picker.
                        view.getCourseCategorySuccess(result.getData());
                    }
                });
    }

    /**
     * 上传图片
     *
     * @param file
     */
    @Override
    public void uploadImage(File file) {
        MultipartBody.Part part = UploadUtils.getUploadParams(file);
        // One file becomes one multipart part; unlike the avatar upload, this observer carries its
        // own cover upload message.
        apiService.uploadImage(part)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<UploadFileBean>>(context, true, "封面图正在上传中,请稍后...") {
                    @Override
                    protected void success(BasicsResponse<UploadFileBean> result) {
                        // A later successful upload overwrites the earlier cover path.
                        thumbImage = result.getData().getPath();
                        view.uploadImageSuccess(thumbImage);
                    }

                    @Override
                    protected void error(int errorCode, String result) {
                        // Failure is only toasted with the message and skips the base error
                        // handler.
                        view.showToast(result);
                    }
                });

    }

    @Override
    public void checkWords(String title,String desc) {

        // TextUtils.isEmpty treats both null and "" as empty, so either one leads to a single
        // title check.
        if(TextUtils.isEmpty(desc)){
            //如果整个发布简介为空 只校验标题
            apiService.checkWords(title)
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .compose(RxSchedulersHelper.toMain())
                    .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,true,"上传信息中,请稍后...") {
                        @Override
                        protected void success(BasicsResponse<Object> result) {
                            view.checkWordsSuccess();
                        }

                        @Override
                        protected void error(int errorCode, String result) {
                            // The toast text is a fixed title-rejection prefix followed by the
                            // error message.
                            view.showToast("标题不合规"+ result);
                        }
                    });

        }else{
            // Checks run one after another: the description request is made only after the title
            // stream succeeds, so a title error stops the chain before the second call.
            apiService.checkWords(title)
                    .flatMap(new RxBasicsFunc1<>())
                    .flatMap(result -> apiService.checkWords(desc))
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .compose(RxSchedulersHelper.toMain())
                    .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,true,"上传信息中,请稍后...") {
                        @Override
                        protected void success(BasicsResponse<Object> result) {
                            view.checkWordsSuccess();
                        }

                        @Override
                        protected void error(int errorCode, String result) {
                            // One shared prefix covers both checks, so the toast cannot say
                            // whether the title or the description failed.
                            view.showToast("标题或内容不合规"+ result);
                        }
                    });
        }

    }


}
