/*
 * Fetches course categories for the publish-video screen. getCourse sends the search text and id
 * to getCourseCate, always with null as the last two arguments, and hands the resulting list to
 * getCourseSuccess. It extends BasicsMVPPresenter rather than StatusPresenter and makes no content
 * or error state calls. Failures get only RxDialogObserver's default handling, since error is not
 * overridden.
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
import com.zenroza.biosphere.contract.PublishVideoContract;

import io.reactivex.Observable;

import java.util.List;

public class PublishVideoPresenter extends BasicsMVPPresenter<PublishVideoContract.View> implements PublishVideoContract.Presenter {

    private final Api mineApi;

    public PublishVideoPresenter(BasicsActivity context) {
        super(context);
        mineApi = RetrofitFactory.getInstance().create(Api.class);
    }

    @Override
    public void getCourse(String search, String id) {
        // The trailing two arguments are always null here, so only search and id vary between
        // calls.
        Observable<BasicsResponse<List<CourseCategoryBean>>> observable = mineApi.getCourseCate(search,id,null,null)
                .flatMap(new RxBasicsFunc1<>());
        observable.compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<List<CourseCategoryBean>>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<List<CourseCategoryBean>> response) {
                        view.getCourseSuccess(response.getData());
                    }
                });
    }
}
