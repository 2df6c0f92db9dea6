/*
 * Loads a user's works list, narrowed by a type value, and deletes works. Each request is a
 * Retrofit call on one Api instance, bound to the activity lifecycle and reported back to the
 * view. When the user being viewed is not the logged-in user, works with status 0 are dropped
 * before delivery. getData reads the userId and type fields, so setUserId and setType must be
 * called first; getWorksList takes both as arguments and leaves the fields untouched.
 */
package com.zenroza.biosphere.presenter;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxBasicsObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.MyWorksListBean;
import com.zenroza.biosphere.contract.MyWorksContract;
import com.zenroza.commoncore.utils.LogUtils;

import java.util.Iterator;
import java.util.List;

public class MyWorksPresenter extends StatusPresenter<MyWorksContract.View> implements MyWorksContract.MyWorksPresenter{

    Api mineApi = RetrofitFactory.getInstance().create(Api.class);
    /**
     * Profile whose works getData loads; it is also compared with the logged-in id to decide
     * whether filtering applies.
     */
    private String userId ="";

    public void setUserId(String userId) {
        this.userId = userId;
    }


    /**
     * Passed unchanged as the last argument of the getData request, and empty unless setType has
     * been called.
     */
    private String type = "";

    public void setType(String type) {
        this.type = type;
    }

    public MyWorksPresenter(BasicsActivity context) {
        super(context);
    }

    @Override
    public void getData() {
        // Requests the first page of 20 entries for the userId and type fields.
        mineApi.getMyWorksList(userId, "20", "1", type)
                .flatMap(new RxBasicsFunc1())
                .map(response -> {
                    // Other users only see works whose status is not 0
                    if (!userId.equals(String.valueOf(UserUtil.getUserId(context)))) {
                        // Removal edits the returned list in place: for example, statuses [0, 3,
                        // 0] leave [3]. A null list skips the loop.
                        MyWorksListBean data = response.getData();
                        List<MyWorksListBean.DataBean> dataList = data.getData();
                        if (dataList != null) {
                            // Dropping entries through the iterator keeps the traversal valid
                            // while the list shrinks.
                            Iterator<MyWorksListBean.DataBean> iter = dataList.iterator();
                            while(iter.hasNext()){
                                MyWorksListBean.DataBean next = iter.next();
                                if (next.getStatus() == 0){
                                    iter.remove();
                                }
                            }

                        }
                        data.setData(dataList);
                        response.setData(data);
                    }
                    return response;
                })
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<MyWorksListBean>>() {
                    @Override
                    protected void success(BasicsResponse<MyWorksListBean> response) {
                        // Logged before the view is updated.
                        LogUtils.e("获取成功","   data  ");
                        view.showViewContent();
                        view.getWorksListSuccess(response.getData());
                    }

                    @Override
                    protected void error(int code, String mas) {
                        view.showViewError();
                    }
                });
    }




    @Override
    public void getWorksList(String data, String attr, String page, String type) {
        // Paged load keyed on the data argument instead of the userId field, with the page size
        // still fixed at 20.
        mineApi.getMyWorksList(data, "20", page, type)
                .flatMap(new RxBasicsFunc1())
                .map(response -> {
                    // The visibility check uses the data argument, so a page of the logged-in
                    // user's own works keeps its status-0 entries.
                    if (!data.equals(String.valueOf(UserUtil.getUserId(context)))) {
                        MyWorksListBean data2 = response.getData();
                        List<MyWorksListBean.DataBean> dataList = data2.getData();
                        if (dataList != null) {
                            Iterator<MyWorksListBean.DataBean> iter = dataList.iterator();
                            while(iter.hasNext()){
                                MyWorksListBean.DataBean next = iter.next();
                                if (next.getStatus() == 0){
                                    iter.remove();
                                }
                            }

                        }
                        data2.setData(dataList);
                        response.setData(data2);
                    }
                    return response;
                })
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<MyWorksListBean>>() {
                    @Override
                    protected void success(BasicsResponse<MyWorksListBean> response) {
                        LogUtils.e("获取成功","   data  ");
                        view.showViewContent();
                        view.getWorksListSuccess(response.getData());
                    }

                    @Override
                    protected void error(int code, String mas) {
                        view.showViewError();
                    }
                });


    }

    @Override
    public void deleteWorks(String id, String type) {
        // Success switches the view to content and then calls deleteSuccess. Failure only shows
        // the server's message as a toast and leaves the view state as it was.
        mineApi.deleteMyWorks(id, type)
                .flatMap(new RxBasicsFunc1())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<Object>>() {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.showViewContent();
                        view.deleteSuccess();
                    }

                    @Override
                    protected void error(int code, String mas) {
                        view.showToast(mas);
                    }
                });
    }
}
