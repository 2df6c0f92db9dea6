/*
 * Publishes a note in two stages. publishNote first checks the title, and the remark when one is
 * given, for sensitive words. Only when those checks succeed does it pass everything to doPublish.
 * doPublish uploads any images, joins the returned paths into one comma-separated string and sends
 * the note, or sends at once with an empty path string when there are no images. Each stage ends
 * in an RxDialogObserver that either calls publishNoteSuccess or shows a toast for a failed check.
 */
package com.zenroza.biosphere.presenter.note;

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
import com.zenroza.biosphere.contract.note.PublishNoteContract;
import com.zenroza.biosphere.utils.UploadUtils;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import okhttp3.MultipartBody;

import java.io.File;
import java.util.List;

/**
 * Keeps no state about the note itself: one Api is built in the constructor, and every value
 * arrives as an argument.
 */
public class PublishNotePresenter extends BasicsMVPPresenter<PublishNoteContract.View> implements PublishNoteContract.Presenter {
    private final Api api;

    public PublishNotePresenter(BasicsActivity context) {
        super(context);

        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void publishNote(String title, Integer cateId, String remark, List<File> images) {
        //对标题和补充说明进行敏感词检查
        if (TextUtils.isEmpty(remark)) {
            // With an empty or null remark only the title is checked, and the failure toast
            // mentions only the title.
            api.checkWords(title)
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(this.getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true, "笔记正在发布中,请稍后...") {
                        @Override
                        protected void success(BasicsResponse<Object> value) {
                            doPublish(title, cateId, remark, images);
                        }

                        @Override
                        protected void error(int code, String errorMsg) {
                            super.error(code, errorMsg);
                            view.showToast("标题含有敏感词！请修改后再发布！");
                        }
                    });
        } else {
            // The remark check is chained inside flatMap, so it is sent only after the title
            // passes. A failure of either check ends in the same combined toast.
            api.checkWords(title)
                    .flatMap(new RxBasicsFunc1<>())
                    .flatMap((Function<BasicsResponse<Object>, ObservableSource<BasicsResponse<Object>>>) response -> api.checkWords(remark))
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(this.getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true, "笔记正在发布中,请稍后...") {
                        @Override
                        protected void success(BasicsResponse<Object> value) {
                            // As in the title-only branch, doPublish starts from success, after
                            // every check has passed.
                            doPublish(title, cateId, remark, images);
                        }

                        @Override
                        protected void error(int code, String errorMsg) {
                            super.error(code, errorMsg);
                            view.showToast("标题或补充说明含有敏感词！请修改后再发布！");
                        }
                    });
        }
    }

    private void doPublish(String title, Integer cateId, String remark, List<File> images) {
        // A null image list and an empty one both take the branch that publishes with an empty
        // path string.
        if (images != null && !images.isEmpty()) {
            List<MultipartBody.Part> list = UploadUtils.getUploadParams(images);
            api.uploadImage(list)
                    .flatMap(new RxBasicsFunc1<>())
                    .flatMap((Function<BasicsResponse<List<UploadFileBean>>, ObservableSource<BasicsResponse<Object>>>) listBasicsResponse -> {
                        StringBuilder stringBuilder = new StringBuilder();
                        List<UploadFileBean> data = listBasicsResponse.getData();
                        if (data != null && !data.isEmpty()) {
                            for (UploadFileBean bean : data) {
                                stringBuilder.append(",");
                                stringBuilder.append(bean.getPath());
                            }
                        }
                        // substring(1) drops the leading comma: paths x.png and y.png build
                        // ",x.png,y.png", and "x.png,y.png" is sent as the image argument.
                        String substring = stringBuilder.substring(1);
                        // publishNote is requested inside the flatMap, so it starts only after the
                        // upload response has been unwrapped.
                        return api.publishNote(title, cateId, remark, substring);
                    })
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(this.getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true, "发布中...") {
                        @Override
                        protected void success(BasicsResponse<Object> value) {
                            view.publishNoteSuccess();
                        }
                    });
        } else {
            api.publishNote(title, cateId, remark, "")
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(this.getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true, "发布中...") {
                        @Override
                        protected void success(BasicsResponse<Object> value) {
                            view.publishNoteSuccess();
                        }
                    });
        }


    }
}
