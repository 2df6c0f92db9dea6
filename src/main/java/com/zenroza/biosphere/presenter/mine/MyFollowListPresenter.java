/*
 * Loads user lists through getMyFriendList or, for a given user, getOtherFriendList, and sends
 * follow and unfollow requests from them. getData reads isOther and userId, set through setOther
 * and setUserId, to choose the endpoint, while getUserFriendList and getOtherFriendList take
 * paging directly. Every list request passes the constant 1 and ends in showViewContent plus
 * getMyFollowListsSuccess.
 */
package com.zenroza.biosphere.presenter.mine;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.contract.mine.MyFollowListContract;

import java.util.List;

public class MyFollowListPresenter extends StatusPresenter<MyFollowListContract.View> implements MyFollowListContract.Presenter {

    /**
     * Used only by the other-user branch of getData; the paged method and follow calls use their
     * own parameters.
     */
    private int userId;
    /**
     * Defaults to false, so without setOther(true) getData calls getMyFriendList.
     */
    private boolean isOther = false;
    private final Api apiService;

    public MyFollowListPresenter(BasicsActivity context) {
        super(context);
        apiService = RetrofitFactory.getInstance(context).create(Api.class);
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setOther(boolean other) {
        isOther = other;
    }

    @Override
    public void getData() {
        if(!isOther){
            // Fetches without page, size or name; the nulls and the empty string are sent as they
            // are.
            apiService.getMyFriendList(1,null,null,"")
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<List<UserFriend>>>(context, false) {
                        @Override
                        protected void success(BasicsResponse<List<UserFriend>> value) {
                            view.showViewContent();
                            view.getMyFollowListsSuccess(value.getData());
                        }
                    });
        }else{
            // Other-user requests take the user id first and carry no name filter.
            apiService.getOtherFriendList(userId,1,null,null)
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<List<UserFriend>>>(context, false) {
                        @Override
                        protected void success(BasicsResponse<List<UserFriend>> value) {
                            view.showViewContent();
                            view.getMyFollowListsSuccess(value.getData());
                        }
                    });
        }

    }

    @Override
    public void follow(Integer userId,Integer position) {
        // position is not sent; it only tells the view which row changed.
        apiService.follow(userId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        // follow shows the server message as a toast, but unfollow below reports
                        // the row without one.
                        view.showToast(value.getMsg());
                        view.onFollowSuccess(position);
                    }
                });
    }

    @Override
    public void unfollow(Integer userId,Integer position) {
        apiService.unfollow(userId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        // Only the row position reaches the view; the response message is not
                        // used.
                        view.onUnfollowSuccess(position);
                    }
                });
    }

    @Override
    public void getUserFriendList(String content, Integer page, Integer pageSize) {
        // Search text and paging go into the request itself, unlike getData, which sends null
        // paging and an empty name.
        apiService.getMyFriendList(1,page,pageSize,content)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<UserFriend>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<UserFriend>> value) {
                        view.showViewContent();
                        view.getMyFollowListsSuccess(value.getData());
                    }
                });
    }

    @Override
    public void getOtherFriendList(int userId, int page, int pageSize) {
        // The int userId parameter shadows the field, so this call ignores whatever setUserId
        // stored.
        apiService.getOtherFriendList(userId,1,page,pageSize)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<UserFriend>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<UserFriend>> value) {
                        view.showViewContent();
                        view.getMyFollowListsSuccess(value.getData());
                    }
                });
    }
}
