/*
 * Runs real-name verification in two phases. upLoadImage uploads pictures and stores the first
 * returned path in frontImage, backImage or userImage, depending on the type string. userAuth
 * later sends those stored paths together with the name and ID number. If an image was neither
 * uploaded nor set through a setter before userAuth, an empty string is sent for it. getData loads
 * the current verification status and switches the view between its content and error states.
 */
package com.zenroza.biosphere.presenter.mine;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxBasicsObserver;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.mine.RealNameAuthBean;
import com.zenroza.biosphere.bean.upload.UploadFileBean;
import com.zenroza.biosphere.contract.mine.UserAuthContract;
import com.zenroza.biosphere.utils.UploadUtils;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * 实名认证
 *
 */
public class UserAuthPresenter extends StatusPresenter<UserAuthContract.View> implements UserAuthContract.Presenter {

    /**
     * Default to empty strings rather than null, so userAuth sends "" for any image not yet
     * uploaded or set.
     */
    private String frontImage = "", backImage = "";
    private String userImage = "";

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Null until setId is called; userAuth sends it as is.
     */
    private Integer id = null;
    private final Api api;

    public UserAuthPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    public void setFrontImage(String frontImage) {
        this.frontImage = frontImage;
    }

    public void setBackImage(String backImage) {
        this.backImage = backImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }


    @Override
    public void userAuth(String realName, String idCardNumber, String frontImageBase) {
        // frontImageBase comes from the caller, while the three image paths come from the
        // presenter's stored state.
        api.autonym(id, realName, idCardNumber, frontImage, backImage, userImage, frontImageBase)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<RealNameAuthBean>>(context, true, "信息上传中,请稍后...") {

                    @Override
                    protected void success(BasicsResponse<RealNameAuthBean> response) {
                        view.showViewContent();
                        view.getUserAuthSuccess();
                    }
                });
    }

    @Override
    public void upLoadImage(String type, List<File> allImages) {
        List<MultipartBody.Part> uploadParams = UploadUtils.getUploadParams(allImages);
        api.uploadImage(uploadParams)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<UploadFileBean>>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<List<UploadFileBean>> response) {
                        // Only "front", "back" and "user" update stored state. Any other type
                        // falls to default and changes nothing, yet the view still receives the
                        // path.
                        switch (type) {
                            case "front":
                                // Only index 0 is read, so if several files are uploaded, the
                                // later paths are dropped.
                                frontImage = response.getData().get(0).getPath();
                                break;
                            case "back":
                                backImage = response.getData().get(0).getPath();
                                break;
                            case "user":
                                userImage = response.getData().get(0).getPath();
                                break;
                            default:
                                break;
                        }
                        view.upLoadImageSuccess(type, response.getData().get(0).getPath());
                    }
                });
    }

    @Override
    public void getData() {
        api.autonymStatus().flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxBasicsObserver<BasicsResponse<RealNameAuthBean>>() {
                    @Override
                    protected void success(BasicsResponse<RealNameAuthBean> response) {
                        view.showViewContent();
                        view.getUserAuthSuccess(response.getData());
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        // A failure only switches the view to its error state; no message is shown
                        // here.
                        view.showViewError();
                    }
                });
    }
}
