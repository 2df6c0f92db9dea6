/*
 * Loads circle work details for a fragment. getData uses the id and type stored through the
 * setters, while getCircleWorkInfo takes every value as an argument. Both call
 * getSocialCircleWorkInfo, show the content state, and pass the SocialCircleWorkDetailBean to the
 * view. The setters must run before getData, because getData reads the fields at call time.
 */
package com.zenroza.biosphere.presenter.socialcircle;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.socialcircle.SocialCircleWorkDetailBean;
import com.zenroza.biosphere.contract.socialcircle.SocialCircleDetailFragmentContract;

public class SocialCircleDetailFragmentPresenter extends StatusPresenter<SocialCircleDetailFragmentContract.View> implements SocialCircleDetailFragmentContract.Presenter {
    private final Api api;

    /**
     * Both fields are plain ints, so until setType and setId are called they hold 0, and getData
     * would send 0 for each.
     */
    private int type;
    private int id;

    public void setType(int type) {
        this.type = type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public SocialCircleDetailFragmentPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getData() {
        // type goes in the slot that getCircleWorkInfo calls from, and 1 and 20 fill the page and
        // size slots, so getData always requests the first page of 20.
        api.getSocialCircleWorkInfo(id, type, 1, 20)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<SocialCircleWorkDetailBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<SocialCircleWorkDetailBean> value) {
                        view.showViewContent();
                        view.getCircleWorkInfoSuccess(value.getData());
                    }

                    // Passes code and message straight to the inherited handler, so errors are
                    // handled exactly as by the base observer.
                    @Override
                    protected void error(int code, String errorMsg) {
                        super.error(code, errorMsg);
                    }
                });
    }

    @Override
    public void getCircleWorkInfo(Integer id, Integer from, Integer page, Integer size) {
        // Integer parameters are passed as given; unboxing, if any, happens inside the Api call,
        // not here.
        api.getSocialCircleWorkInfo(id, from, page, size)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<SocialCircleWorkDetailBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<SocialCircleWorkDetailBean> value) {
                        view.showViewContent();
                        view.getCircleWorkInfoSuccess(value.getData());
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        super.error(code, errorMsg);
                    }
                });
    }
}
