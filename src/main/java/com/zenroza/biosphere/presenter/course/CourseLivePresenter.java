/*
 * Supplies a token to the live course view without any network request: getToken answers at once
 * by calling getTokenSuccess with null, so the view always receives null here.
 */
package com.zenroza.biosphere.presenter.course;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.contract.course.CourseLiveContract;

public class CourseLivePresenter extends BasicsMVPPresenter<CourseLiveContract.View> implements CourseLiveContract.Presenter {
    private final Api apiService;

    public CourseLivePresenter(BasicsActivity context) {
        super(context);
        apiService = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getToken() {
        view.getTokenSuccess(null);
    }
}
