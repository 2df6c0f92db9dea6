/*
 * Posts an answer to a question, with optional images. With images, the files are uploaded first
 * as multipart parts and the returned ids are joined into a comma-separated string. Only then is
 * the answer sent with that string. Without images, the answer is sent with an empty image string.
 * Both paths show the same success toast and then notify the view.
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
import com.zenroza.biosphere.contract.SendAnswerContract;
import com.zenroza.biosphere.utils.UploadUtils;
import com.zenroza.commoncore.utils.ToastUtils;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

public class SendAnswerPresenter extends BasicsMVPPresenter<SendAnswerContract.View> implements SendAnswerContract.SendAnswerPresenter {
    /**
     * Retrofit service shared by the upload and answer requests.
     */
    Api mineApi;

    public SendAnswerPresenter(BasicsActivity context) {
        super(context);
        mineApi = RetrofitFactory.getInstance().create(Api.class);
    }

    @Override
    public void sendAnswer(String id, List<File> image, String content) {
       // A null or empty list takes the direct path, so uploadImageIds is never called without
       // parts.
       if (image!=null && image.size()>0) {
           List<MultipartBody.Part> parts = UploadUtils.getUploadParams(image);
           // Chaining with flatMap sends the answer only after the upload response has passed
           // RxBasicsFunc1. One observer therefore sees failures from either request.
           this.mineApi.uploadImageIds(parts)
                   .flatMap(new RxBasicsFunc1<>())
                   .flatMap((data) -> {
                       // 拼接上传后的图片id，以逗号分隔
                       StringBuilder imageID = new StringBuilder();
                       // Every id except the last gets a trailing comma. For example, ids 7, 9 and
                       // 12 give "7,9,12", one id 7 gives "7", and an empty list gives "".
                       for (int i = 0; i < data.getData().size(); i++) {
                           if (i == data.getData().size() - 1) {
                               imageID.append(data.getData().get(i).getId());
                           } else if (i < data.getData().size() - 1) {
                               imageID.append(data.getData().get(i).getId()).append(",");
                           }
                       }
                       // The inner flatMap runs the answer response through RxBasicsFunc1, so both
                       // branches hand the observer the same BasicsResponse<Object>.
                       return this.mineApi.sendAnswer(id, imageID.toString(), content)
                               .flatMap(new RxBasicsFunc1<Object>());
                   })
                   .compose(this.getLifecycleProvider().bindToLifecycle())
                   .compose(RxSchedulersHelper.toMain())
                   .subscribe(new RxDialogObserver<BasicsResponse<Object>>(this.context, true) {
                       @Override
                       protected void success(BasicsResponse<Object> data) {
                           // The toast says the answer was published and awaits review; the
                           // no-image branch shows the same text before the same view callback.
                           ToastUtils.show(context, "回答发布成功，请等待审核");
                           SendAnswerPresenter.this.view.sendAnswerSuccess();
                       }

                       @Override
                       protected void error(int code, String msg) {
                           super.error(code, msg);
                       }

                   });
       }else {
           this.mineApi.sendAnswer(id,"", content)
                   .flatMap(new RxBasicsFunc1<Object>())
                   .compose(this.getLifecycleProvider().bindToLifecycle())
                   .compose(RxSchedulersHelper.toMain())
                   .subscribe(new RxDialogObserver<BasicsResponse<Object>>(this.context, true) {
                       @Override
                       protected void success(BasicsResponse<Object> data) {
                           ToastUtils.show(context, "回答发布成功，请等待审核");
                           SendAnswerPresenter.this.view.sendAnswerSuccess();
                       }

                       @Override
                       protected void error(int code, String msg) {
                           super.error(code, msg);
                       }
                   });
       }
    }
}
