/*
 * Loads and deletes the user's works through the Api service and reports results to the
 * MyWorksContract view. getData uses the content and type stored through the setters and always
 * asks for page 1 with 10 items and a null user id, while getMyWorks takes every query value from
 * its caller. Each request goes through the same chain: RxBasicsFunc1, then
 * RxSchedulersHelper.toMain(), then binding to the lifecycle provider so the subscription is tied
 * to the screen. On success the view is switched to its content state before it receives the data.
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
import com.zenroza.biosphere.contract.mine.MyWorksContract;
import com.zenroza.biosphere.entity.AllWorksBean;

/**
 * 我的原创
 *
 */
public class MyWorksPresenter extends StatusPresenter<MyWorksContract.View> implements MyWorksContract.Presenter {

    /**
     * Keyword and type used only by getData; if setContent and setType are not called first,
     * getData sends null content and type 0.
     */
    private String content;
    private int type;

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(int type) {
        this.type = type;
    }

    private final Api api;

    public MyWorksPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getData() {
        // Paging is fixed at the first page of 10, so repeated calls reload the same first page.
        api.getWorkList(null, type, content, 1, 10)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<AllWorksBean>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<AllWorksBean> response) {
                        view.showViewContent();
                        view.getMyWorksSuccess(response.getData());
                    }
                });
    }

    @Override
    public void getMyWorks(Integer userId, Integer type, String keyword, Integer page, Integer pageSize) {
        // Unlike getData, the caller controls user, type, keyword and paging, but results go to
        // the same getMyWorksSuccess callback, so the view has to tell pages apart itself.
        api.getWorkList(userId, type, keyword, page, pageSize)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<AllWorksBean>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<AllWorksBean> response) {
                        view.showViewContent();
                        view.getMyWorksSuccess(response.getData());
                    }
                });
    }

    @Override
    public void deleteWorks(Integer type, String id) {
        api.deleteMyWork(type,id)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,true) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        // The view gets no id back from this callback, so it has to track which
                        // item it asked to remove.
                        view.deleteWorksSuccess();
                    }
                });
    }
}
