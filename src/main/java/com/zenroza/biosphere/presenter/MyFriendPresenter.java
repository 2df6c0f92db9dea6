/*
 * Loads a user's friend list, removes friends without a nickname, and reports the rest to the
 * view. It also sends follow requests. getData uses an empty user id and page 1, and
 * getMyFriedList uses the caller's values. Unlike the fans and follow presenters, the map step
 * writes the list back to the bean even when that list is null.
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
import com.zenroza.biosphere.bean.MyFriendBean;
import com.zenroza.biosphere.contract.MyFriendContract;

import java.util.Iterator;
import java.util.List;

public class MyFriendPresenter extends StatusPresenter<MyFriendContract.View> implements MyFriendContract.MyFriendPresenter {
    /**
     * Final and created in the constructor, so every request from this presenter goes through one
     * Api instance.
     */
    private final Api dao;

    public MyFriendPresenter(BasicsActivity context) {
        super(context);
        dao = RetrofitFactory.getInstance().create(Api.class);
    }

    @Override
    public void getMyFriedList(String userId,int pageCount ,  int page) {
        dao.getMyFriendList(userId, "20" , page)
                .flatMap(new RxBasicsFunc1<BasicsResponse<MyFriendBean>>())
                .map(response -> {
                    MyFriendBean data = response.getData();
                    List<MyFriendBean.DataBean> data1 = data.getData();
                    // Filtering only happens for a non-null list.
                    if (data1 != null){
                        // Each entry whose nickname is null is removed through the iterator. For
                        // example, a page with nicknames null, "m" and "n" keeps "m" and "n".
                        Iterator<MyFriendBean.DataBean> it = data1.iterator();
                        while (it.hasNext()){
                            MyFriendBean.DataBean user_nickname = it.next();
                            if (user_nickname.getUser_nickname() == null){
                                it.remove();
                            }
                        }
                    }
                    // These calls sit outside the null check, so a null list is set back as null
                    // and reaches the view as such.
                    data.setData(data1);
                    response.setData(data);
                    return response;
                })
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<MyFriendBean>>() {
                    @Override
                    protected void success(BasicsResponse<MyFriendBean> data) {
                        view.showViewContent();
                        view.getMyFriendListSuccess(data.getData());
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

    @Override
    public void getData() {
        // The first load fixes the user id to empty, the size to "20" and the page to 1.
        dao.getMyFriendList("", "20" , 1)
                .flatMap(new RxBasicsFunc1<BasicsResponse<MyFriendBean>>())
                .map(response -> {
                    MyFriendBean data = response.getData();
                    List<MyFriendBean.DataBean> data1 = data.getData();
                    if(data1 != null){
                        Iterator<MyFriendBean.DataBean> it = data1.iterator();
                        while (it.hasNext()){
                            MyFriendBean.DataBean user_nickname = it.next();
                            if(user_nickname.getUser_nickname() == null){
                                it.remove();
                            }
                        }
                    }
                    data.setData(data1);
                    response.setData(data);
                    return response;
                })
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<MyFriendBean>>() {
                    @Override
                    protected void success(BasicsResponse<MyFriendBean> data) {
                        view.showViewContent();
                        view.getMyFriendListSuccess(data.getData());
                    }
                });
    }
}
