/*
 * Loads the teacher list for a list screen and sends follow requests, passing results to the
 * contract view. Both list loads filter the response before it reaches the view. Entries whose
 * auth_status is not 3 are removed from the returned list in place, so the view sees only entries
 * with status 3, and a page may hold fewer entries than the server sent. getData loads the first
 * page with no search term and switches the status view to content or error; getTeachList loads a
 * given page for a search term.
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
import com.zenroza.biosphere.bean.TeacherListBean;
import com.zenroza.biosphere.contract.TeacherListContract;
import com.zenroza.commoncore.utils.LogUtils;

import java.util.Iterator;
import java.util.List;

/**
 * @Description:老师列表
 */
public class TeacherListPresenter extends StatusPresenter<TeacherListContract.View> implements TeacherListContract.Presenter {
    /**
     * Retrofit service created from the shared factory when the presenter is built.
     */
    private final Api api = RetrofitFactory.getInstance().create(Api.class);

    public TeacherListPresenter(BasicsActivity activity) {
        super(activity);
    }

    @Override
    public void getTeachList(String searchValue, String uid, String pageNumber) {
        // The second request argument is sent as an empty string whatever uid holds; only
        // searchValue and pageNumber vary.
        api.getTeacherList(searchValue, "", pageNumber)
                .flatMap(new RxBasicsFunc1<>())
                // keep only teachers whose auth_status is 3
                .map(teacherListBeanBasicsResponse -> {
                    // The filter changes the server's list in place. Removal goes through the
                    // iterator because calling list.remove inside a for-each loop would throw
                    // ConcurrentModificationException.
                    TeacherListBean data = teacherListBeanBasicsResponse.getData();
                    List<TeacherListBean.DataBean> list = data.getData();
                    // A null list is skipped and set back as null. For statuses 3, 1, 3 and 2, the
                    // list keeps the two entries with status 3.
                    if (list != null) {
                        Iterator<TeacherListBean.DataBean> it = list.iterator();
                        while (it.hasNext()) {
                            if (it.next().getAuth_status() != 3) {
                                it.remove();
                            }
                        }
                    }
                    // The same list object, now filtered, is set back on the bean and the bean on
                    // the response, so the response passed on is the one received.
                    data.setData(list);
                    teacherListBeanBasicsResponse.setData(data);
                    return teacherListBeanBasicsResponse;
                })
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<TeacherListBean>>() {
                    @Override
                    protected void success(BasicsResponse<TeacherListBean> data) {
                        // Unlike getData, a successful search page does not call showViewContent.
                        view.getTeachListSuccess(data.getData());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        view.showViewError();
                    }
                });
    }

    @Override
    public void getData() {
        api.getTeacherList("", "", "1")
                .flatMap(new RxBasicsFunc1<>())
                .map(teacherListBeanBasicsResponse -> {
                    // First page, "1", with an empty search and an empty second argument; this
                    // filter matches the one in getTeachList.
                    TeacherListBean data = teacherListBeanBasicsResponse.getData();
                    List<TeacherListBean.DataBean> list = data.getData();
                    if (list != null) {
                        Iterator<TeacherListBean.DataBean> it = list.iterator();
                        while (it.hasNext()) {
                            if (it.next().getAuth_status() != 3) {
                                it.remove();
                            }
                        }
                    }
                    data.setData(list);
                    teacherListBeanBasicsResponse.setData(data);
                    return teacherListBeanBasicsResponse;
                })
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<TeacherListBean>>() {
                    @Override
                    protected void success(BasicsResponse<TeacherListBean> data) {
                        LogUtils.e("获取成功", "   data  ");
                        view.showViewContent();
                        view.getTeachListSuccess(data.getData());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        // Failure shows the error state of the status view, as in getTeachList.
                        view.showViewError();
                    }
                });
    }

    @Override
    public void onFollow(String uid) {
        api.onFollow(uid)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        // Only success is reported back; errors fall to RxDialogObserver's default
                        // handling.
                        view.onFollowSuccess();
                    }
                });
    }
}
