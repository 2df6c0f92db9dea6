/*
 * Requests an AnswerEndBean for the string held in array. On success it first switches the view to
 * its content state, then hands the bean over.
 */
package com.zenroza.biosphere.presenter;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxBasicsObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.AnswerEndBean;
import com.zenroza.biosphere.contract.AnswerEndContract;

public class AnswerEndPresenter extends StatusPresenter<AnswerEndContract.View> implements AnswerEndContract.AnswerEndPresenter {
    /**
     * Must be set through setArray before getData; otherwise null is sent as the request argument.
     */
    private String array;
    public String getArray() {
        return array;
    }
    public void setArray(String array) {
        this.array = array;
    }

    Api mineApi = RetrofitFactory.getInstance().create(Api.class);
    public AnswerEndPresenter(BasicsActivity activity) {
        super(activity);
    }
    /**
     * Only success is overridden; errors go to RxBasicsObserver's own error handling.
     */
    @Override
    public void getData() {
        mineApi.getAnswerEnd(array)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<AnswerEndBean>>(){
                    @Override
                    protected void success(BasicsResponse<AnswerEndBean> response) {
                        view.showViewContent();
                        view.getAnswerResultSuccess(response.getData());
                    }
                });
    }
}
