/*
 * Queries the help center with text from the view and shows the returned HelpBean list, or the
 * error layout if the request fails. getData has an empty body, so the view gets content only
 * through getHelpCenter.
 */
package com.zenroza.biosphere.presenter.mine;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.mine.HelpBean;
import com.zenroza.biosphere.contract.mine.HelpContentContract;

import java.util.List;

public class HelpCenterPresenter extends StatusPresenter<HelpContentContract.View> implements HelpContentContract.Presenter {

    private final Api api;

    public HelpCenterPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getData() {
    }

    @Override
    public void getHelpCenter(String content) {
        // The search text is passed straight to api.getHelpCenter, with no local filtering of the
        // result.
        api.getHelpCenter(content)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<HelpBean>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<HelpBean>> value) {
                        view.showViewContent();
                        view.getHelpCenterSuccess(value.getData());
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        // Keeps the base observer's error handling and then switches the page to
                        // its error layout.
                        super.error(code, errorMsg);
                        view.showViewError();
                    }
                });
    }
}
