/*
 * Loads user lists through getMyFriendList or, for a given user, getOtherFriendList, and follows
 * or unfollows users from them. isOther and userId, set before getData, choose the endpoint; the
 * paged methods pick it by which one the caller invokes. Every list request passes the constant 3
 * and ends in getMyFriendListSuccess, but only getData switches the status layout to content, and
 * follow results reach the view as a row position with no toast.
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
import com.zenroza.biosphere.contract.mine.MyFriendContract;

import java.util.List;

public class MyFriendPresenter extends StatusPresenter<MyFriendContract.View> implements MyFriendContract.MyFriendPresenter {

    /**
     * Read only by getData's other-user branch; 0 until setUserId is called.
     */
    private int userId;
    /**
     * false selects getMyFriendList in getData, true the list of userId.
     */
    private boolean isOther = false;

    private final Api api;
    public MyFriendPresenter(BasicsActivity context) {
        super(context);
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
            // Unlike the fan and follow presenters, getData asks for page 1 with 15 entries
            // instead of null paging.
            api.getMyFriendList(3,1,15,"")
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<List<UserFriend>>>(context, false) {
                        @Override
                        protected void success(BasicsResponse<List<UserFriend>> value) {
                            view.showViewContent();
                            view.getMyFriendListSuccess(value.getData());
                        }
                    });
        }else{
            // Same first page of 15, with the stored userId first and no name filter.
            api.getOtherFriendList(userId,3,1,15)
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<List<UserFriend>>>(context, false) {
                        @Override
                        protected void success(BasicsResponse<List<UserFriend>> value) {
                            view.showViewContent();
                            view.getMyFriendListSuccess(value.getData());
                        }
                    });
        }
    }

    @Override
    public void getMyFriendList(String content, Integer page, Integer pageSize) {
        // The caller's content, page and pageSize are sent unchanged; there is no showViewContent
        // call here, so the status layout is left as it was.
        api.getMyFriendList(3,page,pageSize,content)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<UserFriend>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<UserFriend>> value) {
                        view.getMyFriendListSuccess(value.getData());
                    }
                });
    }

    @Override
    public void getOtherFriendList(int userId, Integer page, Integer pageSize) {
        // The userId parameter shadows the field, so setUserId has no effect on this call.
        api.getOtherFriendList(userId,3,page,pageSize)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<UserFriend>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<UserFriend>> value) {
                        view.getMyFriendListSuccess(value.getData());
                    }
                });
    }

    @Override
    public void onFollow(Integer userId,Integer position) {

        // Only userId is sent; position comes back through onFollowSuccess to mark the changed
        // row.
        api.follow(userId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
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
                        // No toast or status change on unfollow, matching onFollow.
                        view.onUnfollowSuccess(position);
                    }
                });
    }
}
