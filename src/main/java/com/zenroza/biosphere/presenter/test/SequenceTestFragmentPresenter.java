/*
 * Backs the sequence-test question screen by turning each view request into a network call on the
 * Api service and reporting the outcome back to the view. Almost every method follows one chain:
 * call an Api method, pass the response through RxBasicsFunc1, apply RxSchedulersHelper.toMain(),
 * bind to the lifecycle provider, and subscribe with an RxDialogObserver whose success hook calls
 * a view callback. Posting a comment is the one multi-step path: addTopicComment runs a word
 * check, then doComment optionally uploads images and posts the comment with the joined image
 * paths. getBannedInfo and getChatBannedInfo differ from the rest because they return the prepared
 * observable for the caller to subscribe to, rather than subscribing themselves.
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
import com.zenroza.biosphere.contract.test.SequenceTestFragmentContract;
import com.zenroza.biosphere.utils.UploadUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import okhttp3.MultipartBody;

import java.io.File;
import java.util.List;

public class SequenceTestFragmentPresenter extends BasicsMVPPresenter<SequenceTestFragmentContract.View>
        implements SequenceTestFragmentContract.Presenter {
    /**
     * Retrofit proxy for Api, built once in the constructor and never reassigned; every request in
     * this presenter goes through it.
     */
    private final Api api;

    /**
     * Hands the activity to the base presenter, which is where the inherited context, view and
     * lifecycle provider used below come from, then creates the Api proxy from the RetrofitFactory
     * instance for that activity.
     */
    public SequenceTestFragmentPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    /**
     * Sends the user's answer with its category ids, group data and correctness flag; the success
     * hook is empty, so the view gets no callback after the answer is saved.
     */
    @Override
    public void submitAnswer(int topicId, int firstCateId, int secondCateId, int cateId, String answer, String rightAnswer, int isGroup,String groupInfo,Integer isCorrect) {
        Observable<BasicsResponse<Object>> ob = api.submitSequenceChoose(topicId, firstCateId, secondCateId, cateId, answer, rightAnswer, isGroup, groupInfo,isCorrect)
                .flatMap(new RxBasicsFunc1<>());
        // bindToLifecycle from the lifecycle provider ends the subscription at the matching
        // lifecycle event; every method below repeats this same toMain-then-bind order.
        ob.compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {

                    }
                });
    }

    /**
     * Loads one page of comments for a question; type and commentId are forwarded unchanged to
     * getTopicCommentList.
     */
    @Override
    public void getCommentList(Integer id, Integer page, Integer pageSize, Integer type, Integer commentId) {
        Observable<BasicsResponse<TopicCommentListBean>> ob = api.getTopicCommentList(id, page, pageSize, type, commentId)
                .flatMap(new RxBasicsFunc1<>());
        ob.compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<TopicCommentListBean>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<TopicCommentListBean> value) {
                        // This callback checks view for null before delivering the data, unlike
                        // most callbacks in this class.
                        if (view != null) {
                            view.getCommentListSuccess(value.getData());
                        }
                    }
                });
    }

    /**
     * Loads paged comment detail data for id and type and hands it to getCommentInfoSuccess only
     * when view is non-null.
     */
    @Override
    public void getCommentInfo(Integer id, Integer page, Integer pageSize, Integer type) {
        Observable<BasicsResponse<TopicCommentInfoBean>> ob = api.getTopicCommentInfo(id, page, pageSize, type)
                .flatMap(new RxBasicsFunc1<>());
        ob.compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<TopicCommentInfoBean>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<TopicCommentInfoBean> value) {
                        if (view != null) {
                            view.getCommentInfoSuccess(value.getData());
                        }
                    }
                });
    }

    /**
     * First step of posting a comment: non-empty text is screened by checkWords, and doComment
     * runs only from that request's success hook. Empty or null text skips the check, so an
     * image-only comment goes straight to doComment.
     */
    @Override
    public void addTopicComment(Integer id, String content, List<File> imageList) {
        if (TextUtils.isEmpty(content)) {
            //这里直接走第二步
            doComment(id, content, imageList);
        } else {
            Observable<BasicsResponse<Object>> ob = api.checkWords(content)
                    .flatMap(new RxBasicsFunc1<>());
            ob.compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                        @Override
                        protected void success(BasicsResponse<Object> value) {
                            // doComment is started only while view exists, because its success
                            // callbacks use view without a null check.
                            if (view != null) {
                                doComment(id, content, imageList);
                            }
                        }
                    });
        }
    }

    /**
     * Second step of posting: with no images it posts the comment with an empty image string;
     * otherwise it uploads every file in one multipart request and posts the comment with the
     * returned paths. Both branches end in showToast and addCommentSuccess with the created
     * comment.
     */
    private void doComment(Integer id, String content, List<File> imageList) {
        // A null list and an empty list are treated alike, so callers may pass either when there
        // are no images.
        if (imageList == null || imageList.isEmpty()) {
            //不包含图片  直接发送评论
            Observable<BasicsResponse<TopicCommentListBean.Comment>> ob = api.addTopicComment(id, content, "")
                    .flatMap(new RxBasicsFunc1<>());
            ob.compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<TopicCommentListBean.Comment>>(context, true) {
                        @Override
                        protected void success(BasicsResponse<TopicCommentListBean.Comment> value) {
                            view.showToast("评论成功");
                            view.addCommentSuccess(value.getData());
                        }
                    });
        } else {
            //先上传图片  然后再评论
            List<MultipartBody.Part> list = UploadUtils.getUploadParams(imageList);
            // The upload and the comment are chained with flatMap, so the comment request starts
            // only after the upload response has passed through RxBasicsFunc1. One observer then
            // sees either the final comment or the first error in the chain.
            Observable<BasicsResponse<TopicCommentListBean.Comment>> compose = api.uploadImage(list)
                    .flatMap(new RxBasicsFunc1<>())
                    .flatMap((Function<BasicsResponse<List<UploadFileBean>>, ObservableSource<BasicsResponse<TopicCommentListBean.Comment>>>) value -> {
                        // Each path is prefixed with a comma and substring(1) drops the first one.
                        // For example, paths a.jpg and b.jpg build ",a.jpg,b.jpg" and send
                        // "a.jpg,b.jpg". The join needs at least one returned path for
                        // substring(1) to succeed.
                        StringBuilder pass = new StringBuilder();
                        List<UploadFileBean> data = value.getData();
                        for (int i = 0; i < data.size(); i++) {
                            pass.append(",").append(data.get(i).getPath());
                        }
                        return api.addTopicComment(id, content, pass.substring(1));
                    })
                    .flatMap(new RxBasicsFunc1<>());
            compose.compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<TopicCommentListBean.Comment>>(context, true) {
                        @Override
                        protected void success(BasicsResponse<TopicCommentListBean.Comment> value) {
                            view.showToast("评论成功");
                            view.addCommentSuccess(value.getData());
                        }
                    });
        }
    }


    /**
     * Runs the word check and the reply as one chain: replyTopicComment is called inside flatMap,
     * so it is sent only after checkWords emits. The view receives the new reply along with pid.
     */
    @Override
    public void replyComment(Integer id, Integer pid, String content) {
        Observable<BasicsResponse<Object>> ob = api.checkWords(content)
                .flatMap(new RxBasicsFunc1<>());
        ob.flatMap((Function<BasicsResponse<Object>, ObservableSource<BasicsResponse<TopicCommentInfoBean.Reply>>>) value -> api.replyTopicComment(id, pid, content))
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<TopicCommentInfoBean.Reply>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<TopicCommentInfoBean.Reply> value) {
                        view.showToast("回复成功");
                        view.replyTopicCommentSuccess(value.getData(),pid);
                    }
                });
    }

    /**
     * Marks the question as collected, sending the fixed first argument 6 and a null third
     * argument unchanged to Api.collect; cancelCollect sends the same pair.
     */
    @Override
    public void collect(int id) {
        Observable<BasicsResponse<Object>> ob = api.collect(6,id,null)
                .flatMap(new RxBasicsFunc1<>());
        ob.compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.onCollectSuccess();
                    }
                });
    }

    /**
     * Mirror of collect with the same fixed arguments, calling onCancelCollectSuccess instead.
     */
    @Override
    public void cancelCollect(int id) {
        Observable<BasicsResponse<Object>> ob = api.cancelCollect(6,id,null)
                .flatMap(new RxBasicsFunc1<>());
        ob.compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.onCancelCollectSuccess();
                    }
                });
    }

    /**
     * Only parentId and id reach the server; position and isGive are captured in the closure and
     * handed back to giveCommentSuccess with the result.
     */
    @Override
    public void giveComment(Integer position, Integer parentId, Integer id, Integer isGive) {
        Observable<BasicsResponse<Object>> ob = api.giveTopicComment(parentId, id)
                .flatMap(new RxBasicsFunc1<>());
        ob.compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.giveCommentSuccess(position, id, isGive);
                    }
                });
    }

    /**
     * The request always sends 8 as the first argument, whatever type is. type only selects the
     * callback: 1 calls onDelCommentSuccess, 2 calls onDelReplySuccess with position, and any
     * other value gives no callback.
     */
    @Override
    public void delComment(Integer type, Integer id, Integer position) {
        Observable<BasicsResponse<Object>> ob = api.delComment(8, id)
                .flatMap(new RxBasicsFunc1<>());
        ob.compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        if (type == 1) {
                            view.onDelCommentSuccess();
                        } else if (type == 2) {
                            view.onDelReplySuccess(position);
                        }
                    }
                });
    }

    /**
     * Submits a correction reason for a question; the toast shows the message from the server
     * response rather than fixed text.
     */
    @Override
    public void correct(Integer id, String reason) {
        Observable<BasicsResponse<Object>> ob = api.correctQuestion(id, reason)
                .flatMap(new RxBasicsFunc1<>());
        ob.compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,true) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.showToast(value.getMsg());
                        view.submitReasonSuccess();
                    }
                });
    }

    /**
     * Fetches a share URL string for the given type and id and passes it straight to
     * getShareUrlSuccess.
     */
    @Override
    public void getShareUrl(Integer type, Integer id) {
        Observable<BasicsResponse<String>> ob = api.getShareUrl(type, id)
                .flatMap(new RxBasicsFunc1<>());
        ob.compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<String>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<String> value) {
                        view.getShareUrlSuccess(value.getData());
                    }
                });
    }

    /**
     * platId is not part of the response, so it is captured here and returned alongside the share
     * data.
     */
    @Override
    public void shareOutside(Integer type, Integer platId, Integer id) {
        Observable<BasicsResponse<WorkShareBean>> ob = api.shareOutside(type, platId, id)
                .flatMap(new RxBasicsFunc1<>());
        ob.compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<WorkShareBean>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<WorkShareBean> value) {
                        view.shareOutsideSuccess(value.getData(), platId);
                    }
                });
    }

    /**
     * Combines the balance and gift-list responses with zip, which pairs one emission from each.
     * These two calls skip RxBasicsFunc1, so the codes are checked here: real data is packed only
     * when both are 200, otherwise an empty UserGiftInfo is emitted. workId and authorId are only
     * passed back to the view.
     */
    @Override
    public void getGiftList(Integer workId, Integer authorId) {
        Observable<UserGiftInfo> ob = Observable.zip(api.getMyMoney(), api.getGiftList(), (moneyBeanBasicsResponse, giftBeanBasicsResponse) -> {
            if (moneyBeanBasicsResponse.getCode() == 200 && giftBeanBasicsResponse.getCode() == 200) {
                return new UserGiftInfo(moneyBeanBasicsResponse.getData(), giftBeanBasicsResponse.getData());
            } else {
                return new UserGiftInfo(null, null);
            }
        });
        ob.compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<UserGiftInfo>(context,false) {
                    @Override
                    protected void success(UserGiftInfo value) {
                        // On the null branch above, moneyBean is null, so the view is not updated.
                        if (value.moneyBean == null) {
                            return;
                        }
                        view.getGiftSuccess(value.giftBeans, value.moneyBean.money, workId, authorId);
                    }
                });
    }

    /**
     * Sends a reward with the fixed string "11" as second argument. This observer overrides error,
     * so whatever code and message RxDialogObserver passes there leads to onRewardFail, and both
     * values are ignored.
     */
    @Override
    public void giveMoney(String price, Integer sourceId, Integer giftId, Integer toUserId) {
        Observable<BasicsResponse<Object>> ob = api.giveMoney(price, "11", sourceId, giftId, toUserId)
                .flatMap(new RxBasicsFunc1<>());
        ob.compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.onRewardSuccess();
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        view.onRewardFail();
                    }
                });
    }

    /**
     * Requests a page of the friend list, with the fixed arguments 3 and null on either side of
     * the paging values.
     */
    @Override
    public void getMyFriendList(Integer page, Integer pageSize) {
        Observable<BasicsResponse<List<UserFriend>>> ob = api.getMyFriendList(3, page, pageSize, null)
                .flatMap(new RxBasicsFunc1<>());
        ob.compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<UserFriend>>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<List<UserFriend>> value) {
                        view.getMyFriendsSuccess(value.getData());
                    }
                });
    }

    /**
     * Returns the prepared chain instead of subscribing, so nothing reaches the view here; the
     * caller must subscribe and handle the BannedInfo. Uses the argument pair 3, 6.
     */
    @Override
    public Observable<BasicsResponse<BannedInfo>> getBannedInfo() {
        Observable<BasicsResponse<BannedInfo>> compose = api.getBannedInfo(3, 6)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle());

        return compose;
    }

    /**
     * Same chain as getBannedInfo but with arguments 1 and 2, also left for the caller to
     * subscribe.
     */
    @Override
    public Observable<BasicsResponse<BannedInfo>> getChatBannedInfo() {
        Observable<BasicsResponse<BannedInfo>> compose = api.getBannedInfo(1, 2)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle());
        return compose;
    }

    /**
     * Sends a message of msgType with its source type and id; the returned CommonMessageBean is
     * not passed on, and the view only gets sendMessageSuccess.
     */
    @Override
    public void sendMessage(int toUserId, int msgType, String content, int sourceType, int sourceId) {
        Observable<BasicsResponse<CommonMessageBean>> ob = api.sendMsg(toUserId, msgType, content, sourceType, sourceId)
                .flatMap(new RxBasicsFunc1<>());
        ob.compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<CommonMessageBean>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<CommonMessageBean> value) {
                        view.sendMessageSuccess();
                    }
                });
    }
}
