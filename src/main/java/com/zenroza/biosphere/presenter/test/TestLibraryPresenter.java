/*
 * Feeds the question-library overview screen with two lookups: the topic direction value and the
 * info for one class category. Each request is chained straight from the Api call through
 * RxBasicsFunc1, toMain and the lifecycle binding, then handed to a view callback.
 */
package com.zenroza.biosphere.presenter.test;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.test.TestCateInfo;
import com.zenroza.biosphere.contract.test.TestLibraryContract;

public class TestLibraryPresenter extends BasicsMVPPresenter<TestLibraryContract.View>
        implements TestLibraryContract.Presenter {
    /**
     * Api proxy built once in the constructor.
     */
    private final Api api;

    public TestLibraryPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    /**
     * The response data is an Integer passed unchanged to getTopicDirectionSuccess; how it is read
     * is left to the view.
     */
    @Override
    public void getTopicDirection() {
        api.getTopicDirection()
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Integer>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<Integer> value) {
                        view.getTopicDirectionSuccess(value.getData());
                    }
                });
    }

    /**
     * Loads TestCateInfo for cateId, which is forwarded unchanged to the Api even when null.
     */
    @Override
    public void getClassesInfo(Integer cateId) {
        api.getClassesInfo(cateId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<TestCateInfo>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<TestCateInfo> value) {
                        view.getClassesInfoSuccess(value.getData());
                    }
                });
    }
}
