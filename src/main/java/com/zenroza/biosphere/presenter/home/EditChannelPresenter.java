/*
 * Loads every channel for the editing screen and saves the edited channel list back to the server.
 * Both calls pass the Api observable through RxBasicsFunc1, RxSchedulersHelper.toMain() and a
 * lifecycle binding before an RxDialogObserver delivers the result to the view.
 */
package com.zenroza.biosphere.presenter.home;

import com.google.gson.Gson;
import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.contract.home.EditChannelContract;
import com.zenroza.biosphere.entity.AllChannel;
import com.zenroza.biosphere.entity.ChannelBean;

import java.util.List;

public class EditChannelPresenter extends StatusPresenter<EditChannelContract.View> implements EditChannelContract.Presenter {
    /**
     * Retrofit service built in the constructor and reused by both requests.
     */
    private final Api api;

    public EditChannelPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getData() {
        api.getAllChannels()
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<AllChannel>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<AllChannel> value) {
                        // showViewContent runs before getDataSuccess, so the view switches to its
                        // content state before it binds the data.
                        view.showViewContent();
                        view.getDataSuccess(value.getData());
                    }
                });
    }

    @Override
    public void saveChannel(List<ChannelBean> list) {
        // Gson turns the whole list into a single JSON array string, which is the only body
        // saveChannels receives.
        String json = new Gson().toJson(list);
        api.saveChannels(json)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,true) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        // The toast text comes from the response message, and saveChannelSuccess
                        // is reached only after the save succeeds.
                        view.showToast(value.getMsg());
                        view.saveChannelSuccess();
                    }
                });
    }
}
