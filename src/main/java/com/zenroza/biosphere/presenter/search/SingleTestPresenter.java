/*
 * Loads the detail of one test by id and passes it to the view: a single request whose
 * BasicsResponse goes through RxBasicsFunc1, is bound to the screen's lifecycle and reports only
 * on success.
 */
package com.zenroza.biosphere.presenter.search;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.search.TestBeanDetail;
import com.zenroza.biosphere.contract.search.SingleTestContract;

public class SingleTestPresenter extends BasicsMVPPresenter<SingleTestContract.View> implements SingleTestContract.Presenter {

    /**
     * 网络请求接口
     */
    private final Api apiService;

    /**
     * Builds the Api proxy from the activity's RetrofitFactory instance; getTestInfo depends on it
     * being set here.
     */
    public SingleTestPresenter(BasicsActivity activity) {
        super(activity);
        //初始化
        apiService = RetrofitFactory.getInstance(activity).create(Api.class);
    }

    @Override
    public void getTestInfo(Integer testId) {
        // testId goes to getTestBeanDetail as given; on failure this method makes no view callback
        // of its own, leaving it to RxDialogObserver's default error handling.
        apiService.getTestBeanDetail(testId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<TestBeanDetail>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<TestBeanDetail> response) {
                        //获取测评详情成功
                        view.getTestInfoSuccess(response.getData());
                    }
                });
    }
}
