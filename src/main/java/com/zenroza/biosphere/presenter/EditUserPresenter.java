/*
 * Edits the user's profile: it loads the current profile data, uploads image files and submits the
 * edited fields. Each upload turns the returned ids into a comma-joined string stored in
 * headImageId or allImageId. editUserInfo sends allImageId with the profile, so upLoadAllImage (or
 * setAllImageId) must finish first for new images to be included. editUserInfo does not read
 * headImageId; the caller supplies the avatar argument, and getHeadImageId exposes the stored
 * value. getData() calls changeUserInfo with all nine fields empty and hands the result to
 * getUserInfoSuccess.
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
import com.zenroza.biosphere.bean.EditUserBean;
import com.zenroza.biosphere.bean.UploadImageBean;
import com.zenroza.biosphere.contract.EditUserContract;
import com.zenroza.biosphere.utils.UploadUtils;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

public class EditUserPresenter extends StatusPresenter<EditUserContract.View> implements EditUserContract.EditUserPresenter {
    /**
     * Comma-joined ids from the last successful header upload; empty until then, and replaced
     * rather than appended on each upload.
     */
    private String headImageId = "";
    /**
     * Comma-joined ids from the last all-images upload or from setAllImageId; sent as the last
     * argument of every editUserInfo call.
     */
    private String allImageId = "";
    Api mineApi = RetrofitFactory.getInstance().create(Api.class);
    public EditUserPresenter(BasicsActivity context) {
        super(context);
    }

    public void setAllImageId(String allImageId) {
        this.allImageId = allImageId;
    }

    public String getHeadImageId() {
        return headImageId;
    }

    public void setHeadImageId(String headImageId) {
        this.headImageId = headImageId;
    }

    @Override
    public void editUserInfo(String avatar, String nickname, String sex, String xueli, String birthday, String wechat, String qq, String signature) {
        // Arguments are reordered here rather than passed in declaration order, and an empty
        // string fills the slot between signature and nickname; keep this list aligned with the
        // Api signature when either one changes.
        mineApi.changeUserInfo(avatar, xueli, birthday, wechat, qq, signature, "", nickname, allImageId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<EditUserBean>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<EditUserBean> editUserBeanBasicsResponse) {
                        view.editUserInfoSuccess(editUserBeanBasicsResponse.getData());
                    }
                });
    }

    /**
     * 上传头像
     */
    @Override
    public void upLoadHeaderImage(List<File> file) {
        // Turns the files into multipart parts through UploadUtils; upLoadAllImage builds its body
        // the same way.
        List<MultipartBody.Part> part = UploadUtils.getUploadParams(file);
        mineApi.uploadImage(part)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<List<UploadImageBean>>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<List<UploadImageBean>> listBasicsResponse) {
                        // Joins the returned ids with commas and no trailing separator: ids 7, 9,
                        // 12 give "7,9,12", a single id 7 gives "7", and an empty list leaves the
                        // string empty.
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0;i<listBasicsResponse.getData().size();i++){
                            if(i == listBasicsResponse.getData().size() -1){
                                builder.append(listBasicsResponse.getData().get(i).getId());
                            }else{
                                builder.append(listBasicsResponse.getData().get(i).getId());
                                builder.append(",");
                            }
                        }
                        // Stored before the view callback, so a getHeadImageId call made inside
                        // upLoadHeaderImageSuccess already sees the new value.
                        headImageId = builder.toString();
                        view.upLoadHeaderImageSuccess(headImageId);
                    }

                    @Override
                    protected void error(int code, String message) {
                        // On failure the message is only shown as a toast; headImageId keeps its
                        // previous value.
                        view.showToast(message);
                    }
                });
    }

    @Override
    public void upLoadAllImage(List<File> file) {
        List<MultipartBody.Part> part = UploadUtils.getUploadParams(file);
        mineApi.uploadImage(part)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<List<UploadImageBean>>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<List<UploadImageBean>> listBasicsResponse) {
                        // Same comma join as the header upload: ids 3 and 5 give "3,5".
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0;i<listBasicsResponse.getData().size();i++){
                            if(i == listBasicsResponse.getData().size() -1){
                                builder.append(listBasicsResponse.getData().get(i).getId());
                            }else{
                                builder.append(listBasicsResponse.getData().get(i).getId());
                                builder.append(",");
                            }
                        }
                        // Replaces any earlier value, including one set through setAllImageId, so
                        // the next editUserInfo sends only this upload's ids.
                        allImageId = builder.toString();
                        view.upLoadAllImageSuccess(allImageId);
                    }

                    @Override
                    protected void error(int code, String message) {
                        view.showToast(message);
                    }
                });
    }

    @Override
    public void getData() {
        // All nine fields are empty strings here, and the response is treated as the current
        // profile rather than as the result of an edit.
        mineApi.changeUserInfo("", "", "", "", "", "","","","")
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<EditUserBean>>() {
                    @Override
                    protected void success(BasicsResponse<EditUserBean> editUserBeanBasicsResponse) {
                        // The content state is switched before the profile data is handed over; a
                        // failure shows only a toast.
                        view.showViewContent();
                        view.getUserInfoSuccess(editUserBeanBasicsResponse.getData());
                    }

                    @Override
                    protected void error(int code, String message) {
                        view.showToast(message);
                    }
                });
    }
}
