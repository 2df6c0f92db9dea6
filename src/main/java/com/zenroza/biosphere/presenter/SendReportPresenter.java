/*
 * Sends a report on a target id, with optional image files. When files are given, they are
 * uploaded through uploadImage, the returned ids are joined with commas, and sendReport is chained
 * on that string. Otherwise sendReport gets an empty image string. On failure both paths show the
 * server message as a toast; on success both call sendReportSuccess.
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
import com.zenroza.biosphere.contract.SendReportContract;
import com.zenroza.biosphere.utils.UploadUtils;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

public class SendReportPresenter extends BasicsMVPPresenter<SendReportContract.View> implements SendReportContract.Presenter {
    /**
     * Retrofit service shared by the upload and report requests.
     */
    Api api;

    public SendReportPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance().create(Api.class);
    }

    @Override
    public void sendReport(String id,List<File> file) {
        // A null or empty file list goes straight to sendReport with "".
        if (file !=null && file.size()>0){
            List<MultipartBody.Part> parts = UploadUtils.getUploadParams(file);
            // Unlike the answer and question presenters, the upload response is not passed through
            // RxBasicsFunc1 before its ids are read; only the report response is.
            api.uploadImage(parts)
               .flatMap((data) -> {
                   StringBuilder imageID = new StringBuilder();
                   for (int i = 0; i < data.getData().size(); i++) {
                       // Every id gets a leading comma. For example, ids 4 and 6 build ",4,6", and
                       // the substring below drops the first character to give "4,6".
                       imageID.append(",").append(data.getData().get(i).getId());
                   }
                   // 去掉开头多余的逗号
                   String str = imageID.toString();
                   StringBuilder formatStr = new StringBuilder(str.substring(1, str.length()));
                   // The report request runs only after the upload emits. Its response goes
                   // through RxBasicsFunc1, so the observer type matches the no-file branch.
                   return api.sendReport(id,formatStr.toString()).flatMap(new RxBasicsFunc1<Object>());
               })
               .compose(getLifecycleProvider().bindToLifecycle())
               .compose(RxSchedulersHelper.toMain())
               .subscribe(new RxDialogObserver<BasicsResponse<Object>>(this.context, true) {
                   @Override
                   protected void success(BasicsResponse<Object> data) {
                       SendReportPresenter.this.view.sendReportSuccess();
                   }

                   @Override
                   protected void error(int code, String msg) {
                       // Only the message is shown. The error code is ignored and super.error is
                       // not called.
                       SendReportPresenter.this.view.showToast(msg);
                   }
               });
        }else{
            api.sendReport(id,"")
                    .flatMap(new RxBasicsFunc1<Object>())
                    .compose(this.getLifecycleProvider().bindToLifecycle())
                    .compose(RxSchedulersHelper.toMain())
                    .subscribe(new RxDialogObserver<BasicsResponse<Object>>(this.context, true) {
                        @Override
                        protected void success(BasicsResponse<Object> data) {
                            SendReportPresenter.this.view.sendReportSuccess();
                        }

                        @Override
                        protected void error(int code, String msg) {
                            // Same failure handling as the upload branch: the server message
                            // becomes a toast.
                            SendReportPresenter.this.view.showToast(msg);
                        }
                    });
        }

    }
}
