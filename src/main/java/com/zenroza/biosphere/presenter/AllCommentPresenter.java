/*
 * Loads a comment reply list and sends single actions on it, reporting each result to the view.
 * getData reads the id, pid and type stored through the setters and requests page "1".
 * getCommentLists takes those values as arguments instead. onFollow, onPraise and onReply each
 * send one request and notify the view on success; onReply also reports failure. Every request is
 * bound to the lifecycle and its results are delivered on the main thread.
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
import com.zenroza.biosphere.bean.CommentListBean;
import com.zenroza.biosphere.contract.AllCommentContract;
import com.zenroza.commoncore.utils.LogUtils;

public class AllCommentPresenter extends StatusPresenter<AllCommentContract.View> implements AllCommentContract.Presenter {
    /**
     * These default to empty strings rather than null, so getData sends "" for any value whose
     * setter was not called first.
     */
    private String id = "";
    private String pid = "";
    private String type = "";
    private final Api api;
    public AllCommentPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance().create(Api.class);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void getCommentLists(String id, String pid, String type, String page, String limit) {
        // page is already a String; String.valueOf returns it unchanged, or the text "null" if it
        // is null. The fifth argument is fixed at "20", and the caller's limit goes in the sixth
        // position, the slot where getData passes "".
        api.getReplyList(id, pid, type, String.valueOf(page),"20", limit)
                .flatMap(new RxBasicsFunc1<CommentListBean>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<CommentListBean>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<CommentListBean> response) {
                        view.getCommentSuccess(response.getData());
                    }
                });
    }
    @Override
    public void getData() {
        LogUtils.e("全部评论列表参数", "  canshu  " + type);
        // This uses the stored fields, not arguments: page "1", fifth argument "20" and an empty
        // last argument.
        api.getReplyList(id, pid, type, "1", "20", "")
                .flatMap(new RxBasicsFunc1<CommentListBean>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<CommentListBean>>() {
                    @Override
                    protected void success(BasicsResponse<CommentListBean> basicsResponse) {
                        view.showViewContent();
                        view.getCommentSuccess(basicsResponse.getData());
                    }
                });
    }

    @Override
    public void onFollow(String userId) {
        // The payload type is inferred as Object and is never read; only reaching success matters
        // to the view.
        api.onFollow(userId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> objectBasicsResponse) {
                        view.onFollowSuccess();
                    }
                });
    }

    @Override
    public void onPraise(String answerId, String userId, String type) {
        // The type parameter here shadows the stored field, so the call uses the argument, not the
        // value set through setType.
        api.onPraise(answerId, userId, type)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> objectBasicsResponse) {
                        view.onPraiseSuccess();
                    }
                });
    }

    @Override
    public void onReply(String id, String pid, String type, String content) {
         // The id, pid and type parameters shadow the stored fields; the reply goes to the values
         // passed in.
         api.onReply(id, pid, type, content)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> objectBasicsResponse) {
                         view.onReplySuccess();
                    }

                     @Override
                     protected void error(int errorCode, String errorMessage) {
                         super.error(errorCode, errorMessage);
                         view.onReplyFail();
                     }
                 });
    }
}
