/*
 * Publishes a live appointment and uploads its cover image. upLoadImage builds a multipart part
 * with UploadUtils, sends it, stores the returned path in thumbImage and reports that path to the
 * view. publishLiveNotice sends all appointment fields in one appointLive call and then signals
 * publishLiveNoticeSuccess. Both use the same Rx chain: flatMap with RxBasicsFunc1,
 * RxSchedulersHelper.toMain(), a lifecycle binding, then RxDialogObserver.
 */
package com.zenroza.biosphere.presenter.live;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.upload.UploadFileBean;
import com.zenroza.biosphere.contract.live.LiveNoticeContract;
import com.zenroza.biosphere.utils.UploadUtils;

import java.io.File;

import okhttp3.MultipartBody;

public class LiveNoticePresenter extends BasicsMVPPresenter<LiveNoticeContract.View> implements LiveNoticeContract.Presenter{

    private final Api apiService;
    /**
     * Path of the last uploaded image; it stays empty until an upload succeeds or setThumbImage is
     * called.
     */
    private String thumbImage = "";

    public LiveNoticePresenter(BasicsActivity context) {
        super(context);
        apiService = RetrofitFactory.getInstance(context).create(Api.class);
    }

    public void setThumbImage(String thumbImage) {
        this.thumbImage = thumbImage;
    }

    @Override
    public void publishLiveNotice(String title, Integer categoryId, String remark, String date, String startTime, String endTime, String thumbImage, String video_path, Integer timeLong) {
        // The thumbImage parameter shadows the field, so the image sent is whatever the caller
        // passes, not the stored path.
        apiService.appointLive(title, categoryId, remark, date, startTime, endTime, thumbImage, video_path, timeLong)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                       view.publishLiveNoticeSuccess();
                    }
                });
    }

    @Override
    public void upLoadImage(File file) {
        // UploadUtils wraps the file into a single multipart part, and uploadImage receives only
        // that part.
        MultipartBody.Part body = UploadUtils.getUploadParams(file);
        apiService.uploadImage(body)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<UploadFileBean>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<UploadFileBean> value) {
                        // The path is stored before the view is notified, so the field already
                        // holds it when uploadImageSuccess runs.
                        thumbImage = value.getData().getPath();
                        view.uploadImageSuccess(thumbImage);
                    }
                });
    }


}
