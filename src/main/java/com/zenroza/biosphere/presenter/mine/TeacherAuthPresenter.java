/*
 * Serves the teacher qualification screen. It loads the available labels, loads the existing
 * qualification, and submits an application with optional files. getData chains two calls, so
 * labels are handed to the view before the qualification info is requested. qualify either uploads
 * the files first and sends their comma-joined paths, or skips the upload and sends an empty
 * string.
 */
package com.zenroza.biosphere.presenter.mine;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.mine.QualifyBean;
import com.zenroza.biosphere.bean.mine.QualifyLabelBean;
import com.zenroza.biosphere.contract.mine.TeacherAuthContract;
import com.zenroza.biosphere.utils.UploadUtils;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * 教师认证
 *
 */
public class TeacherAuthPresenter extends StatusPresenter<TeacherAuthContract.View> implements TeacherAuthContract.Presenter {

    /**
     * Null until setId is called; qualify passes it on as is, null included.
     */
    private Integer id;

    public void setId(Integer id) {
        this.id = id;
    }

    private final Api api;

    public TeacherAuthPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void qualify(String name, String images, List<File> allFiles, Integer labelId) {
        // The multipart parts are built before the empty check, so UploadUtils receives the list
        // even when nothing will be uploaded.
        List<MultipartBody.Part> uploadParams = UploadUtils.getUploadParams(allFiles);
        // An empty file list skips the upload, and the else branch sends "" as the file paths.
        if (!allFiles.isEmpty()) {
            api.uploadImage(uploadParams)
                    .flatMap(new RxBasicsFunc1<>())
                    .flatMap(response -> {
                        StringBuilder tempsb = new StringBuilder();
                        // A comma follows every path except the last: paths a, b and c give
                        // "a,b,c", and a single path gives just that path.
                        for (int i = 0; i < response.getData().size(); i++) {
                            if (i == response.getData().size() - 1) {
                                tempsb.append(response.getData().get(i).getPath());
                            } else {
                                tempsb.append(response.getData().get(i).getPath());
                                tempsb.append(",");
                            }
                        }
                        // images is passed through untouched next to the newly uploaded paths, so
                        // the two travel as separate fields.
                        return api.qualify(name, images, tempsb.toString(), labelId, id)
                                .flatMap(new RxBasicsFunc1<>());
                    }).compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true, "正在上传资料, 请稍后...") {
                        @Override
                        protected void success(BasicsResponse<Object> response) {
                            view.teacherAuthSuccess();
                        }

                        @Override
                        protected void error(int code, String errorMsg) {
                            // Only delegates to the parent handler; the view gets no failure
                            // callback of its own.
                            super.error(code, errorMsg);

                        }
                    });
        } else {
            api.qualify(name, images, "", labelId, id)
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true, "资料正在上传中,请稍后...") {
                        @Override
                        protected void success(BasicsResponse<Object> response) {
                            view.teacherAuthSuccess();
                        }
                    });
        }
    }

    @Override
    public void getQualifyLabel() {
        // Loads the labels on their own and hands them to showQualifyLabels, a different view
        // callback from the setQualifyLabel used by getData.
        api.getQualifyLabel()
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<QualifyLabelBean>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<QualifyLabelBean>> response) {
                        view.showQualifyLabels(response.getData());
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        super.error(code, errorMsg);
                    }
                });
    }

    @Override
    public void getData() {
        api.getQualifyLabel().flatMap(new RxBasicsFunc1<>())
                .flatMap(response -> {
                    // The labels reach the view here, before the qualification request is made and
                    // before RxSchedulersHelper.toMain() is applied further down. If the label
                    // call fails, getQualifyInfo is never requested.
                    view.setQualifyLabel(response.getData());
                    // getQualifyInfo is not passed through RxBasicsFunc1 in this chain, so its
                    // BasicsResponse goes straight to the observer.
                    return api.getQualifyInfo();
                }).compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<QualifyBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<QualifyBean> response) {
                        view.showViewContent();
                        view.getTeacherAuthSuccess(response.getData());
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        // After the parent's handling, the view switches to its error state; this
                        // covers a failure of either chained call.
                        super.error(code, errorMsg);
                        view.showViewError();
                    }
                });

    }


}
