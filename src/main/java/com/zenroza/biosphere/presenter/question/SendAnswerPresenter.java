/*
 * Sends a reply to an answer, with optional images. The text is word-checked first. From that
 * check's success callback, doReply either uploads the images and sends the reply with their
 * paths, or sends it with an empty path string. The check and the send are two separate
 * subscriptions, each with its own progress dialog. The view learns of the send through a toast of
 * the server message followed by sendAnswerSuccess.
 */
package com.zenroza.biosphere.presenter.question;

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
import com.zenroza.biosphere.bean.upload.UploadFileBean;
import com.zenroza.biosphere.contract.question.SendAnswerContract;
import com.zenroza.biosphere.utils.EmojiUtil;
import com.zenroza.biosphere.utils.UploadUtils;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

public class SendAnswerPresenter extends BasicsMVPPresenter<SendAnswerContract.View> implements SendAnswerContract.SendAnswerPresenter {
    /**
     * Assigned once in the constructor and used by both the word check and doReply.
     */
    Api apiService;

    public SendAnswerPresenter(BasicsActivity activity) {
        super(activity);
        apiService = RetrofitFactory.getInstance(activity).create(Api.class);
    }


    /**
     * The check gets the raw reply, while doReply gets its EmojiUtil.stringToUtf8 form, so only a
     * passed check leads to any upload or send.
     */
    @Override
    public void addReply(Integer answerId, String reply, List<File> imgList) {
        // Check the text for sensitive words before publishing
        apiService.checkWords(reply)
                .flatMap(new RxBasicsFunc1<BasicsResponse>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true, "发布中...") {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        doReply(answerId, EmojiUtil.stringToUtf8(reply), imgList);
                    }

                    // Any error on the check, whatever its code, ends with the sensitive-word
                    // toast after the base handling in super.error.
                    @Override
                    protected void error(int code, String msg) {
                        super.error(code, msg);
                        view.showToast("回答可能含有敏感词, 发布失败!");
                    }
                });
    }

    /**
     * imgList may be null; a null or empty list takes the else branch and sends no images.
     */
    private void doReply(Integer answerId, String reply, List<File> imgList) {
        if (imgList != null && imgList.size() > 0) {
            List<MultipartBody.Part> parts = UploadUtils.getUploadParams(imgList);
            // Upload the images first, then send the answer with their comma-joined paths
            apiService.uploadImage(parts)
                    .flatMap(new RxBasicsFunc3<>())
                    .flatMap((BaseResponse<List<UploadFileBean>> response) -> {
                        // Joins the upload paths without a leading comma. The last path is
                        // appended bare and every earlier one gets a trailing comma, so paths a, b
                        // and c give "a,b,c", and a single path a gives "a".
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < response.getData().size(); i++) {
                            if (i == response.getData().size() - 1) {
                                sb.append(response.getData().get(i).getPath());
                            } else if (i < response.getData().size() - 1) {
                                sb.append(response.getData().get(i).getPath()).append(",");
                            }
                        }
                        // Unlike CommentPresenter, the RxBasicsFunc1 step is applied after this
                        // flatMap on the outer chain rather than inside the lambda.
                        return apiService.addReply(answerId, reply, sb.toString());
                    })
                    .flatMap(new RxBasicsFunc1<BasicsResponse<Object>>())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .compose(RxSchedulersHelper.toMain())
                    .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true, "发布中...") {
                        @Override
                        protected void success(BasicsResponse<Object> response) {
                            // Both branches show the server message and then call
                            // sendAnswerSuccess, so the view sees the same result with or without
                            // images.
                            view.showToast(response.getMsg());
                            view.sendAnswerSuccess();
                        }

                        @Override
                        protected void error(int code, String msg) {
                            super.error(code, msg);
                        }
                    });
        } else {
            // With no images, addReply receives an empty string in place of the comma-joined
            // paths.
            apiService.addReply(answerId, reply, "")
                    .flatMap(new RxBasicsFunc1<BasicsResponse<Object>>())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .compose(RxSchedulersHelper.toMain())
                    .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true, "发布中...") {
                        @Override
                        protected void success(BasicsResponse<Object> response) {
                            view.showToast(response.getMsg());
                            view.sendAnswerSuccess();
                        }

                        @Override
                        protected void error(int code, String msg) {
                            super.error(code, msg);
                        }
                    });
        }
    }

}
