/*
 * Drives the short-video publishing screen: it loads course categories, requests a video upload
 * signature, uploads thumbnail images and submits the video record. Each request runs through the
 * same chain: the Api call is flat-mapped with RxBasicsFunc1, bound to the lifecycle provider so
 * it ends with the screen, switched by RxSchedulersHelper.toMain, and handed to an observer whose
 * callbacks call the view. The one piece of state shared between calls is thumbId. upLoadImage or
 * setThumbId writes it and sendVideo reads it, so an image upload or an explicit id must come
 * before publishing for the record to carry a thumbnail.
 */
package com.zenroza.biosphere.presenter;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.CourseCategoryBean;
import com.zenroza.biosphere.bean.upload.SignBean;
import com.zenroza.biosphere.bean.UploadImageBean;
import com.zenroza.biosphere.contract.SendVideoContract;
import com.zenroza.biosphere.utils.UploadUtils;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * 发布短视频
 */
public class SendVideoPresenter extends BasicsMVPPresenter<SendVideoContract.View>
        implements SendVideoContract.Presenter {
    /**
     * Comma-joined ids of uploaded thumbnail images. It starts empty, so a sendVideo before any
     * upload or setThumbId sends an empty string.
     */
    private String thumbId = "";
    private final Api apiService = RetrofitFactory.getInstance().create(Api.class);

    /**
     * Overwrites the id stored by an earlier upLoadImage; whichever call runs last decides what
     * sendVideo sends.
     */
    public void setThumbId(String thumbId) {
        this.thumbId = thumbId;
    }

    public SendVideoPresenter(BasicsActivity context) {
        super(context);
    }

    /**
     * 上传视频
     */
    @Override
    public void sendVideo(String title, String cateId, String desc, String taskId, String videoPath, String thumbPath) {
        // The thumbnail id sent is the thumbId field, so it reflects the latest upload or
        // setThumbId call.
        apiService.sendVideo(title, cateId, desc, taskId, videoPath, thumbId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.sendVideoSuccess();
                    }

                    @Override
                    protected void error(int code, String msg) {
                        // Runs the base error handling first, then also shows the server message
                        // as a toast.
                        super.error(code, msg);
                        view.showToast(msg);
                    }
                });
    }


    @Override
    public void getCourse(String id, String level) {
        // The id and level are forwarded unchanged, the two trailing arguments are null, and the
        // category list goes straight to the view without being kept here.
        apiService.getCourseCate(id, level, null, null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<List<CourseCategoryBean>>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<List<CourseCategoryBean>> response) {
                        view.getCourseSuccess(response.getData());
                    }
                });
    }

    @Override
    public void getVideoSign(List<File> files) {
        // The SignBean from the response is handed to the view unchanged.
        apiService.getVideoSign()
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<SignBean>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<SignBean> response) {
                        view.getVideoSignSuccess(response.getData());
                    }
                });
    }

    @Override
    public void upLoadImage(List<File> files) {
        // UploadUtils turns all the files into multipart parts, so every image travels in one
        // request.
        List<MultipartBody.Part> uploadParams = UploadUtils.getUploadParams(files);
        apiService.uploadImage(uploadParams)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<List<UploadImageBean>>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<List<UploadImageBean>> response) {
                        // Two parallel builders, one for ids and one for paths, filled in the same
                        // order as the response list so position n in each string refers to the
                        // same image.
                        StringBuilder stringBuilder = new StringBuilder();
                        StringBuilder stringBuilder1 = new StringBuilder();
                        for (int i = 0; i < response.getData().size(); i++) {
                            // The last item gets no trailing comma, so ids 7 and 9 give "7,9". An
                            // empty list leaves both strings empty and resets thumbId to "".
                            if (i == response.getData().size() - 1) {
                                stringBuilder.append(response.getData().get(i).getId());

                                stringBuilder1.append(response.getData().get(i).getPath());

                            } else {
                                stringBuilder.append(response.getData().get(i).getId()).append(",");
                                stringBuilder1.append(response.getData().get(i).getPath()).append(",");
                            }
                        }
                        // Stored before the view is notified, so a sendVideo started from that
                        // callback already sees the new id.
                        thumbId = stringBuilder.toString();
                        view.upLoadImageSuccess(thumbId, stringBuilder1.toString());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        // Unlike the sendVideo error handler, this one does not call super, so
                        // only the toast is shown.
                        view.showToast(msg);
                    }
                });
    }
}
