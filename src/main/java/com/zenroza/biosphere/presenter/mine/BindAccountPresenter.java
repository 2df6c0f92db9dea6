/*
 * Loads and saves a withdrawal account binding and uploads its images. getWithdrawInfo fetches the
 * existing account of a given type. bindAccount sends the operation, type, name, account, image
 * and id in one request. upLoadImage sends a list of files as multipart parts and joins the
 * returned paths into one comma-separated string. That string is kept in imagePaths, which
 * setImagePaths can also overwrite, but bindAccount takes its image from its argument, not from
 * the field. Each request is unwrapped by RxBasicsFunc1 and bound to the activity's lifecycle.
 */
package com.zenroza.biosphere.presenter.mine;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.currency.WithdrawInfoBean;
import com.zenroza.biosphere.bean.upload.UploadFileBean;
import com.zenroza.biosphere.contract.currency.BindAccountContract;
import com.zenroza.biosphere.utils.UploadUtils;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

public class BindAccountPresenter extends BasicsMVPPresenter<BindAccountContract.View> implements BindAccountContract.Presenter {
    private final Api apiService;
    public BindAccountPresenter(BasicsActivity context) {
        super(context);
        apiService = RetrofitFactory.getInstance(context).create(Api.class);
    }

    /**
     * Holds the latest comma-joined upload result or a value set from outside; it starts as an
     * empty string rather than null.
     */
    private String imagePaths = "";
    public void setImagePaths(String imagePaths) {
        this.imagePaths = imagePaths;
    }

    @Override
    public void getWithdrawInfo(Integer type) {
        // The type is passed through unchanged, and whatever the server returns as data, null
        // included, goes to getAccountSuccess as is.
        apiService.getWithdrawInfo(type)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose((getLifecycleProvider().bindToLifecycle()))
                .subscribe(new RxDialogObserver<BasicsResponse<WithdrawInfoBean>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<WithdrawInfoBean> value) {
                        view.getAccountSuccess(value.getData());
                    }
                });

    }

    @Override
    public void bindAccount(Integer operation, Integer type,String name, String account, String image, Integer id) {
        // All six arguments go to changeWithdrawInfo in the order given and the presenter adds no
        // logic, so choosing operation and id is up to the caller.
        apiService.changeWithdrawInfo(operation,type,name, account, image, id)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose((getLifecycleProvider().bindToLifecycle()))
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.bindAccountSuccess();
                    }
                });
    }

    @Override
    public void upLoadImage(List<File> paths) {
        // UploadUtils turns each file into a multipart part, and all the parts go out in a single
        // request.
        List<MultipartBody.Part> parts = UploadUtils.getUploadParams(paths);
        apiService.uploadImage(parts)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose((getLifecycleProvider().bindToLifecycle()))
                .subscribe(new RxDialogObserver<BasicsResponse<List<UploadFileBean>>>(context,true) {
                    @Override
                    protected void success(BasicsResponse<List<UploadFileBean>> value) {
                        StringBuilder stringBuilder=new StringBuilder();
                        // Joins the returned paths with commas and no trailing comma: a.jpg and
                        // b.jpg give "a.jpg,b.jpg", a single path gives "a.jpg", and an empty list
                        // gives "".
                        for (int i = 0; i < value.getData().size(); i++) {
                            if (i==value.getData().size()-1){
                                stringBuilder.append(value.getData().get(i).getPath());
                            }else {
                                stringBuilder.append(value.getData().get(i).getPath());
                                stringBuilder.append(",");
                            }
                        }
                        // The joined value replaces imagePaths instead of appending to it, so a
                        // second upload discards the first result.
                        imagePaths=stringBuilder.toString();
                        view.upLoadImageSuccess(imagePaths);
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        // This override does not call the base error handling; it shows the
                        // message itself and then tells the view the upload failed.
                        view.showToast(errorMsg);
                        view.upLoadImageFail();
                    }
                });
    }
}
