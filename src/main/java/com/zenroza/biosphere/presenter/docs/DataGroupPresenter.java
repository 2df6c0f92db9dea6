/*
 * Loads pages of data teams for the group list and hands each page to the view after calling
 * showViewContent. Only getDataList sends a request; getData sends nothing.
 */
package com.zenroza.biosphere.presenter.docs;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.docs.DataTeamBean;
import com.zenroza.biosphere.contract.docs.DataGroupContract;

public class DataGroupPresenter extends StatusPresenter<DataGroupContract.View> implements DataGroupContract.Presenter{

    private final Api api;

    public DataGroupPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getDataList(int page, int pageSize) {
        // The keyword slot is fixed to the empty string, whereas DataGroupSearchPresenter passes a
        // caller's keyword to this same getTeamList endpoint.
        api.getTeamList(page, pageSize, "")
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<DataTeamBean>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<DataTeamBean> value) {
                        // showViewContent runs only on success, so a failed page leaves the view
                        // in whatever state it already had.
                        view.showViewContent();
                        view.getDataListSuccess(value.getData());
                    }
                });
    }

    @Override
    public void getData() {

    }
}
