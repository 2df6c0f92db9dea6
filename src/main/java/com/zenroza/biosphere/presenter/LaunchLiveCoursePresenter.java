/*
 * Backs the screen for launching a live course with two requests: loading course categories and
 * uploading images. Both pass through flatMap with RxBasicsFunc1, the host lifecycle binding and
 * the RxSchedulersHelper.toMain transformer, then reach an RxDialogObserver built with the
 * activity. A successful upload joins the returned image ids with commas into the ids field, which
 * getIds exposes and setIds can overwrite.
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
import com.zenroza.biosphere.bean.UploadImageBean;
import com.zenroza.biosphere.contract.LaunchLiveCourseContract;
import com.zenroza.biosphere.utils.UploadUtils;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * 发起直播
 */
public class LaunchLiveCoursePresenter extends BasicsMVPPresenter<LaunchLiveCourseContract.View> implements LaunchLiveCourseContract.Presenter{

    /**
     * Starts empty and changes only on a successful upload or a setIds call.
     */
    private String ids = "";

    public LaunchLiveCoursePresenter(BasicsActivity context) {
        super(context);
    }

    /**
     * Created once per presenter from the RetrofitFactory singleton and shared by both requests.
     */
    private Api mineApi = RetrofitFactory.getInstance().create(Api.class);

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    @Override
    public void getCourse(String cate, String q) {
        // The caller supplies only the category and query; the other two arguments go out as null,
        // and failures are left to the observer's default handling.
        mineApi.getCourseCate(cate,q,null,null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<List<CourseCategoryBean>>>(context,true){
                    @Override
                    protected void success(BasicsResponse<List<CourseCategoryBean>> t) {
                        view.getCourseSuccess(t.getData());
                    }
                });
    }

    @Override
    public void uploadImage(List<File> list) {
        List<MultipartBody.Part> parts = UploadUtils.getUploadParams(list);
        mineApi.uploadImageIds(parts)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<List<UploadImageBean>>>(context,true){
                    @Override
                    protected void success(BasicsResponse<List<UploadImageBean>> t) {
                        // Uploaded ids 3 and 5 become "3,5". If no ids come back, the string stays
                        // empty and the field is set to that empty string.
                        StringBuilder s = new StringBuilder();
                        for (int i = 0; i < t.getData().size(); i++) {
                            if (i == t.getData().size()-1){
                                s.append(t.getData().get(i).getId());
                            }else {
                                s.append(t.getData().get(i).getId()).append(",");
                            }
                        }
                        // Stored before the view callback, so the view can read getIds inside
                        // uploadImageSuccess.
                        ids = s.toString();
                        view.uploadImageSuccess(s.toString());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        // On failure the previous ids are kept and the message is shown.
                        view.showToast(msg);
                    }
                });
    }

}
