/*
 * Presenter for the profile edit screen: each method sends one request through the Api proxy, ties
 * it to the screen lifecycle, and reports the result back through view callbacks. Two upload
 * methods store their results in presenter state. The avatar path goes into headImg, and the
 * comma-joined work image paths go into imagePaths. editUserInfo sends only the values it is
 * given. The screen must therefore wait for the upload callbacks and pass the returned paths into
 * the edit call itself.
 */
package com.zenroza.biosphere.presenter.user;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BaseResponse;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxBasicsFunc3;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.upload.UploadFileBean;
import com.zenroza.biosphere.contract.mine.BaseInfoContract;
import com.zenroza.biosphere.utils.UploadUtils;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * 编辑页面基本信息
 */
public class BaseInfoPresenter extends BasicsMVPPresenter<BaseInfoContract.View> implements BaseInfoContract.Presenter {

    //头像路径
    private String headImg = "";

    //作品图片 多图以,隔开
    private String imagePaths = "";

    /**
     * Built once in the constructor from the activity's RetrofitFactory instance and shared by
     * every request in this presenter.
     */
    private final Api apiService;

    public BaseInfoPresenter(BasicsActivity context) {
        super(context);
        apiService = RetrofitFactory.getInstance(context).create(Api.class);
    }

    /**
     * @param imagePaths 作品图片 多个以,隔开
     */
    public void setImagePaths(String imagePaths) {
        // Lets the screen seed or replace the comma-joined path list; a successful uploadAllImages
        // overwrites it with the new batch.
        this.imagePaths = imagePaths;
    }

    /**
     * 编辑个人信息
     *
     * @param headImg         用户头像
     * @param userName        昵称
     * @param sex             性别
     * @param birthYear       出生年份
     * @param province        省份
     * @param introduction    简介
     * @param introductionImg 简介图片 多个以,隔开
     */
    @Override
    public void editUserInfo(String headImg, String userName, int sex, String birthYear, String province, String introduction, String introductionImg) {
        // The request is built only from these parameters, so introductionImg must already be the
        // comma-joined string of uploaded paths.
        apiService.editUserInfo(headImg, userName, sex, birthYear, province, introduction, introductionImg)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> result) {
                        // The server's message is toasted before the view is told the edit
                        // succeeded.
                        view.showToast(result.getMsg());
                        view.editUserInfoSuccess();
                    }

                    @Override
                    protected void error(int errorCode, String result) {
                        // Failures go to the base observer's error handling unchanged.
                        super.error(errorCode, result);
                    }
                });
    }

    /**
     * 上传头像
     *
     * @param file 头像
     */
    @Override
    public void uploadHeaderImage(File file) {
        // The single file becomes one multipart part, which is sent on its own in the upload
        // request.
        MultipartBody.Part part = UploadUtils.getUploadParams(file);

        apiService.uploadImage(part)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<UploadFileBean>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<UploadFileBean> result) {
                        // The returned path is kept in headImg and also handed to the view, which
                        // needs it for the later edit call.
                        headImg = result.getData().getPath();
                        view.uploadHeaderImageSuccess(headImg);
                    }
                });
    }


    /**
     * 多图上传
     *
     * @param files 图片集合
     */
    @Override
    public void uploadAllImages(List<File> files) {
        List<MultipartBody.Part> parts = UploadUtils.getUploadParams(files);
        // All parts go up in one request, and the response carries a list of file results read
        // through RxBasicsFunc3.
        apiService.uploadImage(parts)
                .flatMap(new RxBasicsFunc3<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BaseResponse<UploadFileBean>>(context, true) {
                    @Override
                    protected void success(BaseResponse<UploadFileBean> result) {
                        // Joins the returned paths with commas and no trailing comma, e.g. paths
                        // a, b, c give "a,b,c"; an empty list yields "".
                        StringBuilder result1 = new StringBuilder();
                        for (int i = 0; i < result.getData().size(); i++) {
                            if (i == result.getData().size() - 1) {
                                result1.append(result.getData().get(i).getPath());
                            } else {
                                result1.append(result.getData().get(i).getPath()).append(",");
                            }
                        }
                        // Replaces any earlier value entirely, so paths from a previous batch are
                        // not kept.
                        imagePaths = result1.toString();
                        view.uploadAllImageSuccess(imagePaths);
                    }

                    @Override
                    protected void error(int errorCode, String result) {
                        // Unlike the other requests here, a failure is only toasted with the
                        // message and does not call the base error handler.
                        view.showToast(result);
                    }
                });
    }

}
