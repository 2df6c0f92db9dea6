/*
 * Fetches the hot search terms, passes them to the view, and shows the error message as a toast on
 * failure.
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
import com.zenroza.biosphere.contract.HotSearchContract;

import java.util.List;

/**
 * Extends BasicsMVPPresenter rather than StatusPresenter, and no content or error state switching
 * happens here; results go straight to the view.
 */
public class HotSearchPresenter extends BasicsMVPPresenter<HotSearchContract.View> implements HotSearchContract.Presenter{

    private final Api api= RetrofitFactory.getInstance().create(Api.class);
    public HotSearchPresenter(BasicsActivity context) {
        super(context);
    }

    @Override
    public void getHotSearch() {
        api.hotSearch()
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<List<String>>>(context,true) {
                    // Hands the plain list of term strings to the view without filtering or
                    // caching it.
                    @Override
                    protected void success(BasicsResponse<List<String>> response) {
                        view.getHotSearchSuccess(response.getData());
                    }

                    @Override
                    protected void error(int code, String errorMessage) {
                        super.error(code, errorMessage);
                        view.showToast(errorMessage);
                    }
                });
    }
}
