/*
 * Runs every request made from the note detail screen and reports each result to the view through
 * one NoteDetailContract.View callback. Most methods build the same chain: an Api call, flatMap
 * with RxBasicsFunc1 to unwrap the BasicsResponse, RxSchedulersHelper.toMain, binding to the
 * activity's lifecycle provider, and then an RxDialogObserver whose success override calls the
 * view. getData reads the id, type and commentId fields, so their setters must run first. Every
 * other method takes its ids as arguments. Posting a reply can take three requests (word check,
 * image upload, publish), chained so that each starts only after the one before it emits.
 * getBannedInfo and getChatBannedInfo return the prepared Observable for the caller to subscribe
 * to.
 */
package com.zenroza.biosphere.presenter.note;

import android.text.TextUtils;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.chat.CommonMessageBean;
import com.zenroza.biosphere.bean.common.RecommendBean;
import com.zenroza.biosphere.bean.common.UserGiftInfo;
import com.zenroza.biosphere.bean.common.WorkShareBean;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.note.CommentDetailBean;
import com.zenroza.biosphere.bean.note.NoteDetailBean;
import com.zenroza.biosphere.bean.upload.UploadFileBean;
import com.zenroza.biosphere.bean.user.BannedInfo;
import com.zenroza.biosphere.contract.note.NoteDetailContract;
import com.zenroza.biosphere.utils.UploadUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import okhttp3.MultipartBody;

import java.io.File;
import java.util.List;

/**
 * Holds one Api, built in the constructor and shared by every request. The three int fields are
 * state that only getData reads.
 */
public class NoteDetailPresenter extends StatusPresenter<NoteDetailContract.View> implements NoteDetailContract.Presenter {
    private final Api api;
    /**
     * These fields stay 0 until setId, setCommentId and setType are called.
     */
    private int id;
    private int commentId;
    private int type;

    public void setId(int id) {
        this.id = id;
    }
    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }
    public void setType(int type) {
        this.type = type;
    }

    /**
     * The same activity goes to super and to RetrofitFactory, and the observers below receive it
     * as context.
     */
    public NoteDetailPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getData() {
        // Always asks for page 1 with 10 items. getNoteInfo makes the same request with every
        // value given as an argument.
        api.getNoteDetail(id, type, 1, 10, commentId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(this.getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<NoteDetailBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<NoteDetailBean> value) {
                        view.showViewContent();
                        view.getNoteInfoSuccess(value.getData());
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        // super.error runs before the view is told, so the base observer's
                        // handling is kept and getNoteInfoError is added on top.
                        super.error(code, errorMsg);
                        view.getNoteInfoError();
                    }
                });
    }

    @Override
    public void getNoteInfo(Integer id, Integer type, Integer page, Integer pageSize, Integer commentId) {
        api.getNoteDetail(id, type, page, pageSize, commentId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(this.getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<NoteDetailBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<NoteDetailBean> value) {
                        view.showViewContent();
                        view.getNoteInfoSuccess(value.getData());
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        // Same failure handling as getData: base handling first, then the view's
                        // error state.
                        super.error(code, errorMsg);
                        view.getNoteInfoError();
                    }
                });
    }

    /**
     * 点赞笔记
     */
    @Override
    public void praiseNote(Integer type, Integer noteId, Integer commentId) {
        // The caller's type is echoed back with 1 here and with 2 in unPraiseNote, so a single
        // view callback can tell a praise from a cancel.
        api.praiseNoteOrComment(type, noteId, commentId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(this.getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.onPraiseSuccess(type, 1);
                    }
                });
    }

    /**
     * 取消点赞笔记
     */
    @Override
    public void unPraiseNote(Integer type, Integer noteId, Integer commentId) {
        api.cancelPraiseNoteOrComment(type, noteId, commentId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(this.getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.onPraiseSuccess(type, 2);
                    }
                });
    }

    /**
     * @param noteId 收藏的文章编号
     */
    @Override
    public void collectNote(Integer noteId) {
        // The first argument is the fixed 4, the same value getRecommendList sends, and the third
        // argument is null.
        api.collect(4, noteId, null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(this.getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.onCollectSuccess();
                    }
                });
    }

    /**
     * @param noteId 收藏的文章编号
     */
    @Override
    public void unCollectNote(Integer noteId) {
        // Sends the same fixed 4 and null as collectNote and reports through the same
        // onCollectSuccess callback.
        api.cancelCollect(4, noteId, null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(this.getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.onCollectSuccess();
                    }
                });
    }

    @Override
    public void follow(Integer userId) {
        api.follow(userId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(this.getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.onFollowSuccess();
                    }
                });
    }

    @Override
    public void unFollow(Integer userId) {
        // Like unCollectNote, this reports through the same callback as its counterpart,
        // onFollowSuccess.
        api.unfollow(userId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(this.getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.onFollowSuccess();
                    }
                });
    }

    @Override
    public void getMyFriendList(Integer page, Integer pageSize) {
        // Sends a fixed 3 and a null last argument, while page and pageSize pass straight through.
        api.getMyFriendList(3, page, pageSize, null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(this.getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<UserFriend>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<UserFriend>> value) {
                        view.getMyFriendsSuccess(value.getData());
                    }
                });
    }

    /**
     * 获取评论列表
     */
    @Override
    public void getCommentDetail(Integer id, Integer type, Integer page, Integer pageSize) {
        // The two branches make the same request and differ only in the boolean given to
        // RxDialogObserver: true for page 1 and false for every later page.
        if (page == 1) {
            api.getNoteCommentDetail(id, type, page, pageSize)
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(this.getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<CommentDetailBean>>(context, true) {
                        @Override
                        protected void success(BasicsResponse<CommentDetailBean> value) {
                            view.getCommentDetailSuccess(value.getData());
                        }
                    });
        } else {
            api.getNoteCommentDetail(id, type, page, pageSize)
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(this.getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<CommentDetailBean>>(context, false) {
                        @Override
                        protected void success(BasicsResponse<CommentDetailBean> value) {
                            view.getCommentDetailSuccess(value.getData());
                        }
                    });
        }
    }

    @Override
    public void publishNoteReply(Integer noteId, String reply, List<File> images) {
        // TextUtils.isEmpty is true for both null and "", so a reply with no text skips the word
        // check and goes straight to doReply with only its images.
        if (TextUtils.isEmpty(reply)) {
            doReply(noteId, reply, images);
        } else {
            api.checkWords(reply)
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(this.getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true, "发布中...") {
                        @Override
                        protected void success(BasicsResponse<Object> value) {
                            // doReply is reached only from success, so a reply that fails the
                            // check never reaches the publish request.
                            doReply(noteId, reply, images);
                        }

                        @Override
                        protected void error(int code, String errorMsg) {
                            // The toast is fixed text shown for any failure code, after the base
                            // handling in super.error.
                            super.error(code, errorMsg);
                            view.showToast("评论可能含有敏感词, 发布失败!");
                        }
                    });
        }
    }

    /**
     * With attachments, the images are uploaded first and the reply is then published with the
     * paths the server returns. Without attachments, the reply is published at once with an empty
     * path string. Both branches end with the same toast and publishNoteReplySuccess carrying the
     * returned reply.
     */
    private void doReply(Integer noteId, String reply, List<File> images) {
        if (images != null && !images.isEmpty()) {
            //存在附件
            List<MultipartBody.Part> list = UploadUtils.getUploadParams(images);
            api.uploadImage(list)
                    .flatMap(new RxBasicsFunc1<>())
                    .flatMap((Function<BasicsResponse<List<UploadFileBean>>, ObservableSource<BasicsResponse<NoteDetailBean.Reply>>>) response -> {
                        List<UploadFileBean> data = response.getData();
                        StringBuilder stringBuilder = new StringBuilder();
                        if (data != null) {
                            for (UploadFileBean bean : data) {
                                // A comma goes before every path and substring(1) then drops the
                                // first one: paths a.jpg and b.jpg build ",a.jpg,b.jpg", and
                                // "a.jpg,b.jpg" is sent.
                                stringBuilder.append(",");
                                stringBuilder.append(bean.getPath());
                            }
                        }
                        String substring = stringBuilder.substring(1);
                        // The publish response is unwrapped by a second RxBasicsFunc1 below, like
                        // the upload response.
                        return api.publishNoteReply(noteId, reply, substring);
                    })
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(this.getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<NoteDetailBean.Reply>>(context, true) {
                        @Override
                        protected void success(BasicsResponse<NoteDetailBean.Reply> value) {
                            view.showToast("评论成功");
                            view.publishNoteReplySuccess(value.getData());
                        }
                    });
        } else {
            //不存在附件
            api.publishNoteReply(noteId, reply, "")
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(this.getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<NoteDetailBean.Reply>>(context, true) {
                        @Override
                        protected void success(BasicsResponse<NoteDetailBean.Reply> value) {
                            view.showToast("评论成功");

                            view.publishNoteReplySuccess(value.getData());
                        }
                    });
        }
    }

    @Override
    public void addNoteReply(Integer noteId, Integer type, Integer replyId, String content, Integer commentId) {
        // Unlike publishNoteReply, the content is always checked, even when empty.
        // addNoteReplyComment is requested only once the check result has passed through
        // RxBasicsFunc1, and its own response is unwrapped the same way.
        api.checkWords(content)
                .flatMap(new RxBasicsFunc1<>())
                .flatMap((Function<BasicsResponse<Object>, ObservableSource<BasicsResponse<CommentDetailBean.Comment>>>) response -> api.addNoteReplyComment(noteId, type, replyId, content))
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(this.getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<CommentDetailBean.Comment>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<CommentDetailBean.Comment> value) {
                        view.showToast("回复成功");
                        // replyId and commentId are the caller's arguments, handed back to the
                        // view together with the comment the server returned.
                        view.sendCommentReplySuccess(replyId, value.getData(), commentId);
                    }
                });
    }

    @Override
    public void getGiftList(Integer sourceId, Integer toUserId) {
        // zip waits for both requests and pairs their first emissions into one UserGiftInfo.
        // Because no RxBasicsFunc1 is applied, the response codes are checked by hand inside the
        // zipper.
        Observable.zip(api.getMyMoney(), api.getGiftList(), (response1, response2) -> {
            // If either response is not code 200, both fields are null, and success then returns
            // without passing it to the view.
            if (response1.getCode() == 200 && response2.getCode() == 200) {
                return new UserGiftInfo(response1.getData(), response2.getData());
            }
            return new UserGiftInfo(null, null);
        }).compose(RxSchedulersHelper.toMain())
                .compose(this.getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<UserGiftInfo>(context, false) {
                    @Override
                    protected void success(UserGiftInfo userGiftInfo) {
                        if (userGiftInfo.moneyBean == null) {
                            return;
                        }
                        // sourceId and toUserId are not sent with either request. They only pass
                        // through to the view along with the gift list and the balance.
                        view.getGiftSuccess(userGiftInfo.giftBeans, userGiftInfo.moneyBean.money, sourceId, toUserId);
                    }
                });

    }

    @Override
    public void giveMoney(String price, Integer sourceId, Integer giftId, Integer toUserId) {
        // The second argument is always the string "9", and price is sent as the String given.
        api.giveMoney(price, "9", sourceId, giftId, toUserId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(this.getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.onRewardSuccess();
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        // super.error is not called here, unlike the other error overrides in this
                        // class, so only onRewardFail handles a failed reward.
                        view.onRewardFail();
                    }
                });
    }

    @Override
    public void joinCircle(Integer id) {
        api.joinCircle(id)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(this.getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.joinCircleSuccess();
                    }
                });
    }

    @Override
    public void delComment(int way, int commentId, int position) {
        // way is both sent to delComment and used to pick the callback: 4 leads to
        // onDelCommentSuccess, 5 to onDelReplySuccess with the caller's position, and any other
        // value gets no callback.
        api.delComment(way, commentId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(this.getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        if (way == 4) {
                            view.onDelCommentSuccess();
                        } else if (way == 5) {
                            view.onDelReplySuccess(position);
                        }

                    }
                });
    }

    @Override
    public void getRecommendList(int noteId, String nowWorkIds) {
        // nowWorkIds is passed on as given, and the fixed first argument 4 matches the one used by
        // the collect calls.
        api.getWorkRecommend(4, noteId, nowWorkIds)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(this.getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<RecommendBean>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<RecommendBean>> value) {
                        view.getNoteRecommendSuccess(value.getData());
                    }
                });
    }

    @Override
    public void getShareUrl(int type, int sourceId) {
        api.getShareUrl(type, sourceId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(this.getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<String>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<String> value) {
                        view.getShareUrlSuccess(value.getData());
                    }
                });
    }

    @Override
    public void shareOutSide(int type, int way, int sourceId) {
        // way is both sent with the request and handed back to the view with the returned share
        // data.
        api.shareOutside(type, way, sourceId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(this.getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<WorkShareBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<WorkShareBean> value) {
                        view.shareOutsideSuccess(value.getData(), way);
                    }
                });
    }

    @Override
    public Observable<BasicsResponse<BannedInfo>> getBannedInfo() {
        // No observer is attached here, so no dialog or error handling comes with this chain. The
        // caller subscribes and handles both outcomes.
        return api.getBannedInfo(3, 3)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(this.getLifecycleProvider().bindToLifecycle());
    }

    @Override
    public Observable<BasicsResponse<BannedInfo>> getChatBannedInfo() {
        // The same chain as getBannedInfo, with arguments 1 and 2 in place of 3 and 3.
        return api.getBannedInfo(1, 2)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(this.getLifecycleProvider().bindToLifecycle());
    }

    @Override
    public void sendMessage(int userId, int msgType, String msgBody, int sourceType, int sourceId) {
        // The returned CommonMessageBean is dropped, and the view is only told that the send
        // succeeded.
        api.sendMsg(userId, msgType, msgBody, sourceType, sourceId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(this.getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<CommonMessageBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<CommonMessageBean> value) {
                        view.sendMessageSuccess();
                    }
                });
    }
}
