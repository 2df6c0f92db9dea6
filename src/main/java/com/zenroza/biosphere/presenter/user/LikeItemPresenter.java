/*
 * Presenter for a user's liked items: getUserLikeList fetches one page of likes filtered by user,
 * type and content, and delLike removes a like by type and id. Both use the same Rx chain bound to
 * the host's lifecycle, and the view hears only of success.
 */
package com.zenroza.biosphere.presenter.user;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.user.UserLikeList;
import com.zenroza.biosphere.contract.user.LikeItemContract;

public class LikeItemPresenter extends StatusPresenter<LikeItemContract.View> implements LikeItemContract.Presenter {

    private final Api api;


    public LikeItemPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getUserLikeList(int page, int pageSize, int userId, int type, String content) {
        // Unlike the collect-list calls, page and pageSize come first here, before userId, type
        // and content.
        api.getUserLikeList(page, pageSize, userId, type, content)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<UserLikeList>>(context, false) {

                    @Override
                    protected void success(BasicsResponse<UserLikeList> value) {
                        // The status view shows content before the list is delivered.
                        view.showViewContent();
                        view.getUserLikeListSuccess(value.getData());
                    }
                });
    }

    @Override
    public void delLike(int type, String id) {
        api.delMyLike(type, id)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {

                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        // Nothing about the deleted item is passed back, so the view must know
                        // which row it removed.
                        view.delLikeItemSuccess();
                    }
                });
    }

    /**
     * Loads nothing; this presenter's data arrives only through getUserLikeList.
     */
    @Override
    public void getData() {

    }
}
