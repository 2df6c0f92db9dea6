/*
 * Fetches the app introduction text from the server and gives it to the view, moving the screen
 * into its content or error state. getData makes a single request keyed by a fixed label, unwraps
 * it through RxBasicsFunc1 and binds it to the activity's lifecycle before subscribing. The Api
 * instance built in the constructor serves that request.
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
import com.zenroza.biosphere.bean.mine.SystemInfoBean;
import com.zenroza.biosphere.contract.mine.AppIntroduceContract;

public class AppIntroducePresenter extends StatusPresenter<AppIntroduceContract.View> implements AppIntroduceContract.Presenter {
    private final Api api;
    public AppIntroducePresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getAboutUs() {

    }
    @Override
    public void getData() {
        // The fixed label is the only thing that selects which system text this request asks for.
        api.getSystemInfo("App简介")
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<SystemInfoBean>>(context,true) {
                    @Override
                    protected void success(BasicsResponse<SystemInfoBean> value) {
                        // Content is shown before the text is set, so even an empty result leaves
                        // the screen in its content state.
                        view.showViewContent();
                        // A response with no data still counts as success: the view gets an empty
                        // string, so it never receives null here.
                        if (value.getData() == null){
                            view.getAboutUsSuccess("");
                        }else {
                            view.getAboutUsSuccess(value.getData().getContent());
                        }
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        // The base error handling runs first, then the screen switches to its
                        // error state.
                        super.error(code, errorMsg);
                        view.showViewError();
                    }
                });
    }
}
