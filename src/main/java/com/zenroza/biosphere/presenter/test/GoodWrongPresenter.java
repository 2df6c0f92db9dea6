/*
 * Loads the categories of the wrong-answer book for a given type and shows them. getCateList
 * issues the request, and its success callback puts the view into its content state before passing
 * the category list.
 */
package com.zenroza.biosphere.presenter.test;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.test.GoodWrongCateBean;
import com.zenroza.biosphere.contract.test.GoodWrongContract;

import java.util.List;

/**
 * <p>错题本</p>
 */
public class GoodWrongPresenter extends StatusPresenter<GoodWrongContract.View> implements GoodWrongContract.Presenter {

    private final Api api;

    public GoodWrongPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getData() {

    }

    @Override
    public void getCateList(int type) {
        // type is forwarded unchanged to getGoodWrongCateList; this presenter does not check its
        // range, so each caller chooses it.
        api.getGoodWrongCateList(type)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<GoodWrongCateBean>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<GoodWrongCateBean>> value) {
                        // showViewContent is called whether the delivered list is empty or null.
                        view.showViewContent();
                        view.getCateListSuccess(value.getData());
                    }
                });
    }
}
