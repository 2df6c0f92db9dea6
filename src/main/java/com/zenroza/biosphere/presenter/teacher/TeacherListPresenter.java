/*
 * Loads a paged teacher list from the Api service and hands it to the list view. Both public
 * methods build the same chain. The Retrofit request is flatMapped through RxBasicsFunc1, composed
 * with RxSchedulersHelper.toMain(), and tied to the presenter's lifecycle provider. An
 * RxDialogObserver then consumes it, and its success callback first switches the view to its
 * content state and then delivers the data.
 */
package com.zenroza.biosphere.presenter.teacher;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.teacher.TeacherListBean;
import com.zenroza.biosphere.contract.home.TeacherListContract;

public class TeacherListPresenter extends StatusPresenter<TeacherListContract.View> implements TeacherListContract.Presenter {
    /**
     * Built once in the constructor from the RetrofitFactory instance for this activity, and
     * shared by both requests.
     */
    private final Api api;

    public TeacherListPresenter(BasicsActivity context) {
        super(context);
        this.api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getTeacherList(Integer page, Integer pageSize) {
        api.getTeacherList(page, pageSize)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<TeacherListBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<TeacherListBean> value) {
                        view.showViewContent();
                        view.getTeacherListSuccess(value.getData());
                    }
                });
    }


    @Override
    public void getData() {
        // The initial load is fixed at page 1 with 15 items, so it is the same as
        // getTeacherList(1, 15); any other page must be requested through getTeacherList.
        api.getTeacherList(1, 15)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<TeacherListBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<TeacherListBean> value) {
                        view.showViewContent();
                        view.getTeacherListSuccess(value.getData());
                    }
                });
    }
}
