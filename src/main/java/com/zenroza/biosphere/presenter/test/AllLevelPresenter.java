/*
 * Fetches the system info text stored under the "晋级规则" key and passes its content to the
 * all-levels view. getContent is the only entry point and issues one request per call.
 */
package com.zenroza.biosphere.presenter.test;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.mine.SystemInfoBean;
import com.zenroza.biosphere.contract.mine.AllLevelContract;

/**
 * <p>所有等级 Presenter</p>
 */
public class AllLevelPresenter extends BasicsMVPPresenter<AllLevelContract.View> implements AllLevelContract.AllLevelPresenter {

    /**
     * Retrofit service for Api, built in the constructor from the activity's RetrofitFactory
     * instance.
     */
    private final Api apiService;

    public AllLevelPresenter(BasicsActivity context) {
        super(context);
        this.apiService = RetrofitFactory.getInstance(context).create(Api.class);
    }


    @Override
    public void getContent() {
        apiService.getSystemInfo("晋级规则")
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<SystemInfoBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<SystemInfoBean> value) {
                        SystemInfoBean data = value.getData();
                        // A response without data still reaches the view, as an empty string, so
                        // the view is called on every successful response; otherwise
                        // data.getContent() is passed as it is.
                        if (data == null) {
                            view.getContent("");
                        } else {
                            view.getContent(data.getContent());
                        }
                    }
                });
    }
}
