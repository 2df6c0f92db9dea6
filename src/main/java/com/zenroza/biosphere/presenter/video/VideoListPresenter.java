/*
 * Drives a video list screen: each public method sends one request, or a short chain of requests,
 * through the Api service and passes the outcome to the view. Every chain has the same shape: the
 * raw call is flat-mapped through RxBasicsFunc1, composed with RxSchedulersHelper.toMain() and the
 * lifecycle binding, then subscribed with an RxDialogObserver whose success hook, and sometimes
 * error hook, calls back into view. The type and cateId fields feed only getData, and getGiftList
 * writes userMoney in one step and reads it in a later one. Comments are word-checked before
 * posting, and attached images are uploaded first so their paths go with the comment.
 */
package com.zenroza.biosphere.presenter.video;

import android.annotation.SuppressLint;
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
import com.zenroza.biosphere.bean.common.WorkShareBean;
import com.zenroza.biosphere.bean.currency.GiftBean;
import com.zenroza.biosphere.bean.currency.UserMoneyBean;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.search.VideoListBean;
import com.zenroza.biosphere.bean.upload.UploadFileBean;
import com.zenroza.biosphere.bean.user.BannedInfo;
import com.zenroza.biosphere.bean.video.VideoBean;
import com.zenroza.biosphere.bean.video.VideoCommentInfoBean;
import com.zenroza.biosphere.bean.video.VideoCommentListBean;
import com.zenroza.biosphere.contract.video.VideoListContract;
import com.zenroza.biosphere.utils.UploadUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import okhttp3.MultipartBody;

import java.io.File;
import java.util.List;

public class VideoListPresenter extends StatusPresenter<VideoListContract.View>
        implements VideoListContract.Presenter {

    /**
     * Service proxy built once in the constructor. Every request in this presenter is made through
     * it.
     */
    private final Api api;
    /**
     * Filter values read only by getData; getVideoList takes its own arguments and never reads or
     * updates these. They stay 1 and 0 until the setters change them.
     */
    private int type = 1;
    private int cateId = 0;
    /**
     * Balance text carried between the two steps of getGiftList. The balance step stores it here
     * and the success callback reads it back, so it holds whatever the latest balance response
     * returned.
     */
    private String userMoney = "";

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCateId() {
        return cateId;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }

    public VideoListPresenter(BasicsActivity context) {
        super(context);
        // The field is final, so it must be assigned here before any request method can run.
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getData() {
        // Reloads the first page from the stored filter with a fixed page size of 15. For example,
        // after setType(2) and setCateId(5), it requests page 1 of type 2, category 5, 15 items.
        api.getVideoList(type, cateId, 1, 15)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<VideoListBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<VideoListBean> data) {
                        // Switches the status view to content before handing the list over. On
                        // failure the error hook below shows the error state instead and leaves
                        // code and message unused.
                        view.showViewContent();
                        view.getVideoListSuccess(data.getData());
                    }

                    @Override
                    protected void error(int code, String s) {
                        view.showViewError();
                    }
                });
    }

    @Override
    public void getVideoList(int type, int cateId, int page, int pageSize) {
        // Same chain as getData but with caller-supplied paging: getVideoList(1, 0, 3, 15) fetches
        // the third page of 15. The parameters shadow the type and cateId fields, so the stored
        // filter is untouched.
        api.getVideoList(type, cateId, page, pageSize)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<VideoListBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<VideoListBean> data) {
                        view.showViewContent();
                        view.getVideoListSuccess(data.getData());
                    }

                    @Override
                    protected void error(int code, String s) {
                        view.showViewError();
                    }
                });
    }

    @Override
    public void onFollow(final Integer userId) {
        // Success reports the new state as 1, and onUnfollow reports 0 through the same view
        // callback, so the view tells the two apart only by that flag. No error hook is overridden
        // here, so a failure never reaches the view through this presenter.
        api.follow(userId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        view.onFollowSuccess(userId, 1);
                    }
                });
    }

    @Override
    public void onUnfollow(final Integer userId) {
        api.unfollow(userId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        view.onFollowSuccess(userId, 0);
                    }
                });
    }

    @Override
    public void onCollect(final VideoBean videoBean) {
        // Collect and cancel send the same arguments: a constant 1, the video's id and null.
        // Success hands back the same VideoBean with 1 for collected or 0 for removed.
        api.collect(1, videoBean.getId(), null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        view.onCollectSuccess(videoBean, 1);
                    }
                });
    }

    @Override
    public void onUnCollect(final VideoBean videoBean) {
        // Mirror of onCollect; only the endpoint and the 0 flag differ.
        api.cancelCollect(1, videoBean.getId(), null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        view.onCollectSuccess(videoBean, 0);
                    }
                });
    }

    @Override
    public void getGiftList(final Integer sourceId, final Integer toUserId) {
        // Two requests run in sequence. The balance is fetched first, and the gift list is
        // requested only after the balance response has passed RxBasicsFunc1, so a failed balance
        // call means no gift list and no view callback.
        api.getMyMoney()
                .flatMap(new RxBasicsFunc1<>())
                .flatMap((Function<BasicsResponse<UserMoneyBean>, ObservableSource<BasicsResponse<List<GiftBean>>>>) userMoneyBeanBasicsResponse -> {
                    // Stored in the field because the final callback receives only the gift list
                    // response. The value is read back in success below.
                    userMoney = userMoneyBeanBasicsResponse.getData().money;
                    return api.getGiftList();
                })
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<GiftBean>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<GiftBean>> data) {
                        // sourceId and toUserId are not sent by either request. They are carried
                        // through to the view together with the gifts and the saved balance.
                        view.getGiftSuccess(data.getData(), userMoney, sourceId, toUserId);
                    }
                });
    }

    @Override
    public void giveMoney(final String price, final Integer sourceId, final Integer giftId, final Integer toUserId) {
        // price is sent as given, with a constant "1" as the second argument. Unlike most methods
        // here, both outcomes reach the view, through onTipSuccess or onTipFail.
        api.giveMoney(price, "1", sourceId, giftId, toUserId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        view.onTipSuccess();
                    }

                    @Override
                    protected void error(int code, String s) {
                        view.onTipFail();
                    }
                });
    }

    @Override
    public void videoView(final Integer action, final Integer videoId) {

        // The success hook is empty and no error hook is overridden, so the view is never told how
        // this request ends.
        api.videoView(action, videoId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                    }
                });
    }

    @Override
    public void getMyFriendList(final Integer page, final Integer pageSize) {
        // Sends a constant 3 as the first argument and null as the last. page and pageSize are
        // passed through unchanged.
        api.getMyFriendList(3, page, pageSize, null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<UserFriend>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<UserFriend>> data) {
                        view.getMyFriendsSuccess(data.getData());
                    }
                });
    }

    @Override
    public void getVideoCommentDetail(final Integer id, final Integer type, final Integer page, final Integer pageSize) {
        // Fetches one comment's detail, paged by page and pageSize, and forwards the whole bean to
        // the view.
        api.getVideoCommentDetail(id, type, page, pageSize)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<VideoCommentInfoBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<VideoCommentInfoBean> data) {
                        view.getCommentDetailSuccess(data.getData());
                    }
                });
    }

    /**
     * Silences Android lint's check-result warning about the discarded return value of
     * subscribe().
     */
    @SuppressLint("CheckResult")
    @Override
    public void getVideoCommentList(final Integer id, final Integer type, final Integer page, final Integer pageSize) {
        // Same shape as getVideoCommentDetail but against the comment list endpoint, with null as
        // the last argument.
        api.getCommentList(id, type, page, pageSize, null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<VideoCommentListBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<VideoCommentListBean> data) {
                        view.getCommentListSuccess(data.getData());
                    }
                });
    }

    @Override
    public void alikeVideo(final VideoBean bean, final Integer action) {

        // action is sent as given. Success returns only the bean, so the view learns which video
        // finished but not which action was applied.
        api.alikeVideo(action, bean.getId())
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        view.alikeVideoSuccess(bean);
                    }
                });
    }

    @Override
    public void addComment(final int videoId, final String content, final List<File> files) {
        /**判断评论中是否包含敏感词汇*/
        if (TextUtils.isEmpty(content)) {
            doReply(videoId, content, files);
        } else {
            api.checkWords(content)
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                        @Override
                        protected void success(BasicsResponse<Object> data) {
                            doReply(videoId, content, files);
                        }
                    });
        }
    }

    /**
     * With a non-empty file list, uploads the files first and then posts the comment with their
     * paths. With null or an empty list, posts the comment directly with an empty path string.
     * Both branches toast and pass the created comment to addCommentSuccess.
     */
    private void doReply(final int videoId, final String content, final List<File> files) {
        if (null != files && !files.isEmpty()) {
            // UploadUtils turns the files into multipart parts for the single upload request.
            List<MultipartBody.Part> uploadParams = UploadUtils.getUploadParams(files);
            api.uploadImage(uploadParams)
                    .flatMap(new RxBasicsFunc1<>())
                    .flatMap((Function<BasicsResponse<List<UploadFileBean>>, ObservableSource<BasicsResponse<VideoCommentListBean.Comment>>>) response -> {
                        List<UploadFileBean> data = response.getData();
                        // Each path is appended with a comma in front, and substring(1) then drops
                        // the first comma. For uploaded paths a and b this builds ",a,b" and sends
                        // "a,b".
                        StringBuilder fileID = new StringBuilder();
                        if (null != data) {
                            for (UploadFileBean file : data) {
                                fileID.append(",").append(file.getPath());
                            }
                        }
                        String result = fileID.substring(1);
                        // The response of this request is passed through RxBasicsFunc1, like
                        // the upload response above.
                        return api.addComment(videoId, content, result);
                    }).flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<VideoCommentListBean.Comment>>(context, true) {
                        @Override
                        protected void success(BasicsResponse<VideoCommentListBean.Comment> data) {
                            view.showToast("评论成功");
                            view.addCommentSuccess(data.getData());
                        }
                    });
        } else {
            // Sends an empty string in the argument that the upload branch fills with the joined
            // paths.
            api.addComment(videoId, content, "")
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<VideoCommentListBean.Comment>>(context, true) {
                        @Override
                        protected void success(BasicsResponse<VideoCommentListBean.Comment> data) {
                            view.showToast("评论成功");
                            view.addCommentSuccess(data.getData());
                        }
                    });
        }
    }

    @Override
    public void replyComment(int videoId, final int commentId, String content, final int replayId) {
        // Unlike addComment, the word check always runs here, even for empty content. The reply
        // request is chained after it and is sent only once the check response has passed
        // RxBasicsFunc1.
        api.checkWords(content)
                .flatMap(new RxBasicsFunc1<>())
                .flatMap((Function<BasicsResponse<Object>, ObservableSource<BasicsResponse<VideoCommentInfoBean.Reply>>>) response -> api.replyComment(videoId, commentId, content))
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<VideoCommentInfoBean.Reply>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<VideoCommentInfoBean.Reply> reply) {
                        view.showToast("回复成功");
                        // commentId is passed back with the reply so the view can place it under
                        // its parent comment.
                        view.addCommentReplySuccess(reply.getData(), commentId);
                    }
                });
    }

    @Override
    public void giveComment(final int commentId, final int type, final int action) {
        // Only commentId and type are sent. action is not part of the request and is just echoed
        // back to giveCommentSuccess together with them.
        api.giveComment(commentId, type)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        view.giveCommentSuccess(commentId, type, action);
                    }
                });
    }

    @Override
    public void delComment(int type, final int action, final int commentId) {
        // type and commentId are sent. action only picks the view callback: 1 calls
        // delCommentSuccess and 2 calls delCommentReplySuccess. Any other value still deletes on
        // the server but tells the view nothing.
        api.delComment(type, commentId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        if (action == 1) {
                            view.delCommentSuccess();
                        } else if (action == 2) {
                            view.delCommentReplySuccess();
                        }
                    }
                });
    }

    @Override
    public void getShareUrl(Integer type, Integer workId) {
        // The response data is a plain string that is forwarded to the view as is.
        api.getShareUrl(type, workId)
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

    @Override
    public void shareOutside(final Integer type, final Integer way, Integer resourceId) {
        // way is sent with the request and also handed back to shareOutsideSuccess, so the view
        // gets the share data together with the channel it was requested for.
        api.shareOutside(type, way, resourceId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<WorkShareBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<WorkShareBean> data) {
                        view.shareOutsideSuccess(data.getData(), way);
                    }
                });
    }

    @Override
    public Observable<BasicsResponse<BannedInfo>> getBannedInfo() {
        // Builds and returns the chain without subscribing, so the caller subscribes and handles
        // both success and failure. getChatBannedInfo below is identical apart from its two
        // constant arguments.
        return api.getBannedInfo(3, 1)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle());
    }

    @Override
    public Observable<BasicsResponse<BannedInfo>> getChatBannedInfo() {
        return api.getBannedInfo(1, 2)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle());
    }

    @Override
    public void sendMessage(final int userId, final int msgType, final String msgBody, final int sourceType, final int sourceId) {
        // All five arguments go straight to sendMsg. The returned message bean is discarded, and
        // the view only learns that sending succeeded.
        api.sendMsg(userId, msgType, msgBody, sourceType, sourceId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<CommonMessageBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<CommonMessageBean> data) {
                        view.sendMessageSuccess();
                    }
                });
    }

}
