/*
 * Presenter that loads course categories for a user within a category and hands the list to the
 * view. The request goes through RxBasicsFunc1, lifecycle binding and RxSchedulersHelper.toMain(),
 * and is handled by a dialog observer. Errors use the observer's default handling.
 */
package com.zenroza.biosphere.presenter;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.CourseCategoryBean;
import com.zenroza.biosphere.contract.ChooseCourseContract;

import java.util.List;

public class ChooseCoursePresenter extends BasicsMVPPresenter<ChooseCourseContract.View> implements ChooseCourseContract.ChooseCoursePresenter {
    private final Api apiService;

    public ChooseCoursePresenter(BasicsActivity context) {
        super(context);
        apiService= RetrofitFactory.getInstance().create(Api.class);
    }

    @Override
    public void getCourse(String userId, String categoryId) {
        // userId and categoryId fill the first two arguments, and the last two are sent as null.
        apiService.getCourseCate(userId,categoryId,null,null )
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<List<CourseCategoryBean>>>(context,true) {
                    @Override
                    protected void success(final BasicsResponse<List<CourseCategoryBean>> value) {
                        view.getCourseSuccess(value.getData());
                    }
                });
    }
}
