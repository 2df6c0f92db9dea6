/*
 * Loads user lists, either through getMyFriendList or for a given user through getOtherFriendList,
 * and follows or unfollows users from them. setOther and setUserId must be set before getData,
 * which picks the endpoint from them; the paged methods choose it by which one the caller invokes.
 * All list requests pass the constant 2 and end in getMyFansListsSuccess after showing content,
 * while follow and unfollow toast the server message and report the row position back.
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
import com.zenroza.biosphere.contract.mine.MyFansContract;

import java.util.List;

public class MyFansPresenter extends StatusPresenter<MyFansContract.View> implements MyFansContract.Presenter {

    /**
     * Target user for the getOtherFriendList branch of getData; it stays 0 if setUserId is never
     * called.
     */
    private int userId;
    /**
     * false makes getData call getMyFriendList, true makes it load the list of userId.
     */
    private boolean isOther = false;

    private final Api api;
    public MyFansPresenter(BasicsActivity context) {
        super(context);
        // Each presenter creates its own Api client from the activity's RetrofitFactory instance.
        api = RetrofitFactory.getInstance(context).create(Api.class);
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
            // No page, size or name is sent here, unlike getMyFansLists.
            api.getMyFriendList(2,null,null,"")
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<List<UserFriend>>>(context, false) {
                        @Override
                        protected void success(BasicsResponse<List<UserFriend>> value) {
                            view.showViewContent();
                            view.getMyFansListsSuccess(value.getData());
                        }
                    });
        }else{
            // The other-user endpoint takes the user id first and has no name argument.
            api.getOtherFriendList(userId,2,null,null)
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<List<UserFriend>>>(context, false) {
                        @Override
                        protected void success(BasicsResponse<List<UserFriend>> value) {
                            view.showViewContent();
                            view.getMyFansListsSuccess(value.getData());
                        }
                    });
        }
    }

    @Override
    public void getMyFansLists(String userName,int page,int pageSize) {
        // Paged and filtered by userName on the request itself; the values pass through unchanged.
        api.getMyFriendList(2,page,pageSize,userName)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<UserFriend>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<UserFriend>> value) {
                        view.showViewContent();
                        view.getMyFansListsSuccess(value.getData());
                    }
                });
    }

    @Override
    public void getOtherFansList(int userId, int page, int pageSize) {
        // The userId parameter shadows the field, so the explicit argument is sent, not the one
        // from setUserId.
        api.getOtherFriendList(userId,2,page,pageSize)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<UserFriend>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<UserFriend>> value) {
                        view.showViewContent();
                        view.getMyFansListsSuccess(value.getData());
                    }
                });
    }

    @Override
    public void onFollow(Integer userId,Integer position) {

        // Again the parameter userId is sent; position is not sent and only tells the view which
        // row to update.
        api.follow(userId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        // The server's message is shown before the row is updated; unfollow does
                        // the same.
                        view.showToast(value.getMsg());
                        view.onFollowSuccess(position);
                    }
                });
    }

    @Override
    public void onUnfollow(Integer userId,Integer position) {
        api.unfollow(userId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.showToast(value.getMsg());
                        view.onUnfollowSuccess(position);
                    }
                });
    }
}
