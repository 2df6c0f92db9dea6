/*
 * Loads the list of items the user launched, page by page, and can delete one of them. Both list
 * calls share a fixed page size of "20" and report through the same view callbacks. getData reads
 * the userId field, so setUserId should be called first, while getMyLaunchList uses its own
 * arguments. A list failure switches the view to its error state. A delete goes through a dialog
 * observer instead.
 */
package com.zenroza.biosphere.presenter;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxBasicsObserver;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.MyLaunchBean;
import com.zenroza.biosphere.contract.MyLaunchContract;

public class MyLaunchPresenter extends StatusPresenter<MyLaunchContract.View> implements MyLaunchContract.MyLaunchPresenter {

    /**
     * An empty string rather than null, so an unset id is still sent as a value.
     */
    private String userId = "";
    Api mineApi = RetrofitFactory.getInstance().create(Api.class);


    public MyLaunchPresenter(BasicsActivity context) {
        super(context);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void getData() {
        // The initial load is page "1" of 20 items for the stored user id.
        mineApi.getMyLaunchList(userId, "20", "1")
                .flatMap(new RxBasicsFunc1<BasicsResponse<MyLaunchBean>>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<MyLaunchBean>>() {
                    @Override
                    protected void success(BasicsResponse<MyLaunchBean> data) {
                        view.showViewContent();
                        view.getMyLaunchListSuccess(data.getData());
                    }
                    @Override
                    protected void error(int code, String message) {
                        view.showViewError();
                    }
                });
    }

    @Override
    public void getMyLaunchList(String userId, String page, String pageCount) {
        mineApi.getMyLaunchList(userId, "20", page)
                .flatMap(new RxBasicsFunc1<BasicsResponse<MyLaunchBean>>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<MyLaunchBean>>() {
                    @Override
                    protected void success(BasicsResponse<MyLaunchBean> data) {
                        view.showViewContent();
                        view.getMyLaunchListSuccess(data.getData());
                    }
                    @Override
                    protected void error(int code, String message) {
                        view.showViewError();
                    }
                });
    }

    @Override
    public void deleteMyLaunch(String Id) {
        // The fixed second argument "3" is always sent along with the id.
        mineApi.deleteMyLaunch(Id, "3")
                .flatMap(new RxBasicsFunc1<BasicsResponse<Object >>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        view.deleteMyQuestionSuccess();
                    }
                    @Override
                    protected void error(int code, String message) {
                    }
                });
    }
}
