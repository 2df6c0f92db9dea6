/*
 * Presenter for starting a live broadcast: it creates the live session, loads course categories
 * and fetches a video signature. Each method sends one request through the shared chain of
 * RxBasicsFunc1, lifecycle binding and the toMain transformer, then passes the response data to
 * one success callback on the view. No method overrides error, so failures go to
 * RxDialogObserver's own handling. The presenter keeps no state between calls.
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
import com.zenroza.biosphere.bean.CourseCategoryBean;
import com.zenroza.biosphere.bean.OpenLiveCreateBean;
import com.zenroza.biosphere.bean.upload.SignBean;
import com.zenroza.biosphere.contract.LiveBroadcastContract;

import java.io.File;
import java.util.List;

/**
 发起直播
 */
public class LiveBroadcastPresenter extends BasicsMVPPresenter<LiveBroadcastContract.View> implements LiveBroadcastContract.Presenter{

    public LiveBroadcastPresenter(BasicsActivity context) {
        super(context);
    }

    private Api apiService = RetrofitFactory.getInstance().create(Api.class);

    @Override
    public void openLive(String title, String course, String content) {
        // Title, course and content are passed through unchanged, and the created session comes
        // back to the view as an OpenLiveCreateBean.
        apiService.openLive(title,course,content)
        .flatMap(new RxBasicsFunc1<>())
        .compose(getLifecycleProvider().bindToLifecycle())
        .compose(RxSchedulersHelper.toMain())
        .subscribe(new RxDialogObserver<BasicsResponse<OpenLiveCreateBean>>(context,true){
        @Override
        protected void success(BasicsResponse<OpenLiveCreateBean> t) {
            view.openLiveSuccess(t.getData());
        }
    });
    }

    @Override
    public void getCourse(String cate, String q) {
        // Same category lookup as in the launch presenters: only category and query vary, and the
        // last two arguments are null.
        apiService.getCourseCate(cate,q,null,null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<List<CourseCategoryBean>>>(context,true){
                    @Override
                    protected void success(BasicsResponse<List<CourseCategoryBean>> t) {
                        view.getCourseSuccess(t.getData());
                    }
                });
    }

    @Override
    public void getVidoSign(List<File> list) {
        // The signature comes back as a SignBean and goes straight to the view.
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

}
