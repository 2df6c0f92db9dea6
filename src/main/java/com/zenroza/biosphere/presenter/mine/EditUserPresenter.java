/*
 * Loads and saves the user's profile and uploads its images. getData fetches the profile and
 * switches the screen to content. uploadHeaderImage sends one file, while uploadIntroductionImage
 * sends several and joins the returned paths with commas. editUserInfo first sends the nickname
 * and introduction to a word check and only then saves the profile, all in one chained stream.
 * Both upload methods write to the same headImagePath field, but editUserInfo takes every value
 * from its arguments, not from that field.
 */
package com.zenroza.biosphere.presenter.mine;

import com.zenroza.base.bean.UserInfoBean;
import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.upload.UploadFileBean;
import com.zenroza.biosphere.contract.mine.EditUserContract;
import com.zenroza.biosphere.utils.UploadUtils;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

public class EditUserPresenter extends StatusPresenter<EditUserContract.View> implements EditUserContract.EditUserPresenter {
    private final Api api;
    public EditUserPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getData() {
        // Only a successful response switches the screen to content; this presenter adds no error
        // handling of its own for this request.
        api.getMyInfo()
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<UserInfoBean>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<UserInfoBean> value) {
                        view.showViewContent();
                        view.getMyUserInfoSuccess(value.getData());
                    }
                });
    }
    /**
     * Both upload methods share this field and each success overwrites it, so after an
     * introduction upload it holds the joined introduction paths, not the avatar path.
     */
    private String headImagePath = "";
    /**
     * 上传我的头像
     */
    @Override
    public void uploadHeaderImage(File file) {
        // A single file becomes a single multipart part, and the response data is one
        // UploadFileBean, not a list.
        MultipartBody.Part part = UploadUtils.getUploadParams(file);
        api.uploadImage(part)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<UploadFileBean>>(context,true) {
                    @Override
                    protected void success(BasicsResponse<UploadFileBean> value) {
                        headImagePath = value.getData().getPath();
                        view.uploadHeaderImageSuccess(headImagePath);
                    }
                });
    }

    /**
     * 上传个性签名图片列表
     */
    @Override
    public void uploadIntroductionImage(List<File> files) {
        // Each file becomes one part, and all the parts are sent together in one request.
        List<MultipartBody.Part> parts = UploadUtils.getUploadParams(files);
        api.uploadImage(parts)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<UploadFileBean>>>(context,true) {
                    @Override
                    protected void success(BasicsResponse<List<UploadFileBean>> value) {
                        StringBuilder stringBuilder=new StringBuilder();
                        // Paths are joined with commas and no trailing comma: p1, p2 and p3 give
                        // "p1,p2,p3", one path gives just that path, and an empty list gives "".
                        for (int i = 0; i < value.getData().size(); i++) {
                            if (i==value.getData().size()-1){
                                stringBuilder.append(value.getData().get(i).getPath());
                            }else {
                                stringBuilder.append(value.getData().get(i).getPath());
                                stringBuilder.append(",");
                            }
                        }
                        headImagePath=stringBuilder.toString();
                        view.uploadAllImageSuccess(headImagePath);
                    }
                });
    }

    /**
     * 保存用户信息
     *
     * @param headImg 头像
     * @param userName 昵称
     * @param gender 性别
     * @param birthYear 生日
     * @param province 所在地
     * @param introduction 简介
     * @param introductionImg 简介图片，多张逗号分割
     */
    @Override
    public void editUserInfo(String headImg, String userName, int gender, String birthYear, String province, String introduction, String introductionImg) {
        // Nickname and introduction are joined with no separator and checked as one string, so
        // "Tom" and "hi" are checked as "Tomhi". The save is chained after the check with flatMap:
        // if the check stream errors, the save is never requested. The check's response is not
        // used, and the second RxBasicsFunc1 unwraps the save's response, so the subscriber sees
        // the result of the save.
        api.checkWords(userName+introduction)
                .flatMap(new RxBasicsFunc1<>())
                .flatMap(respons -> api.editUserInfo(headImg,userName,gender,birthYear,province,introduction,introductionImg))
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,true) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.editUserInfoSuccess();
                    }
                });
    }
}
