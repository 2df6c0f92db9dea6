/*
 * Presenter for the wrong-question list. It loads wrong questions, deletes one, submits a reason
 * for one, and loads course categories. getData reads ids, cateid, type and pid from fields that
 * the setters fill. getWrongLists takes the same values as arguments and leaves the fields alone.
 * Each request is bound to the lifecycle provider and observed through
 * RxSchedulersHelper.toMain(). Only success handlers do work, so failures rely on the observers'
 * own handling.
 */
package com.zenroza.biosphere.presenter;

import androidx.annotation.NonNull;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxBasicsObserver;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.CourseCategoryBean;
import com.zenroza.biosphere.bean.WrongBean;
import com.zenroza.biosphere.contract.WrongTopicContract;
import com.zenroza.commoncore.utils.LogUtils;

import java.util.List;

public class WrongTopicPresenter extends StatusPresenter<WrongTopicContract.View> implements WrongTopicContract.WrongTopicPresenter {

    /**
     * Query values for getData. They start as empty strings and are sent as such if no setter is
     * called.
     */
    private String ids = "";
    private String cateid = "";
    private String type = "";
    private String pid = "";
    Api mineApi;

    public WrongTopicPresenter(BasicsActivity context) {
        super(context);
        mineApi = RetrofitFactory.getInstance().create(Api.class);
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public void setCateid(String cateid) {
        this.cateid = cateid;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void getData() {
        LogUtils.e("传入的参数"," ids:" + ids + " cateid:" + cateid + " type:" + type);
        // The positions follow getWrongLists below, so "20" is the page size and "1" is the page,
        // with an empty keyword.
        mineApi.getWrongLists(ids, cateid, type, "20", "1", "", pid)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<WrongBean>>() {
                    @Override
                    protected void success(BasicsResponse<WrongBean> response) {
                        LogUtils.e("请求之后的  ", "data" + response.getData());
                        view.showViewContent();
                        view.getWrongListsSuccess(response.getData());
                    }
                });
    }

    @Override
    public void getWrongLists(String ids, String cateid, String type, String pagesize, String page, String keyword, String pid) {
        // Paging is left to the caller. The stored fields are neither read nor updated here, so a
        // later getData still uses the setter values.
        mineApi.getWrongLists(ids, cateid, type, pagesize, page, keyword, pid)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<WrongBean>>() {
                    @Override
                    protected void success(BasicsResponse<WrongBean> response) {
                        view.showViewContent();
                        view.getWrongListsSuccess(response.getData());
                    }
                });
    }

    @Override
    public void deleteWrong(String id) {
        // Success only notifies the view; the presenter keeps no list of its own to update.
        mineApi.deleteWrong(id).flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true){

                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.deleteWrongSuccess();
                    }
                });
    }

    @Override
    public void submitReason(String id, String reason) {
        mineApi.submitReason(id, reason)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.submitResonSuccess();
                    }
                });
    }

    @Override
    public void getCourseCate(String pid, String type) {
        // The third argument is passed as null and the fourth is fixed at "1". The category list
        // goes to the view as returned.
        mineApi.getCourseCate(pid, type, null, "1")
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<List<CourseCategoryBean>>>(context, true){

                    @Override
                    protected void success(BasicsResponse<List<CourseCategoryBean>> response) {
                        view.getCourseCateSuccess(response.getData());
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }
}
