/*
 * Drives the teacher authentication screen. It uploads certificate images, submits the
 * authentication form, and loads job categories, the agreement and the current authentication
 * record, passing each result to the contract view. Every request runs through the same Rx chain:
 * the Api call, a flatMap through RxBasicsFunc1, binding to the activity lifecycle, then
 * RxSchedulersHelper.toMain, after which an observer forwards data or a message to the view. The
 * ids field is the only shared state: upLoadImage or setIds fill it and setTeachAuth reads it, so
 * an upload has to finish before setTeachAuth if its images are to be included.
 * setTeachAuthIsImage instead chains upload and submission in one stream.
 */
package com.zenroza.biosphere.presenter;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxBasicsObserver;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.AgreementBean;
import com.zenroza.biosphere.bean.JobCategoryBean;
import com.zenroza.biosphere.bean.TeacherAuthBean;
import com.zenroza.biosphere.bean.UploadImageBean;
import com.zenroza.biosphere.contract.TeacherAuthContract;
import com.zenroza.biosphere.utils.UploadUtils;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * @Description: 认证
 */
public class TeacherAuthPresenter extends StatusPresenter<TeacherAuthContract.View> implements TeacherAuthContract.Presenter {
    /**
     * Comma-joined ids of uploaded images, sent by setTeachAuth. It stays empty until setIds is
     * called or an upLoadImage succeeds, and each successful upload overwrites it rather than
     * appending.
     */
    private String ids = "";
    /**
     * Retrofit service built once per presenter from the shared factory and used for every request
     * below.
     */
    private final Api api = RetrofitFactory.getInstance().create(Api.class);

    public TeacherAuthPresenter(BasicsActivity activity) {
        super(activity);
    }

    /**
     * Lets the screen supply ids from an earlier upload without uploading again; the value is sent
     * as given, in the same comma-joined form upLoadImage produces.
     */
    public void setIds(String ids) {
        this.ids = ids;
    }

    @Override
    public void setTeachAuth(String type, String name, String certificateNumber, String uid) {
        // The caller's type is passed on; the attachment ids come from the field set by upLoadImage
        // or setIds, not from this call.
        api.onTeacherAuth(type, name, certificateNumber, ids, uid)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<TeacherAuthBean>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<TeacherAuthBean> data) {
                        // Content is shown before the result is passed on, whereas the success
                        // path of setTeachAuthIsImage goes straight to setTeacherAuth.
                        view.showViewContent();
                        view.setTeacherAuth(data.getData());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        // Failures are reported only as a toast with the server message; the ids
                        // field is kept, so calling again resends the same image ids.
                        view.showToast(msg);
                    }
                });
    }


    @Override
    public void setTeachAuthIsImage(String type, String name, String certificateNumber, List<File> files, String uid) {
        // All files go out in one multipart request, and the authentication request is made only
        // after it succeeds, so an upload failure skips the submission and reaches error below.
        List<MultipartBody.Part> parts = UploadUtils.getUploadParams(files);
        api.uploadImage(parts)
                .flatMap(new RxBasicsFunc1<>())
                .flatMap(response -> {
                    // This local shadows the ids field, so a combined upload-and-submit leaves the
                    // field unchanged.
                    String ids;
                    StringBuilder builder = new StringBuilder();
                    // Joins ids with a comma between each pair and none after the last: ids 12, 7
                    // and 30 give "12,7,30", a single id gives "12", and an empty list gives an
                    // empty string.
                    for (int i = 0; i < response.getData().size(); i++) {
                        if (i == response.getData().size() - 1) {
                            builder.append(response.getData().get(i).getId());
                        } else {
                            builder.append(response.getData().get(i).getId());
                            builder.append(",");
                        }
                    }
                    ids = builder.toString();
                    // As in setTeachAuth, the caller's type is passed on unchanged.
                    return api.onTeacherAuth(type, name, certificateNumber, ids, uid)
                            .flatMap(new RxBasicsFunc1<>());
                })
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<TeacherAuthBean>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<TeacherAuthBean> teacherAuth) {
                        view.setTeacherAuth(teacherAuth.getData());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        view.showToast(msg);
                    }
                });
    }

    @Override
    public void upLoadImage(List<File> files) {
        // Uploads without submitting; the joined ids are kept for a later setTeachAuth and also
        // handed to the view.
        List<MultipartBody.Part> parts = UploadUtils.getUploadParams(files);
        api.uploadImage(parts)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<List<UploadImageBean>>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<List<UploadImageBean>> data) {
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < data.getData().size(); i++) {
                            if (i == data.getData().size() - 1) {
                                builder.append(data.getData().get(i).getId());
                            } else {
                                builder.append(data.getData().get(i).getId());
                                builder.append(",");
                            }
                        }
                        // Stored here so that a following setTeachAuth sends these images; the
                        // view receives the same string.
                        ids = builder.toString();
                        view.uploadImageSuccess(builder.toString());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        view.showToast(msg);
                    }
                });
    }

    @Override
    public void getJobCate() {
        // There is no error override, so a failed load gets only the default handling of
        // RxDialogObserver.
        api.getJobCate()
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<List<JobCategoryBean>>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<List<JobCategoryBean>> data) {
                        view.showJobCate(data.getData());
                    }
                });
    }

    @Override
    public void getAgreement() {
        // As with getJobCate, failures fall to RxDialogObserver's default error handling.
        api.getAgreement()
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<AgreementBean>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<AgreementBean> data) {
                        AgreementBean backData = data.getData();
                        view.getAgreementSuccess(backData);
                    }
                });
    }

    @Override
    public void getData() {
        // Reuses the authentication request with every argument empty, through RxBasicsObserver
        // instead of the dialog observer; the result goes to getTeacherAuthSuccess rather than
        // setTeacherAuth.
        api.onTeacherAuth("", "", "", "", "")
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<TeacherAuthBean>>() {
                    @Override
                    protected void success(BasicsResponse<TeacherAuthBean> data) {
                        view.showViewContent();
                        view.getTeacherAuthSuccess(data.getData());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        // A failure here switches the status view to its error state instead of
                        // showing a toast.
                        view.showViewError();
                    }
                });
    }
}
