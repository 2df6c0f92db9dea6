/*
 * Loads a user's fans list, drops entries that have no nickname, and passes the result to the
 * view. It also sends follow requests. getData fetches page 1 with an empty user id, while
 * getMyFansLists takes the user id and page from the caller. Both list calls share the same
 * filtering map step. It runs after RxBasicsFunc1 and before the lifecycle binding and
 * RxSchedulersHelper.toMain, so the view only ever receives the filtered list.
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
import com.zenroza.biosphere.bean.MyFansBean;
import com.zenroza.biosphere.contract.MyFansContract;

import java.util.Iterator;
import java.util.List;

public class MyFansPresenter extends StatusPresenter<MyFansContract.View> implements MyFansContract.Presenter {
    /**
     * Final and assigned in the constructor, so every request from this presenter goes through the
     * same Api instance.
     */
    private final Api mineApi;

    public MyFansPresenter(BasicsActivity context) {
        super(context);
        mineApi = RetrofitFactory.getInstance().create(Api.class);
    }

    @Override
    public void getMyFansLists(String userId, int p, int p1) {
        mineApi.myFansList(userId, 20, p1)
                .flatMap(new RxBasicsFunc1<BasicsResponse<MyFansBean>>())
                .map(response -> {
                    MyFansBean data = response.getData();
                    List<MyFansBean.DataBean> data1 = data.getData();
                    // When the list is null, filtering is skipped and the response is returned as
                    // it arrived.
                    if(data1 != null){
                        // Removing through the iterator rather than the list avoids the
                        // ConcurrentModificationException that a remove inside a for-each would
                        // raise on standard lists. For example, entries with nicknames "a", null
                        // and "b" leave "a" and "b".
                        Iterator<MyFansBean.DataBean> it = data1.iterator();
                        while(it.hasNext()){
                            MyFansBean.DataBean user_nickname = it.next();
                            if(user_nickname.getUser_nickname() == null){
                                it.remove();
                            }
                        }
                        // The filtered list is stored back on the bean, and the bean on the
                        // response, which is what the observer reads.
                        data.setData(data1);
                        response.setData(data);
                    }
                    return response;
                })
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<MyFansBean>>() {
                    @Override
                    protected void success(BasicsResponse<MyFansBean> data) {
                        view.showViewContent();
                        view.getMyFansListsSuccess(data.getData());
                    }
                });
    }


    @Override
    public void onFollow(String following_uid) {
        mineApi.onFollow(following_uid).flatMap(new RxBasicsFunc1<BasicsResponse<Object>>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        view.onFollowSuccess();
                    }
                });
    }

    @Override
    public void getData() {
        // Same chain as getMyFansLists, but with an empty user id and page 1.
        mineApi.myFansList("", 20, 1)
                .flatMap(new RxBasicsFunc1<BasicsResponse<MyFansBean>>())
                .map(response -> {
                    MyFansBean data = response.getData();
                    List<MyFansBean.DataBean> data1 = data.getData();
                    if(data1 != null){
                        Iterator<MyFansBean.DataBean> it = data1.iterator();
                        while(it.hasNext()){
                            MyFansBean.DataBean user_nickname = it.next();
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
                .subscribe(new RxBasicsObserver<BasicsResponse<MyFansBean>>() {
                    @Override
                    protected void success(BasicsResponse<MyFansBean> data) {
                        view.showViewContent();
                        view.getMyFansListsSuccess(data.getData());
                    }
                });
    }
}
