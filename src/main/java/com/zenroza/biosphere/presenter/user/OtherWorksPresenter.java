/*
 * Presenter that fetches one page of a user's works, filtered by type and content, and hands the
 * AllWorksBean to the view on success. Unlike WorksItemPresenter, it has no stored filters and no
 * status view, so each call carries all of its arguments.
 */
package com.zenroza.biosphere.presenter.user;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.contract.user.OtherWorksContract;
import com.zenroza.biosphere.entity.AllWorksBean;

public class OtherWorksPresenter extends BasicsMVPPresenter<OtherWorksContract.View> implements OtherWorksContract.Presenter {

    private final Api apiService;

    public OtherWorksPresenter(BasicsActivity context) {
        super(context);
        apiService = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getMyWorks(Integer userId, Integer type, String content, Integer page, Integer pageSize) {
        // The request is tied to the host through bindToLifecycle, so RxLifecycle disposes of it
        // when the provider's lifecycle ends.
        apiService.getWorkList(userId, type, content, page, pageSize)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<AllWorksBean>>(context, false) {

                    @Override
                    protected void success(BasicsResponse<AllWorksBean> value) {
                        // No showViewContent call comes before this, because the base class is not
                        // a StatusPresenter.
                        view.getMyWorksSuccess(value.getData());
                    }
                });
    }
}
