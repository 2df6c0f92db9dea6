/*
 * Uploads course images and keeps the ids the server returns as one comma-separated string.
 * uploadImage turns the files into multipart parts with UploadUtils and posts them. On success it
 * stores the joined ids in the ids field and passes the same string to the view. Callers can read
 * the last stored value through getIds or overwrite it with setIds.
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
import com.zenroza.biosphere.bean.UploadImageBean;
import com.zenroza.biosphere.contract.CourseIntroduceContract;
import com.zenroza.biosphere.utils.UploadUtils;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * 简介
 */
public class CourseIntroducePresenter extends BasicsMVPPresenter<CourseIntroduceContract.View> implements CourseIntroduceContract.Presenter {
    private final Api mineApi = RetrofitFactory.getInstance().create(Api.class);
    /**
     * Holds the ids from the last successful upload, or whatever setIds last set, and is empty
     * until then. A failed upload leaves it unchanged.
     */
    private String ids = "";

    public CourseIntroducePresenter(BasicsActivity activity) {
        super(activity);
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    /**
     * 上传课程照片
     */
    @Override
    public void uploadImage(List<File> image) {
        List<MultipartBody.Part> params = UploadUtils.getUploadParams(image);
        mineApi.uploadImageIds(params)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<List<UploadImageBean>>>(context,true) {
                    @Override
                    protected void success(BasicsResponse<List<UploadImageBean>> response) {
                        StringBuilder id = new StringBuilder();
                        // Joins the ids with commas and no trailing separator: ids 5, 8 and 9 give
                        // "5,8,9", a single id 5 gives "5", and an empty list gives "".
                        for (int i = 0; i < response.getData().size(); i++) {
                            if (i == response.getData().size()-1){
                                id.append(response.getData().get(i).getId());
                            }else {
                                id.append(response.getData().get(i).getId()).append(",");
                            }
                        }
                        // The ids are stored before the view is notified, so getIds already
                        // returns the new value inside uploadImageSuccess.
                        ids = id.toString();
                        view.uploadImageSuccess(id.toString());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        // On failure the message is shown as a toast and then uploadImageFail is
                        // called; ids keeps its previous value.
                        view.showToast(msg);
                        view.uploadImageFail();
                    }
                });

    }
}
