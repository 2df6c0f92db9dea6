/*
 * Serves the recorded-lesson playback screen with two Api calls: following a user and listing a
 * lesson's downloadable files. Both chains pass the response through RxBasicsFunc1 and bind to the
 * activity lifecycle. They switch to the main thread and report through an RxDialogObserver built
 * with the activity context and true.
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
import com.zenroza.biosphere.bean.DownLoadFileBean;
import com.zenroza.biosphere.contract.RecordingPlayContract;

import java.util.List;

/**
 * 录播课视频播放页面
 */
public class RecordingPlayPresenter extends BasicsMVPPresenter<RecordingPlayContract.View> implements RecordingPlayContract.Presenter {

    /**
     * Final and created once in the constructor, so both requests share one Retrofit service.
     */
    private final Api apiService;

    public RecordingPlayPresenter(BasicsActivity context) {
        super(context);
        apiService = RetrofitFactory.getInstance().create(Api.class);
    }

    @Override
    public void onFollow(String user_id) {
        // Only success is overridden; a failed follow produces no view callback from this class.
        this.apiService.onFollow(user_id)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        RecordingPlayPresenter.this.view.onFollowSuccess();
                    }
                });
    }

    @Override
    public void getFileList(String id) {
        // The second argument is fixed at "1" on every call. The file list in the response is
        // handed to the view as it arrives.
        this.apiService.getFileLists(id,"1")
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<List<DownLoadFileBean>>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<List<DownLoadFileBean>> response) {
                        view.getFileListSuccess(response.getData());
                    }

                    @Override
                    protected void error(int code, String message) {
                        // The base error handling runs first, then the server message is shown as
                        // a toast so the user sees why the list failed.
                        super.error(code, message);
                        view.showToast(message);
                    }
                });
    }
}
