/*
 * Presenter for the course search screen, sending each view action as one request through an Api
 * built once from RetrofitFactory in the constructor. Every request runs through the same chain:
 * RxBasicsFunc1 in flatMap, then the toMain transformer, then a binding to the screen's lifecycle
 * provider, and finally a subscription with an RxDialogObserver whose success override calls back
 * into the view. getData and getSearchCourseList use the same search endpoint and the same view
 * callbacks. Follow and unfollow send the course's user id and hand the same CourseBean back to
 * the view on success.
 */
package com.zenroza.biosphere.presenter.course;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.course.CourseBean;
import com.zenroza.biosphere.bean.search.SearchCourseListBean;
import com.zenroza.biosphere.contract.search.SearchCourseContract;

public class SearchCoursePresenter extends StatusPresenter<SearchCourseContract.View> implements SearchCourseContract.CoursePresenter {

    private Integer type = null;
    private Integer cateId = null;
    private Integer courseType = null;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getCourseType() {
        return courseType;
    }

    public void setCourseType(Integer courseType) {
        this.courseType = courseType;
    }

    public Integer getCateId() {
        return cateId;
    }

    public void setCateId(Integer cateId) {
        this.cateId = cateId;
    }

    /**
     * Set once in the constructor; every request method goes through it.
     */
    Api apiService;

    public SearchCoursePresenter(BasicsActivity context) {
        super(context);
        this.apiService = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getData() {
        // The positions that getSearchCourseList fills with content, page and pageSize hold an
        // empty string, page 1 and 10 here, so this loads the first ten results with no keyword.
        apiService.searchCourseList(1, "", 1, 10)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<SearchCourseListBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<SearchCourseListBean> value) {
                        // The status view is switched to its content state before the list is
                        // handed over, both here and in getSearchCourseList.
                        view.showViewContent();
                        view.getCourseListsSuccess(value.getData());
                    }
                });
    }

    @Override
    public void onFollow(CourseBean courseBean) {
        // The id sent is the course's user id, not a course id. The CourseBean is captured so the
        // view gets back the same object it passed in.
        apiService.follow(courseBean.getUserId())
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.showToast("关注成功");
                        view.onFollowSuccess(courseBean);
                    }
                });
    }

    @Override
    public void onUnfollow(CourseBean courseBean) {
        apiService.unfollow(courseBean.getUserId())
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.showToast("取关成功");
                        view.onFollowSuccess(courseBean);
                    }
                });
    }

    @Override
    public void getSearchCourseList(String content,Integer page,int pageSize) {
        // Content, page and pageSize reach the request unchanged. This presenter keeps no paging
        // state, so the caller must track the page.
        apiService.searchCourseList(1, content, page, pageSize)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<SearchCourseListBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<SearchCourseListBean> value) {
                        view.showViewContent();
                        view.getCourseListsSuccess(value.getData());
                    }
                });
    }

}
