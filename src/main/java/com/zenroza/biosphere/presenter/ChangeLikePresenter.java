/*
 * Presenter that saves the user's chosen interest labels and loads course categories to choose
 * from. Both requests use the shared chain: RxBasicsFunc1, lifecycle binding,
 * RxSchedulersHelper.toMain(), and a dialog observer. Only success reaches the view, and errors
 * use the observer's default handling.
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
import com.zenroza.biosphere.bean.EditUserBean;
import com.zenroza.biosphere.contract.ChangeLikeContract;

import java.util.List;

public class ChangeLikePresenter extends BasicsMVPPresenter<ChangeLikeContract.View> implements ChangeLikeContract.Presenter {
    Api mineApi;
    public ChangeLikePresenter(BasicsActivity context) {
        super(context);
        mineApi= RetrofitFactory.getInstance().create(Api.class);
    }

    @Override
    public void changeLike(String userId, String usersLabelId) {
        // This reuses the general user-info update call, filling only the user id and the label
        // ids. The other seven fields go out as empty strings.
        mineApi.changeUserInfo(userId,"","","","","",usersLabelId,"","")
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<EditUserBean>>(context,true) {
                    @Override
                    protected void success(BasicsResponse<EditUserBean> t) {
                        view.changeLikeSuccess();
                    }
                });
    }
    @Override
    public void getCourse(String id) {
        // The id goes in the third argument, with empty strings before it and null after.
        // ChooseCoursePresenter instead fills the first two arguments and leaves the third null.
        mineApi.getCourseCate("", "", id,null).flatMap(new RxBasicsFunc1<>())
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
