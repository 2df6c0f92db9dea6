/*
 * Publishes a question only after the server's word check accepts its text, then uploads any
 * images and submits the question. It also fetches friend/teacher lists and a circle id for the
 * same screen. publishQuestion runs the check on the title alone when the remark is empty,
 * otherwise on the title and then the remark. Only a successful check reaches doPublish, which
 * starts a second, separate request chain with its own progress dialog. When files are given, the
 * paths returned by the upload are joined into one comma-separated string and sent with the
 * question.
 */
package com.zenroza.biosphere.presenter.question;

import android.text.TextUtils;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.common.TypeBean;
import com.zenroza.biosphere.bean.mine.FriendTeacherBean;
import com.zenroza.biosphere.contract.question.PublishQuestionContract;
import com.zenroza.biosphere.utils.UploadUtils;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

public class PublishQuestionPresenter extends BasicsMVPPresenter<PublishQuestionContract.View> implements PublishQuestionContract.PublishQuestionPresenter {

    private final Api api;


    public PublishQuestionPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void publishQuestion(String title, Integer cateId, String remark, List<File> files, String noticeIds, int questionId) {

        // TextUtils.isEmpty treats both null and "" as empty, so a missing remark is never sent to
        // the word check.
        if (TextUtils.isEmpty(remark)) {
            //判断标题
            api.checkWords(title)
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true, "问题正在发布中,请稍后...") {
                        @Override
                        protected void success(BasicsResponse<Object> value) {
                            doPublish(title, cateId, remark, files, noticeIds, questionId);
                        }

                        @Override
                        protected void error(int code, String errorMsg) {
                            // On this path doPublish is never called, so nothing is uploaded or
                            // submitted.
                            super.error(code, errorMsg);
                            view.showToast("标题含有敏感词！请修改后再发布！");
                        }
                    });
        } else {
            //判断标题和补充说明
            api.checkWords(title)
                    .flatMap(new RxBasicsFunc1<>())
                    .flatMap(s -> api.checkWords(remark))
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true, "问题正在发布中,请稍后...") {
                        @Override
                        protected void success(BasicsResponse<Object> value) {
                            doPublish(title, cateId, remark, files, noticeIds, questionId);
                        }

                        @Override
                        protected void error(int code, String errorMsg) {
                            super.error(code, errorMsg);
                            view.showToast("标题或补充说明含有敏感词！请修改后再发布！");
                        }
                    });
        }
    }

    //发布提问
    private void doPublish(String title, Integer cateId, String remark, List<File> files, String noticeIds, int questionId) {
        // A null or empty list skips the upload and submits with an empty photo string instead.
        if (files != null && !files.isEmpty()) {
            List<MultipartBody.Part> pars = UploadUtils.getUploadParams(files);
            api.uploadImage(pars)
                    .flatMap(new RxBasicsFunc1<>())
                    .flatMap(c -> {
                        // Joins the returned paths with commas and no trailing comma. For three
                        // paths a, b, c the loop appends "a,", then "b,", then "c", giving
                        // "a,b,c". An empty data list gives "".
                        StringBuilder photos = new StringBuilder();
                        for (int i = 0; i < c.getData().size(); i++) {
                            if (i == c.getData().size() - 1) {
                                photos.append(c.getData().get(i).getPath());
                            } else if (i < c.getData().size() - 1) {
                                photos.append(c.getData().get(i).getPath()).append(",");
                            }
                        }
                        // A questionId of 0 is sent as null, so no existing question id is passed;
                        // any other value is sent as it is.
                        return api.publishQuestion(title, cateId, remark, photos.toString(), noticeIds, questionId == 0 ? null : questionId);
                    })
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true, "问题正在发布中,请稍后...") {
                        @Override
                        protected void success(BasicsResponse<Object> value) {
                            view.putQuestionSuccess();
                        }

                        @Override
                        protected void error(int code, String errorMsg) {
                            super.error(code, errorMsg);
                        }
                    });
        } else {
            // Same 0-to-null rule for questionId as on the upload path, with "" as the photo list.
            api.publishQuestion(title, cateId, remark, "", noticeIds, questionId == 0 ? null : questionId)
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true, "问题正在发布中,请稍后...") {
                        @Override
                        protected void success(BasicsResponse<Object> value) {
                            view.putQuestionSuccess();
                        }
                    });
        }
    }

    @Override
    public void getFriendTeacherList(Integer type, String content, int page, int pageSize) {
        api.getFriendTeacherList(type, content, page, pageSize).flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<FriendTeacherBean>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<FriendTeacherBean>> value) {
                        // type, page and pageSize are echoed back with the data so the view can
                        // tell which query and page the list belongs to.
                        view.getFriendTeacherListSuccess(type, value.getData(), page, pageSize);
                    }
                });
    }

    @Override
    public void getCircleId(int questionId) {
        // The question id is the only input, and the returned TypeBean is passed to the view
        // unchanged.
        api.getTestCircleInfo(questionId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<TypeBean>>(context, false){
                    @Override
                    protected void success(BasicsResponse<TypeBean> value) {
                        view.getCircleSuccess(value.getData());
                    }
                });
    }
}
