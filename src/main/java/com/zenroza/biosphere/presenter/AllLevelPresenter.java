/*
 * Fetches level content as a single string and passes it to view.getContent. getContent calls
 * Api.getAllLevel and passes the result through RxBasicsFunc1. The subscription is bound to the
 * lifecycle, switched to the main thread and observed with RxDialogObserver, and only its success
 * path is overridden.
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
import com.zenroza.biosphere.contract.AllLevelContract;

public class AllLevelPresenter extends BasicsMVPPresenter<AllLevelContract.View> implements AllLevelContract.AllLevelPresenter {
    private final Api apiService;

    public AllLevelPresenter(BasicsActivity context) {
        super(context);
        // The Api is created once per presenter from the shared RetrofitFactory and reused for
        // every call.
        apiService = RetrofitFactory.getInstance().create(Api.class);
    }

    @Override
    public void getContent() {
        apiService.getAllLevel()
                .flatMap(new RxBasicsFunc1<String>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<String>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<String> response) {
                        // The string payload is forwarded unchanged; any parsing is left to the
                        // view.
                        view.getContent(response.getData());
                    }
                });
    }
}
