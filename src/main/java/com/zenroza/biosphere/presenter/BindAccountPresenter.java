/*
 * Presenter for linking an external account to the user, with optional proof images uploaded
 * first. Each request goes through the same chain: the response passes through RxBasicsFunc1, is
 * tied to the screen's lifecycle provider, is composed with RxSchedulersHelper.toMain(), and is
 * handled by a dialog observer. Success and error results are forwarded to the contract view. The
 * imageId field is the state shared between calls. upLoadImage or setImageId must run before
 * bindAccount, or the bind request carries an empty image id.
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
import com.zenroza.biosphere.bean.BindAccountBean;
import com.zenroza.biosphere.bean.UploadImageBean;
import com.zenroza.biosphere.contract.BindAccountContract;
import com.zenroza.biosphere.utils.UploadUtils;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

public class BindAccountPresenter extends BasicsMVPPresenter<BindAccountContract.View> implements BindAccountContract.Presenter {
    /**
     * Starts as "" and is replaced either by setImageId or by a successful upload. bindAccount
     * reads whatever value it holds at call time.
     */
    private String imageId="";
    private final Api apiService;

    public BindAccountPresenter(BasicsActivity context) {
        super(context);
        apiService= RetrofitFactory.getInstance().create(Api.class);
    }
    public void setImageId(String imageId){
        this.imageId=imageId;
    }

    @Override
    public void bindAccount(String username, String type, String accountCert, String code) {
        // imageId is not a parameter here; it comes from the field. On error, only the message is
        // shown as a toast and the view is not told that binding failed.
        apiService.bindAccount(username,type,imageId,accountCert,code)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.bindAccountSuccess();
                    }
                    @Override
                    protected void error(final int code, String msg) {
                        view.showToast(msg);
                    }
                });
    }

    @Override
    public void getAccount(String userId) {
        // Only userId is filled in; the four leading arguments are sent as empty strings. Errors
        // fall back to the observer's default handling.
        apiService.getBindAccount("","","","",userId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<BindAccountBean>>(context,true) {
                    @Override
                    protected void success(final BasicsResponse<BindAccountBean> value) {
                        view.getAccountSuccess(value.getData());
                    }
                });
    }

    @Override
    public void upLoadImage(List<File> files) {
        // The files are turned into multipart parts by UploadUtils before the request is built.
        List<MultipartBody.Part> parts = UploadUtils.getUploadParams(files);
        apiService.uploadImage(parts)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<List<UploadImageBean>>>(context,true) {
                    @Override
                    protected void success(BasicsResponse<List<UploadImageBean>> value) {
                        // join the uploaded image ids with commas
                        StringBuilder s=new StringBuilder();
                        // The last id gets no trailing comma. For ids 7, 8 and 9 the result is
                        // "7,8,9". A single id gives just that id. An empty list leaves the
                        // builder empty, so imageId becomes "".
                        for(int i=0;i<value.getData().size();i++){
                            if(i==value.getData().size()-1){
                                s.append(value.getData().get(i).getId());
                            }else{
                                s.append(value.getData().get(i).getId());
                                s.append(",");
                            }
                        }
                        // This overwrites any id given earlier through setImageId. The next
                        // bindAccount call will send these uploaded ids instead.
                        imageId = s.toString();
                        view.upLoadImageSuccess(imageId);
                    }
                    @Override
                    protected void error(final int code, String msg) {
                        // After a failed upload, imageId keeps its previous value.
                        view.showToast(msg);
                        view.upLoadImageFail();
                    }
                });
    }
}
