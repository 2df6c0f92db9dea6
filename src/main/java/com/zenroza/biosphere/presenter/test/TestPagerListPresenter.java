/*
 * Loads category info and a paged reel list for a test pager screen, redoes a reel, and queries a
 * reel's status. Each method sends one Api request through RxBasicsFunc1 and
 * RxSchedulersHelper.toMain(), binds it to the lifecycle provider, and forwards the data to the
 * view on success. The methods share only the api proxy and can be called in any order.
 * getReelList is the only one that calls showViewContent, so the content state changes only when a
 * reel page arrives.
 */
package com.zenroza.biosphere.presenter.test;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxBasicsObserver;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.test.GroupTypeTestBean;
import com.zenroza.biosphere.bean.test.ReelListInfoBean;
import com.zenroza.biosphere.contract.test.TestPagerListContract;

import java.util.List;

public class TestPagerListPresenter extends StatusPresenter<TestPagerListContract.View> implements TestPagerListContract.Presenter {

    private final Api api;

    public TestPagerListPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getCateInfo(int cateId) {
        // The whole list of GroupTypeTestBean from the response is handed to the view unchanged.
        api.getReelCateInfo(cateId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<GroupTypeTestBean>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<GroupTypeTestBean>> value) {
                        view.getCateInfoSuccess(value.getData());
                    }
                });
    }

    /**
     * Left empty; the screen loads through getCateInfo and getReelList instead.
     */
    @Override
    public void getData() {

    }

    @Override
    public void getReelList(Integer page, Integer pageSize, Integer cateId, Integer oneCateId, Integer twoCateId, Integer threeCateId) {
        // All six paging and category arguments go straight to the request, so null values are
        // forwarded as nulls.
        api.getReelList(page, pageSize, cateId, oneCateId, twoCateId, threeCateId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<ReelListInfoBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<ReelListInfoBean> value) {
                        view.showViewContent();
                        view.getReelListSuccess(value.getData());
                    }
                });
    }

    @Override
    public void redoList(int position, int reelId) {
        // The first two redoTest arguments are null and reelId fills the third.
        // TestResultPresenter does the reverse: it passes 2 and an id and leaves the third null.
        // position is not sent; it only comes back through onRedoListSuccess.
        api.redoTest(null, null, reelId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.onRedoListSuccess(position);
                    }
                });
    }

    @Override
    public void getReelStatus(int reelId) {
        api.getReelStatus(reelId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxBasicsObserver<BasicsResponse<Integer>>() {
                    @Override
                    protected void success(BasicsResponse<Integer> value) {
                        view.getReelStatusSuccess(value.getData());
                    }
                });
    }
}
