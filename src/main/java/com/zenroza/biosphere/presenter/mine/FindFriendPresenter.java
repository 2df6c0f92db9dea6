/*
 * Downloads a friend list and filters it on the device before handing it to the view: getData
 * drops the entry matching the user id from UserUtil, while getMyFriendLists also keeps only names
 * containing the search text. Every request follows the same chain of RxBasicsFunc1,
 * RxSchedulersHelper.toMain, the lifecycle binding and an RxDialogObserver whose success callback
 * drives the view. onFollow and onUnfollow send a single user id and only report completion, so
 * the view must refresh its own rows.
 */
package com.zenroza.biosphere.presenter.mine;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.contract.mine.FindFriendContract;

import java.util.Iterator;
import java.util.List;

/**
 * 搜索好友
 */
public class FindFriendPresenter extends StatusPresenter<FindFriendContract.View> implements FindFriendContract.Presenter {

    /**
     * Client created from the RetrofitFactory instance for this activity; all four requests share
     * it.
     */
    private final Api api;
    public FindFriendPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getData() {
        // Requests the whole list with the constant 4 and no paging or name, so filtering happens
        // only after download.
        api.getMyFriendList(4,null,null,"")
                .flatMap(new RxBasicsFunc1<>())
                .map(pageData ->{
                    List<UserFriend> data = pageData.getData();
                    if(data!=null){
                        // Iterator.remove deletes in place, avoiding the
                        // ConcurrentModificationException that list.remove inside a for-each loop
                        // would throw.
                        Iterator<UserFriend> it = data.iterator();
                        while (it.hasNext()) {
                            UserFriend friend = it.next();
                            // Any entry whose id equals the id UserUtil returns for this context
                            // is dropped, so that user never appears in the list.
                            if (friend.getUserId() == UserUtil.getUserId(context)) {
                                it.remove();
                            }
                        }
                        pageData.setData(data);
                    }
                    return pageData;
                })
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<UserFriend>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<UserFriend>> value) {
                        // Switches the status layout to content before delivering the filtered
                        // list.
                        view.showViewContent();
                        view.getMyFriendListsSuccess(value.getData());
                    }
                });
    }

    @Override
    public void getMyFriendLists(String content) {
        // Same download as getData; content is never sent to the server, and it must not be null
        // because String.contains throws on a null argument.
        api.getMyFriendList(4,null,null,"")
                .flatMap(new RxBasicsFunc1<>())
                .map(pageData ->{
                    List<UserFriend> data = pageData.getData();
                    if(data!=null){
                        Iterator<UserFriend> it = data.iterator();
                        while (it.hasNext()) {
                            UserFriend friend = it.next();
                            // An entry survives only if its name contains content and it is not
                            // the UserUtil user; with UserUtil id 7 and content "Tom", {5,"Tom"}
                            // stays, {7,"Tomas"} goes as self and {9,"Ann"} goes as a non-match.
                            if (!(friend.getUserName().contains(content) && friend.getUserId() != UserUtil.getUserId(context))){
                                it.remove();
                            }
                        }
                        pageData.setData(data);
                    }
                    return pageData;
                })
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<UserFriend>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<UserFriend>> value) {
                        // Unlike getData this does not call showViewContent, so the status layout
                        // stays as it was.
                        view.getMyFriendListsSuccess(value.getData());
                    }
                });
    }

    @Override
    public void onFollow(Integer userId) {
        api.follow(userId)
                .flatMap(new RxBasicsFunc1())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.onFollowSuccess();
                    }
                });
    }

    @Override
    public void onUnfollow(Integer userId) {
        api.unfollow(userId)
                .flatMap(new RxBasicsFunc1())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        // Only unfollow resets the status layout; onFollow calls just
                        // onFollowSuccess.
                        view.showViewContent();
                        view.onUnfollowSuccess();
                    }
                });
    }
}
