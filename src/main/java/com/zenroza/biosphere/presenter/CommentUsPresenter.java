/*
 * Fetches the comment list, follows a user and marks a message read, each through the one Api
 * instance held in mineApi. Every request is flatMapped through RxBasicsFunc1, bound to the
 * activity lifecycle with bindToLifecycle, composed with RxSchedulersHelper.toMain() and then
 * subscribed. The two list methods show the view content and pass the CommentUsListBean on
 * success. onFollow subscribes with an RxDialogObserver built from the presenter's context, and
 * the others use RxBasicsObserver.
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
import com.zenroza.biosphere.bean.CommentUsListBean;
import com.zenroza.biosphere.contract.CommentUsContract;

/**
 * 评论列表、关于我成列表
 */
public class CommentUsPresenter extends StatusPresenter<CommentUsContract.View> implements CommentUsContract.Presenter {
    /**
     * Api proxy built once from the RetrofitFactory singleton and shared by all four requests.
     */
    private final Api mineApi = RetrofitFactory.getInstance().create(Api.class);


    public CommentUsPresenter(BasicsActivity activity) {
        super(activity);
    }


    @Override
    public void getData() {
        // The initial load asks for page "1" with a page size of "20", both sent as strings.
        mineApi.getCommentUsList("20","1")
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<CommentUsListBean>>() {
                    @Override
                    protected void success(BasicsResponse<CommentUsListBean> response) {
                        // The content state is switched on before the list is delivered to the
                        // view.
                        view.showViewContent();
                        view.getCommentUsListSuccess(response.getData());
                    }
                });

    }

    @Override
    public void getCommentUsList(String pageSize, String page) {
        mineApi.getCommentUsList("20",page)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<CommentUsListBean>>() {
                    @Override
                    protected void success(BasicsResponse<CommentUsListBean> response) {
                        view.showViewContent();
                        view.getCommentUsListSuccess(response.getData());
                    }
                });
    }

    @Override
    public void onFollow(String user_id) {
        // onFollowSuccess takes no arguments, so the followed user id is not handed back to the
        // view.
        mineApi.onFollow(user_id)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,true) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.onFollowSuccess();
                    }
                });
    }

    @Override
    public void onMessageRead(String id) {
        mineApi.onMessageRead(id)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<Object>>() {
                    @Override
                    protected void success(BasicsResponse<Object> response) {

                    }
                });
    }
}
