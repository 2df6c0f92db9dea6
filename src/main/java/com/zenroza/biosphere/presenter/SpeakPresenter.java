/*
 * Loads the speech list screen: its categories, paged lists of speeches, sub-categories, and
 * following a user. The screen sets the filter fields type, cateId and title, and only getData
 * reads them. getData first fetches categories and keeps them in categoryBeans, then fetches page
 * 1 of the list and returns both together. getSpeakList takes its filters as arguments instead.
 * The list loads report through showViewContent or showViewError using RxBasicsObserver, while
 * getCourse and onFollow use RxDialogObserver with the context.
 */
package com.zenroza.biosphere.presenter;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxBasicsObserver;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.CourseCategoryBean;
import com.zenroza.biosphere.bean.SpeakListBean;
import com.zenroza.biosphere.contract.SpeakContract;
import com.zenroza.commoncore.utils.LogUtils;

import java.util.List;

/**
 * 演讲
 */
public class SpeakPresenter extends StatusPresenter<SpeakContract.View> implements SpeakContract.SpeakPresenter {

    /**
     * Filter values for getData, empty strings until the screen sets them.
     */
    private String type = "";
    private String cateId = "";
    private String title = "";
    /**
     * Categories from the first request of getData, held so the observer of the second request can
     * pass them along. It is null before getData succeeds.
     */
    private List<CourseCategoryBean> categoryBeans;
    Api mineApi = RetrofitFactory.getInstance().create(Api.class);

    public SpeakPresenter(BasicsActivity context) {
        super(context);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCateId() {
        return cateId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    @Override
    public void getData() {
        // Passes empty id and level here, unlike getCourse, which forwards the caller's values.
        mineApi.getCourseCate("", "", null, null)
                .flatMap(new RxBasicsFunc1<>())
                .flatMap(listBasicsResponse -> {
                    categoryBeans = listBasicsResponse.getData();
                    // Requests page "1" with page size "20" and uses the stored filters, so
                    // changing them takes effect on the next getData.
                    return mineApi.getSpeakList(type, cateId, "1", "20", title);
                })
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<SpeakListBean>>() {
                    @Override
                    protected void success(BasicsResponse<SpeakListBean> response) {
                        view.showViewContent();
                        view.getSpeakListSuccess(categoryBeans, response.getData());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        // A failure in either request of the chain ends here and switches the view
                        // to its error state.
                        view.showViewError();
                    }
                });
    }

    @Override
    public void getCourse(String id, String level) {
        mineApi.getCourseCate(id, level, null, null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<List<CourseCategoryBean>>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<List<CourseCategoryBean>> response) {
                        view.getCourseSuccess(response.getData());
                    }
                });
    }

    @Override
    public void onFollow(String userId) {
        // Writes the id to the log before the request is sent.
        LogUtils.e("关注的userId ", " userId  " + userId);

        mineApi.onFollow(userId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.onFollowSuccess();
                    }

                });
    }



    @Override
    public void getSpeakList(String type, String cat_id, String page, String keyword) {
        // The page size is fixed at "20", as in getData. The filters come from the arguments
        // rather than the stored fields, and categories are not reloaded.
        mineApi.getSpeakList(type, cat_id, page, "20", keyword)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<SpeakListBean>>() {
                    @Override
                    protected void success(BasicsResponse<SpeakListBean> response) {
                        view.showViewContent();
                        // Uses the single-argument view method because no category list comes with
                        // these pages.
                        view.getSpeakListSuccess(response.getData());

                    }

                    @Override
                    protected void error(int code, String msg) {
                        view.showViewError();
                    }
                });
    }
}
