/*
 * Presenter for an answer-viewing screen that sends comment, collect, share, gift, reward,
 * answer-submission, friend-list, ban-check and message requests through a Retrofit Api and hands
 * each result to the view. Nearly every method builds the same chain: the Api call, a flatMap
 * through RxBasicsFunc1, the RxSchedulersHelper.toMain transformer, lifecycle binding from
 * getLifecycleProvider, and an RxDialogObserver whose success override calls one view method. The
 * only state shared by the methods is the api field plus the inherited context and view. Posting a
 * comment is the one multi-step flow: an optional word check, an optional image upload, then the
 * comment request itself.
 */
package com.zenroza.biosphere.presenter.test;

import android.text.TextUtils;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.chat.CommonMessageBean;
import com.zenroza.biosphere.bean.common.UserGiftInfo;
import com.zenroza.biosphere.bean.common.WorkShareBean;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.test.TopicCommentInfoBean;
import com.zenroza.biosphere.bean.test.TopicCommentListBean;
import com.zenroza.biosphere.bean.upload.UploadFileBean;
import com.zenroza.biosphere.bean.user.BannedInfo;
import com.zenroza.biosphere.contract.test.RandomTestSeeAnswerFragmentContract;
import com.zenroza.biosphere.utils.UploadUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import okhttp3.MultipartBody;

import java.io.File;
import java.util.List;

public class RandomTestSeeAnswerFragmentPresenter extends BasicsMVPPresenter<RandomTestSeeAnswerFragmentContract.View>
        implements RandomTestSeeAnswerFragmentContract.Presenter {
    private final Api api;

    public RandomTestSeeAnswerFragmentPresenter(BasicsActivity context) {
        super(context);
        // One Api proxy is built per presenter from the factory instance for this context, and
        // every request method below goes through it.
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getCommentList(Integer id, Integer page, Integer pageSize, Integer type, Integer commentId) {
        // The view callback runs only from success, so a failed request leaves the view untouched.
        // The commentId argument is passed straight through to the Api, and the list itself comes
        // back in bean.getData().
        api.getTopicCommentList(id, page, pageSize, type, commentId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<TopicCommentListBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<TopicCommentListBean> bean) {
                        view.getCommentListSuccess(bean.getData());
                    }
                });
    }

    @Override
    public void getCommentInfo(Integer id, Integer page, Integer pageSize, Integer type) {
        // Same chain as getCommentList but without commentId, and the result goes to
        // getCommentInfoSuccess instead.
        api.getTopicCommentInfo(id, page, pageSize, type)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<TopicCommentInfoBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<TopicCommentInfoBean> bean) {
                        view.getCommentInfoSuccess(bean.getData());
                    }
                });
    }

    @Override
    public void addTopicComment(Integer sourceId, String content, List<File> fileList) {
        // TextUtils.isEmpty is true for both null and "". Non-empty content is sent to checkWords
        // first, and doComment runs only from that request's success callback, so a failed check
        // means no comment is posted.
        if (TextUtils.isEmpty(content)) {
            //如果为空不进行敏感词过滤
            doComment(sourceId, content, fileList);
        } else {
            api.checkWords(content)
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                        @Override
                        protected void success(BasicsResponse<Object> bean) {
                            doComment(sourceId, content, fileList);
                        }
                    });
        }
    }

    /**
     * Picks one of two paths: with images it uploads them and then posts the comment carrying
     * their paths; without images it posts the comment with an empty image string. Both paths end
     * in the same toast and addCommentSuccess call.
     */
    private void doComment(Integer sourceId, String content, List<File> fileList) {
        // A null list and an empty list both take the text-only branch below.
        if (fileList != null && !fileList.isEmpty()) {
            List<MultipartBody.Part> params = UploadUtils.getUploadParams(fileList);
            // The upload and the comment post form a single chain with one subscriber, so the
            // comment request is only made after the upload response arrives and has passed
            // through RxBasicsFunc1.
            api.uploadImage(params)
                    .flatMap(new RxBasicsFunc1<>())
                    .flatMap(new Function<BasicsResponse<List<UploadFileBean>>,
                            ObservableSource<BasicsResponse<TopicCommentListBean.Comment>>>() {
                        @Override
                        public ObservableSource<BasicsResponse<TopicCommentListBean.Comment>>
                        apply(BasicsResponse<List<UploadFileBean>> response) {
                            StringBuilder urls = new StringBuilder();
                            List<UploadFileBean> data = response.getData();
                            // Each path is prefixed with a comma, and substring(1) then drops the
                            // first one. For example, uploaded paths a.jpg and b.jpg build
                            // ",a.jpg,b.jpg", which becomes "a.jpg,b.jpg".
                            for (int i = 0; i < data.size(); i++) {
                                urls.append(",");
                                urls.append(data.get(i).getPath());
                            }
                            // sourceId and content are captured from the enclosing call, so the
                            // comment is posted with the same values that were passed to
                            // addTopicComment.
                            return api.addTopicComment(sourceId, content, urls.substring(1));
                        }
                    })
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<TopicCommentListBean.Comment>>(context, true) {
                        @Override
                        protected void success(BasicsResponse<TopicCommentListBean.Comment> bean) {
                            view.showToast("评论成功");
                            view.addCommentSuccess(bean.getData());
                        }
                    });
        } else {
            // Without images the third argument is the empty string rather than null.
            api.addTopicComment(sourceId, content, "")
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<TopicCommentListBean.Comment>>(context, true) {
                        @Override
                        protected void success(BasicsResponse<TopicCommentListBean.Comment> bean) {
                            view.showToast("评论成功");
                            view.addCommentSuccess(bean.getData());
                        }
                    });
        }
    }

    @Override
    public void replyComment(Integer commentId, Integer replyId, String content) {
        // Unlike addTopicComment, content is always checked here, even when it is empty. The check
        // result is ignored; it only gates the reply request chained after it.
        api.checkWords(content)
                .flatMap(new RxBasicsFunc1<>())
                .flatMap(new Function<BasicsResponse<Object>,
                        ObservableSource<BasicsResponse<TopicCommentInfoBean.Reply>>>() {
                    @Override
                    public ObservableSource<BasicsResponse<TopicCommentInfoBean.Reply>>
                    apply(BasicsResponse<Object> response) {
                        // The reply is sent only after the word-check response has passed through
                        // RxBasicsFunc1.
                        return api.replyTopicComment(commentId, replyId, content);
                    }
                })
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<TopicCommentInfoBean.Reply>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<TopicCommentInfoBean.Reply> bean) {
                        view.showToast("回复成功");
                        // replyId is handed back to the view with the new reply, so the view can
                        // place the reply without tracking which comment it answered.
                        view.replyTopicCommentSuccess(bean.getData(), replyId);
                    }
                });
    }

    @Override
    public void collect(int sourceId) {
        // The fixed first argument 6 and the null third argument match those in cancelCollect, so
        // the two calls must be changed together.
        api.collect(6, sourceId, null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> bean) {
                        view.onCollectSuccess();
                    }
                });
    }

    @Override
    public void cancelCollect(int sourceId) {
        api.cancelCollect(6, sourceId, null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> bean) {
                        view.onCancelCollectSuccess();
                    }
                });
    }

    @Override
    public void giveComment(Integer position, Integer id, Integer type, Integer commentType) {
        // Only id and type are sent to the server. position and commentType are just passed back
        // to the view with type once the request succeeds.
        api.giveTopicComment(id, type)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> bean) {
                        view.giveCommentSuccess(position, type, commentType);
                    }
                });
    }


    @Override
    public void delComment(Integer type, Integer id, Integer position) {
        // The first argument is always 8, whatever type is. type only chooses the callback: 1
        // calls onDelCommentSuccess, 2 calls onDelReplySuccess with position, and any other value
        // calls nothing.
        api.delComment(8, id)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> bean) {
                        if (type == 1) {
                            view.onDelCommentSuccess();
                        } else if (type == 2) {
                            view.onDelReplySuccess(position);
                        }
                    }
                });
    }

    @Override
    public void correct(Integer sourceId, String content) {
        api.correctQuestion(sourceId, content)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> bean) {
                        // The toast shows the message text from the server response rather than a
                        // fixed string.
                        view.showToast(bean.getMsg());
                        view.submitReasonSuccess();
                    }
                });
    }

    @Override
    public void getShareUrl(Integer type, Integer sourceId) {
        api.getShareUrl(type, sourceId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<String>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<String> bean) {
                        view.getShareUrlSuccess(bean.getData());
                    }
                });
    }

    @Override
    public void shareOutside(Integer type, Integer way, Integer sourceId) {
        api.shareOutside(type, way, sourceId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<WorkShareBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<WorkShareBean> bean) {
                        // way is echoed back with the share data so the view knows which share
                        // channel the result belongs to.
                        view.shareOutsideSuccess(bean.getData(), way);
                    }
                });
    }

    @Override
    public void getGiftList(final Integer sourceId, final Integer toUserId) {
        // zip waits for one response from each request and pairs them. These responses skip
        // RxBasicsFunc1, so their codes are checked here by hand, and both must equal 200 to build
        // a filled UserGiftInfo.
        Observable.zip(api.getMyMoney(), api.getGiftList(), (moneyBean, giftBeans) -> {
            if (moneyBean.getCode() == 200 && giftBeans.getCode() == 200) {
                return new UserGiftInfo(moneyBean.getData(), giftBeans.getData());
            }
            return new UserGiftInfo(null, null);
        }).compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<UserGiftInfo>(context, false) {
                    @Override
                    protected void success(UserGiftInfo bean) {
                        // a failed request yields an empty UserGiftInfo
                        if (bean.moneyBean == null) {
                            return;
                        }
                        // sourceId and toUserId are not sent in either request; they are only
                        // carried through to the view callback.
                        view.getGiftSuccess(bean.giftBeans, bean.moneyBean.money, sourceId, toUserId);
                    }
                });
    }

    @Override
    public void giveMoney(String price, Integer sourceId, Integer giftId, Integer toUserId) {
        // "11" is a fixed second argument on every reward request.
        api.giveMoney(price, "11", sourceId, giftId, toUserId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> bean) {
                        view.onRewardSuccess();
                    }

                    // This is the only observer in the file that overrides error, so the view
                    // hears about a failed reward through onRewardFail.
                    @Override
                    protected void error(int code, String msg) {
                        view.onRewardFail();
                    }
                });
    }

    @Override
    public void submitFillBlankAnswer(Integer type, Long timeId, Integer reelRecordId, Integer questionId, String answer, Integer isCorrect) {
        // The response body is ignored; success does nothing, so the view gets no callback for
        // this submission.
        api.submitFillBlankAnswer(type, timeId, reelRecordId, questionId, answer, isCorrect)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> bean) {
                    }
                });
    }

    @Override
    public void getMyFriendList(Integer page, Integer pageSize) {
        // The first argument is fixed at 3 and the last is always null; only paging comes from the
        // caller.
        api.getMyFriendList(3, page, pageSize, null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<UserFriend>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<UserFriend>> listBasicsResponse) {
                        view.getMyFriendsSuccess(listBasicsResponse.getData());
                    }
                });
    }

    @Override
    public Observable<BasicsResponse<BannedInfo>> getBannedInfo() {
        // No subscriber is attached here. The caller must subscribe to the returned Observable and
        // handle the result itself.
        return api.getBannedInfo(3, 6)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle());
    }

    @Override
    public Observable<BasicsResponse<BannedInfo>> getChatBannedInfo() {
        // Same as getBannedInfo except for the argument pair (1, 2) instead of (3, 6).
        return api.getBannedInfo(1, 2)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle());
    }

    @Override
    public void sendMessage(int userId, int msgType, String msgBody, int sourceType, int sourceId) {
        api.sendMsg(userId, msgType, msgBody, sourceType, sourceId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<CommonMessageBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<CommonMessageBean> bean) {
                        // The CommonMessageBean in the response is not passed on; the view only
                        // learns that the send succeeded.
                        view.sendMessageSuccess();
                    }
                });

    }
}
