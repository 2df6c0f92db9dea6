/*
 * Submits feedback text with optional images in up to three server calls. sendReport first sends
 * the text to checkWords, and doSendReport runs only from that call's success callback, so text
 * that fails the check never reaches the feedback endpoint. With no images, feedback is sent with
 * an empty path string. Otherwise the images are uploaded first, and their returned paths, joined
 * by commas, are sent with the text in one chained request. Errors from the feedback stage are
 * shown as a toast through the view.
 */
package com.zenroza.biosphere.presenter.mine;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.contract.mine.SendReportContract;
import com.zenroza.biosphere.utils.UploadUtils;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * 意见反馈
 *
 */
public class SendReportPresenter extends BasicsMVPPresenter<SendReportContract.View> implements SendReportContract.Presenter {

    private final Api api;

    public SendReportPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    /**
     * The success callback captures content and allImages, so the text that passed the check is
     * the same text that gets submitted.
     */
    @Override
    public void sendReport(String content, List<File> allImages) {
        //敏感文本内容校验
        api.checkWords(content).flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        //校验通过 执行下一步操作
                        doSendReport(content, allImages);
                    }
                });
    }

    /**
     * Null and empty image lists take the same branch, so callers may pass either one when there
     * are no pictures.
     */
    private void doSendReport(String content, List<File> allImages) {

        if (allImages == null || allImages.isEmpty()) {
            //没有图片直接上传信息
            api.feedback(content, "").flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,true) {
                        @Override
                        protected void success(BasicsResponse<Object> response) {
                            view.sendReportSuccess();
                        }

                        // Shows the server's error message to the user through the view's toast.
                        @Override
                        protected void error(int code, String errorMsg) {
                            view.showToast(errorMsg);
                        }
                    });
        } else {
            //先上传图片, 再提交反馈
            List<MultipartBody.Part> uploadParams = UploadUtils.getUploadParams(allImages);
            // flatMap chains the upload and the feedback call into one subscription, so the
            // feedback is sent only after the upload emits its response.
            api.uploadImage(uploadParams).flatMap(response -> {
                StringBuilder tempsb = new StringBuilder();
                // Each path is prefixed with a comma, and substring(1) then drops the leading
                // comma: paths a and b build ",a,b", which becomes "a,b".
                for (int i = 0; i < response.getData().size(); i++) {
                    tempsb.append(",");
                    tempsb.append(response.getData().get(i).getPath());
                }
                StringBuilder sb = new StringBuilder(tempsb.substring(1, tempsb.length()));
                return api.feedback(content, sb.toString()).flatMap(new RxBasicsFunc1<>());
            }).compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,true) {
                        @Override
                        protected void success(BasicsResponse<Object> response) {
                            view.sendReportSuccess();
                        }

                        @Override
                        protected void error(int code, String errorMsg) {
                            view.showToast(errorMsg);
                        }
                    });
        }


    }

}
