/*
 * Publishes a reply to a note in up to three network steps: a word check on the text, an optional
 * image upload, and the publish call itself. publishNoteReply runs the check and, from its success
 * callback, starts doReply as a second, separate subscription, so nothing is published unless the
 * check succeeds. doReply picks the image path or the no-image path from the file list. On either
 * path it tells the view only through publishNoteReplySuccess.
 */
package com.zenroza.biosphere.presenter.note;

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
import com.zenroza.biosphere.contract.note.CommentContract;
import com.zenroza.biosphere.utils.EmojiUtil;
import com.zenroza.biosphere.utils.UploadUtils;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

public class CommentPresenter extends BasicsMVPPresenter<CommentContract.View> implements CommentContract.Presenter {
    /**
     * Created once in the constructor and used by the word check, the upload and the publish call.
     */
    private final Api apiService;

    public CommentPresenter(BasicsActivity activity) {
        super(activity);
        apiService = RetrofitFactory.getInstance(activity).create(Api.class);
    }

    /**
     * The check receives the reply exactly as typed, while doReply gets it after
     * EmojiUtil.stringToUtf8 conversion. Each of the two subscriptions shows its own dialog with
     * its own message.
     */
    @Override
    public void publishNoteReply(Integer noteId, String reply, List<File> imgList) {
        // Check the text for sensitive words before publishing
        apiService.checkWords(reply)
                .flatMap(new RxBasicsFunc1<BasicsResponse>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true, "发布中...") {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        doReply(noteId, EmojiUtil.stringToUtf8(reply), imgList);
                    }

                    // Any error reaching this observer, whatever its code, ends with the
                    // sensitive-word toast after the base handling in super.error.
                    @Override
                    protected void error(int code, String msg) {
                        super.error(code, msg);
                        view.showToast("评论可能含有敏感词, 发布失败!");
                    }
                });
    }

    /**
     * reply arrives here already converted by EmojiUtil.stringToUtf8.
     */
    private void doReply(Integer noteId, String reply, List<File> imgList) {
        // A null or empty list skips the upload and publishes straight away.
        if (imgList != null && imgList.size() > 0) {
            List<MultipartBody.Part> parts = UploadUtils.getUploadParams(imgList);
            // Upload the images first, then publish the reply with their comma-joined paths
            apiService.uploadImage(parts)
                    .flatMap(new RxBasicsFunc3<>())
                    .flatMap((BaseResponse<List<UploadFileBean>> response) -> {
                        // Paths are read from the upload response's UploadFileBean list, in list
                        // order.
                        List<UploadFileBean> data = response.getData();
                        StringBuilder sb = new StringBuilder();
                        if (data != null) {
                            // Every path is preceded by a comma, so two paths a and b build
                            // ",a,b".
                            for (UploadFileBean bean : data) {
                                sb.append(",");
                                sb.append(bean.getPath());
                            }
                        }
                        // Dropping the first character removes the leading comma, turning ",a,b"
                        // into "a,b" for publishNoteReply.
                        String substring = sb.substring(1);
                        // The publish result passes through an RxBasicsFunc1 step, as in the
                        // no-image branch.
                        return apiService.publishNoteReply(noteId, reply, substring)
                                .flatMap(new RxBasicsFunc1<BasicsResponse<Object>>());
                    })
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .compose(RxSchedulersHelper.toMain())
                    .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true, "评论发表中,请稍后...") {
                        @Override
                        protected void success(BasicsResponse<Object> response) {
                            view.publishNoteReplySuccess();
                        }
                    });
        } else {
            // Without images the image parameter is sent as an empty string. This path also passes
            // the result through RxBasicsFunc1 before the success callback, the same as the upload
            // path.
            apiService.publishNoteReply(noteId, reply, "")
                    .flatMap(new RxBasicsFunc1<BasicsResponse<Object>>())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .compose(RxSchedulersHelper.toMain())
                    .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true, "评论发表中,请稍后...") {
                        @Override
                        protected void success(BasicsResponse<Object> response) {
                            view.publishNoteReplySuccess();
                        }

                        @Override
                        protected void error(int code, String msg) {
                            super.error(code, msg);
                        }
                    });
        }
    }
}
