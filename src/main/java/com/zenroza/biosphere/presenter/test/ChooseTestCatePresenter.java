/*
 * Lets the user pick a test direction. getTestDirectionList loads the list of main exam tags for
 * the view, and selectTopicDirection reports one chosen tag to the server. Both requests run
 * through RxBasicsFunc1, RxSchedulersHelper.toMain() and the lifecycle binding, and only their
 * success paths reach the view.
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
import com.zenroza.biosphere.bean.test.WeExamTag;
import com.zenroza.biosphere.contract.test.ChooseTestCateContract;

import java.util.List;

/**
 * <p>选择测试分类</p>
 */
public class ChooseTestCatePresenter extends BasicsMVPPresenter<ChooseTestCateContract.View> implements ChooseTestCateContract.Presenter {

    private final Api api;

    public ChooseTestCatePresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getTestDirectionList() {
        api.getExamMainTag()
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<WeExamTag>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<WeExamTag>> value) {
                        view.getTestDirectionSuccess(value.getData());
                    }
                });
    }

    @Override
    public void selectTopicDirection(WeExamTag tag) {
        // tag must be non-null, because its id is read while the request is built, before anything
        // is subscribed.
        api.selectTopicClasses(tag.getId())
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        // The response body is ignored: the view gets back the same WeExamTag it
                        // passed in, not anything from the server.
                        view.selectTopicDirectionSuccess(tag);
                    }
                });
    }
}
