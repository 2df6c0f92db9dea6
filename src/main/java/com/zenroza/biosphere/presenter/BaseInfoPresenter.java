/*
 * Edits a user's profile. Two upload methods send image files as multipart parts, join the
 * returned ids into a comma-separated string, keep it in a field and pass it to the view.
 * changeUserInfo sends the profile fields. The two uploads share the same request and joining
 * logic, and differ only in which field and view callback receive the ids.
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
import com.zenroza.biosphere.bean.EditUserBean;
import com.zenroza.biosphere.bean.UploadImageBean;
import com.zenroza.biosphere.contract.BaseInfoContract;
import com.zenroza.biosphere.utils.UploadUtils;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

public class BaseInfoPresenter extends BasicsMVPPresenter<BaseInfoContract.View> implements BaseInfoContract.Presenter {
    /**
     * Comma-separated ids from the last upLoadAllImage, or whatever setImageId stored; starts
     * empty.
     */
    private String imageId="";
    /**
     * Comma-separated ids from the last upLoadHeaderImage; starts empty.
     */
    private String headId="";

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    private final Api apiService;

    public BaseInfoPresenter(BasicsActivity activity) {
        super(activity);
        apiService = RetrofitFactory.getInstance().create(Api.class);
    }

    @Override
    public void upLoadHeaderImage(List<File> file) {
        // UploadUtils turns the files into multipart parts, and the whole list goes up in one
        // request.
        List<MultipartBody.Part> params = UploadUtils.getUploadParams(file);
        apiService.uploadImage(params)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<List<UploadImageBean>>>(context,true) {
                    @Override
                    protected void success(BasicsResponse<List<UploadImageBean>> stringBasicsResponse) {
                        // Joins the returned ids with commas and no trailing comma. Ids 12, 15 and
                        // 20 give "12,15,20", a single id gives just that id, and an empty list
                        // gives an empty string.
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < stringBasicsResponse.getData().size(); i++) {
                            if (i == stringBasicsResponse.getData().size() - 1) {
                                sb.append(stringBasicsResponse.getData().get(i).getId());
                            } else {
                                sb.append(stringBasicsResponse.getData().get(i).getId());
                                sb.append(",");
                            }
                        }
                        headId = sb.toString();
                       view.upLoadHeaderImageSuccess(headId);
                    }

                    // Replaces the observer's default error handling with a toast of the server
                    // message.
                    @Override
                    protected void error(int status, String msg) {
                       view.showToast(msg);
                    }
                });
    }

    @Override
    public void upLoadAllImage(List<File> file) {
        List<MultipartBody.Part> params = UploadUtils.getUploadParams(file);
        apiService.uploadImage(params)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<List<UploadImageBean>>>(context,true) {
                    @Override
                    protected void success(BasicsResponse<List<UploadImageBean>> stringBasicsResponse) {
                        // Same joining as upLoadHeaderImage, but the result is stored in imageId
                        // and sent to upLoadAllImageSuccess.
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < stringBasicsResponse.getData().size(); i++) {
                            if (i == stringBasicsResponse.getData().size() - 1) {
                                sb.append(stringBasicsResponse.getData().get(i).getId());
                            } else {
                                sb.append(stringBasicsResponse.getData().get(i).getId());
                                sb.append(",");
                            }
                        }
                        imageId = sb.toString();
                        view.upLoadAllImageSuccess(imageId);
                    }

                    @Override
                    protected void error(int status, String msg) {
                        view.showToast(msg);
                    }
                });
    }

    /**
     * Sends the ten profile fields to changeUserInfo2. phone and mPass are not part of the
     * request; they are only handed back to the view, together with mUserId, once the update
     * succeeds. Errors use RxDialogObserver's default handling.
     */
    @Override
    public void changeUserInfo(String mUserId, String mUserNickname, String mUserSex, String mUserBirthday,
                               String mUserSign, String mUserAddress, String mUserJob, String mUserLike,
                               String mUserSchool, String mUserIntro,String phone,String mPass) {
        apiService. changeUserInfo2(mUserId,mUserNickname,mUserSex,mUserBirthday,
                mUserSign,mUserAddress,mUserJob,mUserLike,
                mUserSchool,mUserIntro )
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<EditUserBean>>(context,true) {
                    @Override
                    protected void success(BasicsResponse<EditUserBean> stringBasicsResponse) {
                        view.changeUserInfoSuccess(mUserId,phone,mPass);
                    }
                });
    }
}
