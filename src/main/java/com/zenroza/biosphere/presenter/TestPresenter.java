/*
 * Loads exam questions, a share link and course categories for the classroom test screen. Each
 * comes from one lifecycle-bound Rx request whose data goes straight to the contract view. The
 * class extends BasicsMVPPresenter rather than StatusPresenter, so it never switches a content or
 * error state. All three requests use RxDialogObserver without an error override, leaving failures
 * to that observer's default handling.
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
import com.zenroza.biosphere.bean.QuestionBean;
import com.zenroza.biosphere.contract.TestContract;

import java.util.List;

/**
 * @Description:课堂考试
 */
public class TestPresenter extends BasicsMVPPresenter<TestContract.View> implements TestContract.TestPresenter {
    /**
     * Single Retrofit service shared by every request of this presenter.
     */
    private final Api testApi = RetrofitFactory.getInstance().create(Api.class);

    public TestPresenter(BasicsActivity baseActivity) {
        super(baseActivity);
    }


    @Override
    public void getTestData(String pageId, String limit, String parentId, String level) {
        // Paging and category arguments go to the Api unchanged, in the order received.
        testApi.getTestData(pageId, limit, parentId, level)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<List<QuestionBean>>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<List<QuestionBean>> data) {
                        view.getTestDataSuccess(data.getData());
                    }
                });
    }

    public void setToken(String token) {

    }

    public void setType(String type) {

    }

    public void setIds(String ids) {

    }

    @Override
    public void onShareUrl() {
        testApi.getShareUrl()
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<String>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<String> data) {
                        // The share link arrives as a plain string in the response data and is
                        // handed to the view unchanged.
                        view.onShareSuccess(data.getData());
                    }
                });
    }

    @Override
    public void getCourseCate(String pid, String title) {
        // Sends pid and title with null as the third argument and "1" as the fourth;
        // TeacherCourseListPresenter's getCourse sends null for both.
        testApi.getCourseCate(pid, title, null, "1")
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<List<CourseCategoryBean>>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<List<CourseCategoryBean>> data) {
                        view.getCourseCateSuccess(data.getData());
                    }
                });
    }

    public void setCateid(String cateId) {

    }
}
