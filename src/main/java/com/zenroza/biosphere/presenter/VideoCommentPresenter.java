/*
 * Presenter for a video's comment thread: it loads reply lists and sends follow, praise and reply
 * actions, passing each result to the view. getData builds its request from id, pid, type and
 * userId, which the setters must fill before it runs. It always asks for page "1" with 20 items
 * and an empty keyword. getCommentLists takes the same values as arguments and does not change the
 * stored fields. Every request is bound to the lifecycle provider and observed through
 * RxSchedulersHelper.toMain().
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
import com.zenroza.biosphere.bean.VideoCommentListBean;
import com.zenroza.biosphere.contract.VideoCommentContract;
import com.zenroza.commoncore.utils.LogUtils;

public class VideoCommentPresenter extends StatusPresenter<VideoCommentContract.View> implements VideoCommentContract.Presenter {

    /**
     * Query values for getData. They start empty, so a getData call made before the setters sends
     * empty strings.
     */
    private String id = "";
    private String pid = "";
    private String type = "";
    private String userId = "";


    private final Api api;

    public VideoCommentPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance().create(Api.class);
    }

    public void setUserId(String userId) {
        this.userId = userId;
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
    public void getData() {
        LogUtils.e("全部评论列表参数","  canshu  " + type);
        // The argument positions match getCommentLists: "1" goes where that method puts the page
        // and "20" where it puts the page size.
        api.getVideoReplyList(id, pid, type, "1", "20", "", userId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<VideoCommentListBean>>() {
                    @Override
                    protected void success(BasicsResponse<VideoCommentListBean> response) {
                        view.showViewContent();
                        view.getCommentSuccess(response.getData());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        // The base observer's error handling runs first, then the message is
                        // logged and the view is moved out of its loading state.
                        super.error(code, msg);
                        LogUtils.e("错误信息","  error  " + msg);
                        view.showViewContent();
                    }
                });
    }

    @Override
    public void getCommentLists(String aid, String pid, String type, String page, String keyword, String userId) {
        // page is already a String, so String.valueOf returns it unchanged, except that null
        // becomes the text "null". The page size is fixed at 20.
        api.getVideoReplyList(aid, pid, type, String.valueOf(page), "20", keyword, userId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<VideoCommentListBean>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<VideoCommentListBean> response) {
                        view.showViewContent();
                        view.getCommentSuccess(response.getData());
                    }
                });
    }

    @Override
    public void onFollow(String userId) {
        // As in getCommentLists, failures reach only RxDialogObserver's default handling, and the
        // view hears only of success.
        api.onFollow(userId).flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.onFollowSuccess();
                    }
                });
    }

    @Override
    public void onPraise(String aid) {
        // A failed praise likewise produces no view callback.
        api.onVideoPraise(aid).flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.onPraiseSuccess();
                    }
                });
    }

    @Override
    public void onReply(String aid, String pid, String content, String userId) {
        api.onVideoReply(aid, pid, content, userId).flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.onReplySuccess();
                    }

                    // Among the actions here, only a failed reply is reported to the view. The
                    // base observer's own error handling runs first, then onReplyFail is called.
                    @Override
                    protected void error(int code, String msg) {
                        super.error(code, msg);
                        view.onReplyFail();
                    }
                });

    }
}
