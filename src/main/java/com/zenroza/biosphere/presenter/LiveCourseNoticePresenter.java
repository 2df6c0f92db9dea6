/*
 * Sends a live course notice, optionally with a thumbnail, and fetches a video signature.
 * upLoadImage sends the files as multipart parts, joins the returned image ids with commas and
 * stores them in thumbId. sendLiveCourseNotice sends whatever thumbId holds at that moment, so the
 * upload must finish before the notice is sent for the image to be attached. setThumbId lets the
 * screen replace the value directly. Every request shares the RxBasicsFunc1, lifecycle and toMain
 * chain with an RxDialogObserver.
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
import com.zenroza.biosphere.contract.LiveCourseNoticeContract;
import com.zenroza.biosphere.utils.UploadUtils;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

/**
* 直播通知 presenter
*/
public class LiveCourseNoticePresenter extends BasicsMVPPresenter<LiveCourseNoticeContract.View> implements LiveCourseNoticeContract.Presenter{

    public LiveCourseNoticePresenter(BasicsActivity context) {
        super(context);
    }

    /**
     * Starts empty. Each successful upload or setThumbId call replaces it, and it is read only
     * when the notice is sent.
     */
    private String thumbId = "";

    public void setThumbId(String thumbId) {
        this.thumbId = thumbId;
    }

    private final Api apiService = RetrofitFactory.getInstance().create(Api.class);

    @Override
    public void sendLiveCourseNotice(String title, String course, String reward) {

        // Only title, course and thumbId vary; the three middle arguments are always empty
        // strings.
        apiService.sendLiveCourseNotice(title,course,"","","",thumbId)
        .flatMap(new RxBasicsFunc1<>())
        .compose(getLifecycleProvider().bindToLifecycle())
        .compose(RxSchedulersHelper.toMain())
        .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,true){
            @Override
            protected void success(BasicsResponse<Object> t) {
                view.sendLiveCourseNoticeSuccess();
            }
        });
    }



    @Override
    public void getVidoSign(List<File> list) {
        // The signature goes to the view; failures use the observer's default handling.
        apiService.getVideoSign()
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<SignBean>>(context,true){
                    @Override
                    protected void success(BasicsResponse<SignBean> t) {
                        view.getVideoSignSuccess(t.getData());
                    }
                });
    }

    @Override
    public void upLoadImage(List<File> list) {
        List<MultipartBody.Part> parts = UploadUtils.getUploadParams(list);
        apiService.uploadImageIds(parts)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<List<UploadImageBean>>>(context,true){
                    @Override
                    protected void success(BasicsResponse<List<UploadImageBean>> t) {
                        // Ids 4 and 9 are joined as "4,9", and a single id gives just that id. An
                        // empty result gives an empty string, which also replaces any earlier
                        // thumbId.
                        StringBuilder s = new StringBuilder();
                        for (int i = 0; i < t.getData().size(); i++) {
                            if (i == t.getData().size()-1){
                                s.append(t.getData().get(i).getId());
                            }else {
                                s.append(t.getData().get(i).getId()).append(",");
                            }
                        }
                        // Stored first, so the value passed to the view matches the one later sent
                        // with the notice.
                        thumbId = s.toString();
                        view.upLoadImageSuccess(thumbId);
                    }

                    @Override
                    protected void error(int code, String msg) {
                        // On failure thumbId keeps its earlier value.
                        view.showToast(msg);
                    }
                });
    }
}
