/*
 * Runs the comment, reply, like, share, gift, collect and answer-report requests behind one test
 * question screen, and reports each outcome to the attached view. Most methods build one chain
 * through the shared Api proxy: the request, RxBasicsFunc1, the toMain transformer, the lifecycle
 * binding, then an RxDialogObserver whose success callback calls the view. Posting a comment can
 * chain up to three requests: a word check when there is text, an image upload when files are
 * given, then the comment itself. getGiftList joins two requests with zip, and getBannedInfo
 * returns its chain unsubscribed.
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
import com.zenroza.biosphere.bean.common.UserGiftInfo;
import com.zenroza.biosphere.bean.common.WorkShareBean;
import com.zenroza.biosphere.bean.test.TopicCommentInfoBean;
import com.zenroza.biosphere.bean.test.TopicCommentListBean;
import com.zenroza.biosphere.bean.upload.UploadFileBean;
import com.zenroza.biosphere.bean.user.BannedInfo;
import com.zenroza.biosphere.contract.test.SequenceMultiTestInnerContract;
import com.zenroza.biosphere.utils.UploadUtils;

import io.reactivex.Observable;
import okhttp3.MultipartBody;

import java.io.File;
import java.util.List;

public class SequenceMultiTestInnerPresenter extends BasicsMVPPresenter<SequenceMultiTestInnerContract.View> implements SequenceMultiTestInnerContract.Presenter {

    /**
     * Built once in the constructor and shared by every request method, so all calls go through
     * the same Retrofit-created proxy.
     */
    private final Api api;
    /**
     * 构造器
     */
    public SequenceMultiTestInnerPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    /**
     * 获取评论列表
     */
    @Override
    public void getCommentList(Integer id, Integer page, Integer pageSize, Integer type, Integer commentId) {
        // Same chain shape as the other request methods: the raw call goes through RxBasicsFunc1,
        // then the toMain transformer, then is bound to the presenter's lifecycle provider, so the
        // observer sees only responses that get through those steps while the lifecycle lasts.
        api.getTopicCommentList(id, page, pageSize, type, commentId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<TopicCommentListBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<TopicCommentListBean> data) {
                        // Checks the view for null before use, since the response arrives
                        // asynchronously.
                        if (view != null) {
                            view.getCommentListSuccess(data.getData());
                        }
                    }
                });
    }

    @Override
    public void getCommentInfo(Integer id, Integer page, Integer pageSize, Integer type) {
        api.getTopicCommentInfo(id, page, pageSize, type)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<TopicCommentInfoBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<TopicCommentInfoBean> data) {
                        if (view != null) {
                            view.getCommentInfoSuccess(data.getData());
                        }
                    }
                });
    }

    /**
     * 添加话题评论
     * content：评论内容，非空时先做敏感词检查
     * fileList：评论图片列表（非必传）
     */
    @Override
    public void addTopicComment(Integer id, String content, List<File> fileList) {
        // TextUtils.isEmpty is true for both null and "", so an image-only comment skips the word
        // check and goes straight to posting.
        if (TextUtils.isEmpty(content)) {
            doComment(id, content, fileList);
        } else {
            // The comment is posted only from this success callback, so if the word check does not
            // reach success, nothing is uploaded or posted.
            api.checkWords(content)
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                        @Override
                        protected void success(BasicsResponse<Object> data) {
                            doComment(id, content, fileList);
                        }
                    });
        }
    }

    private void doComment(Integer id, String content, List<File> fileList) {
        // A null or empty list takes the text-only branch below, which posts with an empty picture
        // string.
        if (fileList != null && !fileList.isEmpty()) {
            List<MultipartBody.Part> parts = UploadUtils.getUploadParams(fileList);
            // The upload and the comment form one chain, so the comment is posted only after the
            // upload response passes RxBasicsFunc1, and a failure anywhere ends the whole chain at
            // the observer.
            api.uploadImage(parts)
                    .flatMap(new RxBasicsFunc1<>())
                    .flatMap(response -> {
                        // 上传后的图片路径以逗号拼接
                        StringBuilder stringBuilder = new StringBuilder();
                        List<UploadFileBean> list = response.getData();
                        // Each path is prefixed with a comma and the first character is cut
                        // afterwards, e.g. paths "a.jpg" and "b.jpg" give ",a.jpg,b.jpg" and then
                        // "a.jpg,b.jpg".
                        for (int i = 0; i < list.size(); i++) {
                            stringBuilder.append(",");
                            stringBuilder.append(list.get(i).getPath());
                        }
                        String pic = stringBuilder.substring(1);
                        return api.addTopicComment(id, content, pic);
                    })
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<TopicCommentListBean.Comment>>(context, true) {
                        @Override
                        protected void success(BasicsResponse<TopicCommentListBean.Comment> data) {
                            // Both branches end in the same callbacks: a toast, then the created
                            // Comment from the response is passed to the view.
                            view.showToast("评论成功");
                            view.addCommentSuccess(data.getData());
                        }
                    });
        } else {
            api.addTopicComment(id, content, "")
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<TopicCommentListBean.Comment>>(context, true) {
                        @Override
                        protected void success(BasicsResponse<TopicCommentListBean.Comment> data) {
                            view.showToast("评论成功");
                            view.addCommentSuccess(data.getData());
                        }
                    });
        }
    }

    /**
     * 回复评论
     * content:回复内容
     */
    @Override
    public void replyComment(Integer id, Integer pid, String content) {
        // The word check runs on every reply, with no empty-content shortcut as in
        // addTopicComment. The reply request is sent only after the check's response passes
        // RxBasicsFunc1.
        api.checkWords(content)
                .flatMap(new RxBasicsFunc1<>())
                .flatMap(response -> api.replyTopicComment(id, pid, content))
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<TopicCommentInfoBean.Reply>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<TopicCommentInfoBean.Reply> data) {
                        view.showToast("回复成功");
                        // pid is not taken from the response; the caller's parent id is handed
                        // back so the view knows where the new reply belongs.
                        view.replyTopicCommentSuccess(data.getData(), pid);
                    }
                });
    }

    /**
     * 删除评论
     * type:1删除评论 2删除回复
     */
    @Override
    public void delComment(Integer type, Integer id, Integer position) {
        // The request always sends the constant 8 and the id, whatever type is. type only picks
        // the view callback below, and position is used only for type 2.
        api.delComment(8, id)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        // Any type other than 1 or 2 completes the request with no view callback.
                        if (type == 1) {
                            view.onDelCommentSuccess();
                        } else if (type == 2) {
                            view.onDelReplySuccess(position);
                        }
                    }
                });
    }

    /**
     * 给评论点赞
     *
     * @param position 位置
     * @param id       ID
     */
    @Override
    public void giveComment(Integer position, Integer id, Integer type, Integer commentType) {
        // Only id and type are sent. position and commentType are just echoed back to the view so
        // it can update the matching item.
        api.giveTopicComment(id, type)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        view.giveCommentSuccess(position, type, commentType);
                    }
                });
    }

    /**
     * 纠错
     */
    @Override
    public void correct(Integer id, String reason) {
        api.correctQuestion(id, reason)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        // The toast text is the server's message, not a fixed string.
                        view.showToast(data.getMsg());
                        view.submitReasonSuccess();
                    }
                });
    }

    /**
     * 获取分享url
     */
    @Override
    public void getShareUrl(Integer type, Integer sourceId) {
        api.getShareUrl(type, sourceId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<String>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<String> data) {
                        view.getShareUrlSuccess(data.getData());
                    }
                });
    }

    /**
     * 分享出去
     */
    @Override
    public void shareOutside(Integer type, Integer way, Integer sourceId) {
        api.shareOutside(type, way, sourceId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<WorkShareBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<WorkShareBean> data) {
                        // way is not read from the response; it is the caller's value passed back
                        // with the share data.
                        view.shareOutsideSuccess(data.getData(), way);
                    }
                });
    }

    @Override
    public void getGiftList(Integer sourceId, Integer toUserId) {
        // zip waits for one response from each request and combines them in the lambda. Because
        // RxBasicsFunc1 is not applied here, the two response codes are checked inline instead.
        Observable.zip(api.getMyMoney(), api.getGiftList(),
                (response, response0) -> {
                    if (response.getCode() == 200 && response0.getCode() == 200) {
                        return new UserGiftInfo(response.getData(), response0.getData());
                    }
                    // If either code is not 200, a UserGiftInfo holding two nulls is still
                    // emitted, and success ignores it.
                    return new UserGiftInfo(null, null);
                })
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<UserGiftInfo>(context, false) {
                    @Override
                    protected void success(UserGiftInfo data) {
                        if (data.moneyBean == null) {
                            return;
                        }
                        // Only the money field of moneyBean is passed on, with the gift list and
                        // the caller's sourceId and toUserId. A 200 response whose money data is
                        // null is also skipped by the check above.
                        view.getGiftSuccess(data.giftBeans, data.moneyBean.money, sourceId, toUserId);
                    }
                });
    }

    @Override
    public void giveMoney(String price, Integer sourceId, Integer giftId, Integer toUserId) {
        // The constant "11" is sent with every reward. This observer also overrides error, so the
        // view hears about failures through onRewardFail.
        api.giveMoney(price, "11", sourceId, giftId, toUserId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        view.onRewardSuccess();
                    }

                    @Override
                    protected void error(int code, String msg) {
                        view.onRewardFail();
                    }
                });
    }

    /**
     * 收藏
     */
    @Override
    public void collect(int sourceId) {
        // Sends the same constant 6 and null third argument as cancelCollect, so the two calls
        // stay paired for the same kind of source.
        api.collect(6, sourceId, null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        view.onCollectSuccess();
                    }
                });
    }

    /**
     * 取消收藏
     */
    @Override
    public void cancelCollect(int sourceId) {
        api.cancelCollect(6, sourceId, null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        view.onCancelCollectSuccess();
                    }
                });
    }

    /**
     * 提交上报答案
     */
    @Override
    public void submitFillBlankAnswer(Integer type, Long timeId, Integer reelRecordId, Integer questionId, String answer, Integer isCorrect) {
        api.submitFillBlankAnswer(type, timeId, reelRecordId, questionId, answer, isCorrect)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {

                    // The report's result is not used; the view gets no callback on success.
                    @Override
                    protected void success(BasicsResponse<Object> data) {

                    }
                });
    }

    @Override
    public Observable<BasicsResponse<BannedInfo>> getBannedInfo() {
        // Returns the chain without subscribing, so the request runs only when the caller
        // subscribes, and the caller handles both the result and any error.
        return api.getBannedInfo(3,6)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle());
    }
}
