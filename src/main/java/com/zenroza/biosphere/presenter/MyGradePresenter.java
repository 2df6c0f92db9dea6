/*
 * Loads the score description and then the user's grade in one chained request, and reports each
 * result to the view as it arrives. getData reads the userId field, so setUserId must come first
 * or an empty id is sent.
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
import com.zenroza.biosphere.bean.MyGradeBean;
import com.zenroza.biosphere.bean.ScoreContentBean;
import com.zenroza.biosphere.contract.MyGradeContract;

public class MyGradePresenter extends StatusPresenter<MyGradeContract.View> implements MyGradeContract.Presenter {

    private String userId = "";
    Api dao = RetrofitFactory.getInstance().create(Api.class);

    public MyGradePresenter(BasicsActivity context) {
        super(context);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void getData() {
        // load the score description first, then the user's grade
        dao.scoreContent()
                .compose(RxSchedulersHelper.toMain())
                .flatMap(new RxBasicsFunc1<BasicsResponse<ScoreContentBean>>())
                .flatMap(response -> {
                    // The description reaches the view before the grade request starts. If the
                    // description request fails, the grade request is never made and error shows
                    // the error state.
                    view.getScoreContentSuccess(response.getData());
                    // The grade response skips RxBasicsFunc1, unlike the description, and goes
                    // straight to the observer.
                    return dao.myGrade(userId).compose(RxSchedulersHelper.toMain());
                })
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<MyGradeBean>>() {
                    @Override
                    protected void success(BasicsResponse<MyGradeBean> data) {
                        view.showViewContent();
                        view.getMyGradeSuccess(data.getData());
                    }
                    @Override
                    protected void error(int code, String message) {
                        view.showViewError();
                    }
                });
    }


}
