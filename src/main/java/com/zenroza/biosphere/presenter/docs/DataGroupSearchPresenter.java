/*
 * Runs keyword searches over the data-team list and hands each page of results to the view after
 * calling showViewContent. It uses the same getTeamList endpoint as DataGroupPresenter, but the
 * caller supplies the keyword. Only getGroupDataList sends a request.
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
import com.zenroza.biosphere.contract.docs.DataGroupSearchContract;

public class DataGroupSearchPresenter extends StatusPresenter<DataGroupSearchContract.View> implements DataGroupSearchContract.Presenter{

    private final Api api;

    public DataGroupSearchPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getGroupDataList(int page, int pageSize, String keyword) {
        // keyword is passed through unchanged. Paging through one search means calling again with
        // the same keyword and the next page number, because the presenter stores no search state.
        api.getTeamList(page, pageSize, keyword)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<DataTeamBean>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<DataTeamBean> value) {
                        // The view switches to its content state only when a page arrives
                        // successfully.
                        view.showViewContent();
                        view.getGroupDataListSuccess(value.getData());
                    }
                });
    }


    @Override
    public void getData() {

    }
}
