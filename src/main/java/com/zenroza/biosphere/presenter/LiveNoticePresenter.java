/*
 * Drives the live-notice screen: it uploads cover images, fetches a video signature and submits
 * the notice, and reports each result to LiveNoticeContract.View. Every request runs the same
 * chain: the Api call, the RxBasicsFunc1 flatMap, lifecycle binding, RxSchedulersHelper.toMain(),
 * then an observer whose success hook calls the view. The only shared state is thumbId.
 * upLoadImage or setThumbId fills it and sendLiveNotice reads it, so for the notice to carry a
 * cover, an upload or an explicit set must finish before sending.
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
import com.zenroza.biosphere.bean.upload.SignBean;
import com.zenroza.biosphere.bean.UploadImageBean;
import com.zenroza.biosphere.contract.LiveNoticeContract;
import com.zenroza.biosphere.utils.UploadUtils;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

public class LiveNoticePresenter extends BasicsMVPPresenter<LiveNoticeContract.View> implements LiveNoticeContract.Presenter {
    private final Api apiService;
    /**
     * Comma-joined image ids sent with the notice. It starts empty, so a notice sent before any
     * upload or setThumbId carries an empty string.
     */
    private String thumbId = "";


    public LiveNoticePresenter(BasicsActivity activity) {
        super(activity);
        apiService = RetrofitFactory.getInstance().create(Api.class);
    }

    /**
     * Overwrites any ids stored by an earlier upload; the next sendLiveNotice sends this value as
     * it stands.
     */
    public void setThumbId(String thumbId) {
        this.thumbId = thumbId;
    }

    @Override
    public void sendLiveNotice(String title, String viewuser, String type, String start_time, String live_address, String uid, String video_url) {
        // thumbId is read when the call is made rather than passed in, so it holds whatever the
        // latest upload or setThumbId stored.
        apiService.sendLiveNotice(title, viewuser, type, start_time, live_address, uid, video_url, thumbId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<SignBean>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<SignBean> data) {
                        view.sendLiveNoticeSuccess();
                    }
                });
    }

    @Override
    public void getVideoSign(List<File> files) {
        apiService.getVideoSign()
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<SignBean>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<SignBean> data) {
                        view.getVideoSignSuccess(data.getData());
                    }
                });
    }

    @Override
    public void upLoadImage(List<File> files) {
        // UploadUtils turns each file into a multipart part, and all parts go in one request.
        List<MultipartBody.Part> partList = UploadUtils.getUploadParams(files);
        apiService.uploadImage(partList)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<List<UploadImageBean>>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<List<UploadImageBean>> basicsResponse) {
                        // Joins the returned ids in response order with commas and no trailing
                        // comma. Ids 7, 12 and 30 give "7,12,30", a single id 7 gives "7", and an
                        // empty list leaves "".
                        StringBuilder id = new StringBuilder();
                        for (int i = 0; i < basicsResponse.getData().size(); i++) {
                            if (i == (basicsResponse.getData().size() - 1)) {
                                id.append(basicsResponse.getData().get(i).getId());
                            } else {
                                id.append(basicsResponse.getData().get(i).getId()).append(",");
                            }
                        }
                        // Stored here so that a later sendLiveNotice sends these ids; the same
                        // string is also handed to the view.
                        thumbId = id.toString();
                        view.upLoadImageSuccess(thumbId);
                    }

                    @Override
                    protected void error(int code, String msg) {
                        view.showToast(msg);
                    }
                });
    }
}
