/*
 * Loads a user's follow list, strips entries whose nickname is null, and gives the rest to the
 * view. It can also follow another user. getData requests page 1 with an empty user id, while
 * getMyFollowLists uses the caller's user id and page. Both run the same map step after
 * RxBasicsFunc1 and before the lifecycle binding and RxSchedulersHelper.toMain, so filtering
 * finishes before the view is called.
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
import com.zenroza.biosphere.bean.MyFollowBean;
import com.zenroza.biosphere.contract.MyFollowListContract;

import java.util.Iterator;
import java.util.List;

public class MyFollowListPresenter extends StatusPresenter<MyFollowListContract.View> implements MyFollowListContract.Presenter {
    /**
     * Final and built once in the constructor from RetrofitFactory. It is shared by all three
     * requests.
     */
    private final Api dao;

    public MyFollowListPresenter(BasicsActivity context) {
        super(context);
        dao = RetrofitFactory.getInstance().create(Api.class);
    }

    @Override
    public void getData() {
        // The initial load always asks for 20 items of page 1 with an empty user id.
        dao.myFollow("", 20, 1)
                .flatMap(new RxBasicsFunc1<BasicsResponse<MyFollowBean>>())
                .map(response -> {
                    MyFollowBean data = response.getData();
                    List<MyFollowBean.DataBean> data1 = data.getData();
                    // A null list bypasses the filter, and the response continues unchanged.
                    if(data1 != null){
                        // The iterator's own remove is used so that entries can be dropped while
                        // traversing. For example, nicknames "x", null and null leave a single
                        // entry, "x".
                        Iterator<MyFollowBean.DataBean> it = data1.iterator();
                        while(it.hasNext()){
                            MyFollowBean.DataBean user_nickname = it.next();
                            if(user_nickname.getUser_nickname() == null){
                                it.remove();
                            }
                        }
                        // The filtered list is written back on the bean, and the bean on the
                        // response, before both go downstream.
                        data.setData(data1);
                        response.setData(data);
                    }
                    return response;
                })
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<MyFollowBean>>() {
                    @Override
                    protected void success(BasicsResponse<MyFollowBean> data) {
                        view.showViewContent();
                        view.getMyFollowListsSuccess(data.getData());
                    }
                });
    }

    @Override
    public void getMyFollowLists(String userId, int p, int p1) {
        dao.myFollow(userId, 20, p1)
                .flatMap(new RxBasicsFunc1<BasicsResponse<MyFollowBean>>())
                .map(response -> {
                    MyFollowBean data = response.getData();
                    List<MyFollowBean.DataBean> data1 = data.getData();
                    if(data1 != null){
                        Iterator<MyFollowBean.DataBean> it = data1.iterator();
                        while(it.hasNext()){
                            MyFollowBean.DataBean user_nickname = it.next();
                            if(user_nickname.getUser_nickname() == null){
                                it.remove();
                            }
                        }
                        data.setData(data1);
                        response.setData(data);
                    }
                    return response;
                })
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<MyFollowBean>>() {
                    @Override
                    protected void success(BasicsResponse<MyFollowBean> data) {
                        view.showViewContent();
                        view.getMyFollowListsSuccess(data.getData());
                    }
                });
    }

    @Override
    public void onFollow(String following_uid) {
        dao.onFollow(following_uid).flatMap(new RxBasicsFunc1<BasicsResponse<Object>>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        view.onFollowSuccess();
                    }
                });
    }
}
