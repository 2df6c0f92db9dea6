/*
 * Loads help-center content in two ways that share one Api request. getData() uses
 * RxBasicsObserver and switches the view to its content state on success. getHelpCenter() uses an
 * RxDialogObserver and delivers the data without changing that state. On failure, both call
 * super.error and then show the view's error state. The presenter holds no state besides its Api
 * proxy.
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
import com.zenroza.biosphere.bean.HelpCenterBean;
import com.zenroza.biosphere.contract.HelpContentContract;

public class HelpCenterPresenter extends StatusPresenter<HelpContentContract.View> implements HelpContentContract.Presenter {
    /**
     * Retrofit-built Api proxy used by both load methods.
     */
    private final Api api = RetrofitFactory.getInstance().create(Api.class);

    public HelpCenterPresenter(BasicsActivity context) {
        super(context);
    }

    @Override
    public void getData() {
        api.getHelpCenter()
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<HelpCenterBean>>() {
            @Override
            protected void success(BasicsResponse<HelpCenterBean> recommend) {
                // The content state is switched before the HelpCenterBean is delivered, so the
                // view is already in that state when it renders the data.
                view.showViewContent();
                view.getHelpCenterSuccess(recommend.getData());
            }

            @Override
            protected void error(int code, String message) {
                // The base error handling runs first, then the view is put into its error state;
                // dropping the super call would skip RxBasicsObserver's own handling.
                super.error(code, message);
                view.showViewError();
            }
        });
    }

    @Override
    public void getHelpCenter() {
        api.getHelpCenter()
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<HelpCenterBean>>(context,true) {
                    @Override
                    protected void success(BasicsResponse<HelpCenterBean> helpCenterBeanBasicsResponse) {
                        // Only the data is delivered; unlike getData(), the content state is not
                        // switched here.
                        view.getHelpCenterSuccess(helpCenterBeanBasicsResponse.getData());
                    }

                    @Override
                    protected void error(int code, String message) {
                        super.error(code, message);
                        // Both load paths end in the same view error state, so the view cannot
                        // tell which one failed.
                        view.showViewError();
                    }
                });
    }

    public void setType(String type) {

    }

    public void setId(String id) {

    }

    public void setPid(String pid) {

    }

}
