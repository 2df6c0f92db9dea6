/*
 * Searches for users in pages of 20 and sends follow requests. getData() is the first load: it
 * searches with an empty title at page 1. getMyFriedLists() repeats the search with the caller's
 * title and page. Both switch the view to its content state and pass the FindFriendBean to the
 * same getMyFriendListsSuccess callback, so the view must decide itself whether a page replaces or
 * extends the list. onFollow only signals completion.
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
import com.zenroza.biosphere.bean.FindFriendBean;
import com.zenroza.biosphere.contract.FindFriendContract;

public class FindFriendPresenter extends StatusPresenter<FindFriendContract.View> implements FindFriendContract.Presenter {
    /**
     * One Retrofit-built Api proxy shared by all three requests of this presenter.
     */
    private final Api dao = RetrofitFactory.getInstance().create(Api.class);

    public FindFriendPresenter(BasicsActivity context) {
        super(context);
    }

    @Override
    public void getMyFriedLists(String title, int type, int page) {
        // The page size is fixed at 20 here and in getData(), so the caller's page number always
        // counts in steps of 20 results.
        dao.findFriend(title,20,page)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<FindFriendBean>>() {
                    @Override
                    protected void success(BasicsResponse<FindFriendBean> findFriendUserBasicsResponse) {
                        view.showViewContent();
                        view.getMyFriendListsSuccess(findFriendUserBasicsResponse.getData());
                    }

                });
    }

    @Override
    public void onFollow(String err_id) {
        dao.onFollow(err_id)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<Object> objectBasicsResponse) {
                        // Only a completion signal is forwarded; the view receives nothing from
                        // the response body.
                        view.onFollowSuccess();
                    }
                });
    }

    @Override
    public void getData() {
        // Sends the same request as getMyFriedLists("", anyType, 1): an empty title, page size 20,
        // page 1.
        dao.findFriend("",20,1)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<FindFriendBean>>() {
                    @Override
                    protected void success(BasicsResponse<FindFriendBean> myFriendUserDtoBasicsResponse) {
                        view.showViewContent();
                        view.getMyFriendListsSuccess(myFriendUserDtoBasicsResponse.getData());
                    }

                });
    }
}
