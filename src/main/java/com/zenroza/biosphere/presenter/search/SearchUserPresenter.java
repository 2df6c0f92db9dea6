/*
 * Searches users by keyword and follows or unfollows a listed user. getSearchUserList pages
 * results through Api.searchUserList and shows the content view before passing them on. follow and
 * unfollow send the user's id and hand the list position and bean back on success. Every request
 * passes through flatMap with RxBasicsFunc1, RxSchedulersHelper.toMain(), a lifecycle binding and
 * an RxDialogObserver, which calls the view only on success.
 */
package com.zenroza.biosphere.presenter.search;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.search.SearchUserBean;
import com.zenroza.biosphere.bean.search.SearchUserListBean;
import com.zenroza.biosphere.contract.search.SearchUserContract;

public class SearchUserPresenter extends StatusPresenter<SearchUserContract.View> implements SearchUserContract.Presenter {

    private final Api api;
    public SearchUserPresenter(BasicsActivity context) {
        super(context);
        // Creates the Api proxy once from this context's RetrofitFactory instance; all three
        // requests share it.
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getData() {

    }

    @Override
    public void getSearchUserList(String keyword, Integer page, int pageSize) {
        // The leading 4 is fixed for this class; keyword, page and pageSize are passed unchanged.
        api.searchUserList(4,keyword,page,pageSize)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<SearchUserListBean>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<SearchUserListBean> value) {
                        // Content state is set on every success, before the list is handed over.
                        view.showViewContent();
                        view.getSearchUserSuccess(value.getData());
                    }
                });
    }

    @Override
    public void follow(int position,final SearchUserBean userBean) {
        api.follow(userBean.id)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        // position and userBean are captured from the call, so the reply points at
                        // the same item the caller named.
                        view.onFollowSuccess(position,userBean);
                    }
                });
    }

    @Override
    public void unfollow(int position,final SearchUserBean userBean) {
        // Same chain as follow, sending the same id field of the bean.
        api.unfollow(userBean.id)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.onFollowSuccess(position,userBean);
                    }
                });
    }
}
