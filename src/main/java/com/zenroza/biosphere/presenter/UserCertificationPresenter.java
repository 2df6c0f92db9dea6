/*
 * Presenter for the user certification screen. It uploads three kinds of image, keeps the returned
 * ids, and sends them with the user's text fields in one certification request. upLoadImage picks
 * frongtImage, backImage or userImage by its type argument and stores the first returned id there.
 * userCertification reads those fields when it is called, so each upload must finish before the
 * request; until then the fields hold empty strings. getData calls the same certification endpoint
 * with every argument empty and reports the data, or an error state, to the view.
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
import com.zenroza.biosphere.bean.UploadImageBean;
import com.zenroza.biosphere.bean.UserCertificationBean;
import com.zenroza.biosphere.contract.UserCertificationContract;
import com.zenroza.biosphere.utils.UploadUtils;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

public class UserCertificationPresenter extends StatusPresenter<UserCertificationContract.View> implements UserCertificationContract.Presenter {

    private final Api api;
    /**
     * Image ids returned by upLoadImage. They stay empty until the matching upload succeeds, and
     * userCertification sends them as they are.
     */
    private String frongtImage = "";
    private String backImage = "";
    private String userImage = "";

    public UserCertificationPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance().create(Api.class);
    }

    public String getFrongtImage() {
        return frongtImage;
    }

    public void setFrongtImage(String frongtImage) {
        this.frongtImage = frongtImage;
    }

    public String getBackImage() {
        return backImage;
    }

    public void setBackImage(String backImage) {
        this.backImage = backImage;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    @Override
    public void getData() {
        // All seven arguments are empty strings, so this request carries no user data. The parsed
        // result goes to userCertificationSuccess, and any failure switches the view to its error
        // state.
        api.onUserCertification("", "", "",
                        "", "", "",  "")
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<UserCertificationBean>>() {
                    @Override
                    protected void success(BasicsResponse<UserCertificationBean> response) {
                        view.showViewContent();
                        view.userCertificationSuccess(response.getData());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        view.showViewError();
                    }
                });
    }

    @Override
    public void userCertification(String realName, String phone, String email, String sex) {
        // The three image fields are read at call time, so an upload that finishes later is not
        // included. This is the only request in the class not passed through RxBasicsFunc1, so
        // success sees the raw code and branches on it.
        api.onUserCertification(realName, phone, email,
                        frongtImage, backImage, userImage,  sex)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<UserCertificationBean>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<UserCertificationBean> response) {
                        view.showViewContent();
                        // Code 0 shows the server's message as a toast and code 1 reports success.
                        // Any other code only leaves the view in its content state.
                        if (response.getCode() == 0) {
                            view.showToast(response.getMsg());
                        } else if (response.getCode() == 1) {
                            view.userAuthSuccess();
                        }

                    }

                    @Override
                    protected void error(int code, String msg) {
                        view.showToast(msg);
                    }
                });
    }


    @Override
    public void upLoadImage(String type, List<File> files) {
        // UploadUtils turns the files into multipart parts, and all of them go in one upload
        // request.
        List<MultipartBody.Part> params = UploadUtils.getUploadParams(files);
        api.uploadImage(params).flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<List<UploadImageBean>>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<List<UploadImageBean>> response) {
                        // Only the first returned item's id is kept, so the response list needs at
                        // least one entry. For example, type "back" writes that id into backImage.
                        // A type other than the three cases updates no field, but the view is
                        // still told of the upload and its id.
                        switch (type){
                            case "front":
                                frongtImage = response.getData().get(0).getId();
                                break;
                            case "back":
                                backImage = response.getData().get(0).getId();
                                break;
                            case "user":
                                userImage = response.getData().get(0).getId();
                                break;
                        }
                        view.upLoadImageSuccess(type, response.getData().get(0).getId());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        view.showToast(msg);
                    }
                });
    }
}
