/*
 * Supports publishing a video through three requests: a cover image upload, a word check on the
 * title and optional remark, and the final publish call. Each runs as one RxJava chain ending in
 * an RxDialogObserver that is given a message string and calls the view on success. The presenter
 * does not order these steps itself; the view calls them and reacts to uploadImageSuccess,
 * checkWordsSuccess and publishVideoSuccess.
 */
package com.zenroza.biosphere.presenter.video;

import android.text.TextUtils;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.upload.UploadFileBean;
import com.zenroza.biosphere.contract.video.PublishVideoContract;
import com.zenroza.biosphere.utils.UploadUtils;

import java.io.File;

import okhttp3.MultipartBody;

public class PublishVideoPresenter extends BasicsMVPPresenter<PublishVideoContract.View> implements PublishVideoContract.Presenter{
    private final Api api;
    /**
     * Holds the latest cover path, written by uploadImage on success or by setThumbImage.
     * publishVideo's parameter of the same name shadows it, so the path sent there is whatever the
     * caller passes.
     */
    private String thumbImage ="";

    public PublishVideoPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    public void setThumbImage(String thumbImage) {
        this.thumbImage = thumbImage;
    }

    @Override
    public void publishVideo(String title, Integer cateId, String remark, String videoPath, String thumbImage,Integer seconds, int width, int height) {
        api.publishVideo(title,cateId,remark,videoPath,thumbImage,seconds,width,height)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,true,"上传信息中,请稍后...") {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.publishVideoSuccess();
                    }
                });
    }

    @Override
    public void uploadImage(File file) {
        // Uses the single-file form of getUploadParams, so the response carries one UploadFileBean
        // instead of the list returned for comment images.
        MultipartBody.Part params = UploadUtils.getUploadParams(file);
        api.uploadImage(params)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<UploadFileBean>>(context,true,"封面图正在上传中,请稍后...") {
                    @Override
                    protected void success(BasicsResponse<UploadFileBean> value) {
                        // The path is stored before the view callback, so the field already holds
                        // it when uploadImageSuccess runs.
                        thumbImage = value.getData().getPath();
                        view.uploadImageSuccess(thumbImage);
                    }
                });
    }

    @Override
    public void checkWords(String title, String remark) {
        // With an empty or null remark only the title is checked. Otherwise the title is checked
        // first and the remark only after the title passes, which is why that branch's error toast
        // names both fields.
        if(TextUtils.isEmpty(remark)){
            api.checkWords(title)
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,true,"上传信息中,请稍后..."){
                        @Override
                        protected void success(BasicsResponse<Object> value) {
                            view.checkWordsSuccess();
                        }

                        @Override
                        protected void error(int code, String errorMsg) {
                            // The server's errorMsg is appended straight after the fixed prefix,
                            // with no separator.
                            view.showToast("标题不合规"+errorMsg);
                        }
                    });
        }else{
            api.checkWords(title)
                    .flatMap(new RxBasicsFunc1<>())
                    .flatMap(response -> api.checkWords(remark))
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,true,"上传信息中,请稍后..."){
                        @Override
                        protected void success(BasicsResponse<Object> value) {
                            view.checkWordsSuccess();
                        }

                        @Override
                        protected void error(int code, String errorMsg) {
                            view.showToast("标题或内容不合规"+errorMsg);
                        }
                    });
        }
    }
}
