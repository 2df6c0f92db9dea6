/*
 * Drives a video detail screen: each view request becomes one REST call through the Api proxy, and
 * the response data goes back to a VideoDetailContract.View callback. Every call uses the same
 * chain: the Api observable, a flatMap through RxBasicsFunc1, a switch to the main thread by
 * RxSchedulersHelper, and binding to the activity lifecycle so the subscription is disposed with
 * it. getGiftList chains the balance request before the gift list, sharing the result through the
 * userMoney field. addComment and doReply may run a word check and an image upload before the
 * comment is posted. The two banned-info methods return their stream unsubscribed, leaving the
 * result to the caller.
 */
package com.zenroza.biosphere.presenter.video;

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
import com.zenroza.biosphere.bean.common.WorkShareBean;
import com.zenroza.biosphere.bean.currency.GiftBean;
import com.zenroza.biosphere.bean.currency.UserMoneyBean;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.upload.UploadFileBean;
import com.zenroza.biosphere.bean.user.BannedInfo;
import com.zenroza.biosphere.bean.video.VideoBean;
import com.zenroza.biosphere.bean.video.VideoCommentInfoBean;
import com.zenroza.biosphere.bean.video.VideoCommentListBean;
import com.zenroza.biosphere.contract.video.VideoDetailContract;
import com.zenroza.biosphere.utils.UploadUtils;

import io.reactivex.Observable;
import okhttp3.MultipartBody;

import java.io.File;
import java.util.List;

public class VideoDetailPresenter extends BasicsMVPPresenter<VideoDetailContract.View> implements VideoDetailContract.Presenter {

    /**
     * Retrofit proxy for the backend, built once in the constructor and used by every request
     * method.
     */
    private final Api api;

    /**
     * Balance captured from getGiftList's first response and read in its success callback; it
     * starts empty and keeps the last loaded value between calls.
     */
    private String userMoney = "";

    public VideoDetailPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getVideoInfo(Integer id) {
        // Hands the VideoBean to getPersonVideoListSuccess; error is not overridden here, so
        // failures get RxDialogObserver's default handling.
        api.getVideoInfo(id)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<VideoBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<VideoBean> value) {
                        view.getPersonVideoListSuccess(value.getData());
                    }
                });
    }

    @Override
    public void onFollow(Integer userId) {
        api.follow(userId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.onFollowSuccess();
                    }
                });
    }

    @Override
    public void onUnfollow(Integer userId) {
        // Unfollow success goes through onFollowSuccess, the same callback that onFollow uses.
        api.unfollow(userId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.onFollowSuccess();
                    }
                });
    }

    @Override
    public void onCollect(Integer videoId) {
        // Only videoId varies; the fixed 1 and null match the arguments cancelCollect gets in
        // onUnCollect.
        api.collect(1, videoId,null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.onCollectSuccess();
                    }
                });
    }

    @Override
    public void onUnCollect(Integer videoId) {
        // Cancelling reports through onCollectSuccess, the same callback as collecting.
        api.cancelCollect(1, videoId,null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.onCollectSuccess();
                    }
                });
    }

    @Override
    public void getGiftList(Integer sourceId, Integer toUserId) {
        // The gift list request is created only inside the following flatMap, so it starts after
        // the balance response has come through RxBasicsFunc1.
        api.getMyMoney()
                .flatMap(new RxBasicsFunc1<>())
                .flatMap(userMoneyBeanBasicsResponse -> {
                    // The balance is stored in the field instead of being carried down the chain,
                    // because this flatMap replaces the stream value with the gift list response.
                    userMoney = userMoneyBeanBasicsResponse.getData().money;
                    return api.getGiftList();
                })
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<GiftBean>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<GiftBean>> value) {
                        // sourceId and toUserId are used by neither request; they are echoed back
                        // with the gifts and the balance stored above.
                        view.getGiftSuccess(value.getData(), userMoney, sourceId, toUserId);
                    }
                });
    }

    @Override
    public void giveMoney(String price, Integer sourceId, Integer giftId, Integer toUserId) {
        // price is sent as a string next to a fixed "1" argument; sourceId, giftId and toUserId
        // pass straight through.
        api.giveMoney(price, "1", sourceId, giftId, toUserId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.onTipSuccess();
                    }

                    // This is the only method here that overrides error, so a failed tip reaches
                    // the view through onTipFail; code and errorMsg are not forwarded.
                    @Override
                    protected void error(int code, String errorMsg) {
                        view.onTipFail();
                    }
                });
    }

    @Override
    public void getMyFriendList(Integer page, Integer pageSize) {
        // The first argument is fixed at 3 and the last at null, while paging comes from the
        // caller unchanged.
        api.getMyFriendList(3, page, pageSize, null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<UserFriend>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<UserFriend>> value) {
                        view.getMyFriendsSuccess(value.getData());
                    }
                });
    }

    @Override
    public void getVideoCommentList(Integer id, Integer type, Integer page, Integer pageSize, Integer commentId) {
        api.getCommentList(id, type, page, pageSize, commentId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<VideoCommentListBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<VideoCommentListBean> value) {
                        view.getCommentListSuccess(value.getData());
                    }
                });
    }

    @Override
    public void alikeVideo(Integer type, Integer videoId) {
        // type is forwarded as is, and the view gets no data back, only the alikeVideoSuccess
        // signal.
        api.alikeVideo(type, videoId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.alikeVideoSuccess();
                    }
                });
    }

    @Override
    public void getVideoCommentDetail(Integer id, Integer type, Integer page, Integer pageSize) {
        api.getVideoCommentDetail(id, type, page, pageSize)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<VideoCommentInfoBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<VideoCommentInfoBean> value) {
                        view.getCommentDetailSuccess(value.getData());
                    }
                });
    }

    @Override
    public void addComment(int videoId, String content, List<File> images) {
        // Text is screened by checkWords before posting; null or empty content skips the check and
        // goes straight to doReply, so an image-only comment is never word-checked.
        if (!TextUtils.isEmpty(content)) {
            api.checkWords(content)
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                        @Override
                        protected void success(BasicsResponse<Object> value) {
                            // doReply is reached only through this success callback, so the
                            // comment is posted only after the check responds.
                            doReply(videoId, content, images);
                        }
                    });
        } else {
            doReply(videoId, content, images);
        }
    }

    /**
     * Posts the comment and uploads any images first; both branches show the success toast and
     * then deliver the created Comment through addCommentSuccess.
     */
    private void doReply(int videoId, String content, List<File> images) {
        if (images == null || images.isEmpty()) {
            // With no images, the image argument is an empty string rather than null.
            api.addComment(videoId, content, "")
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<VideoCommentListBean.Comment>>(context, true) {
                        @Override
                        protected void success(BasicsResponse<VideoCommentListBean.Comment> value) {
                            view.showToast("评论成功");
                            view.addCommentSuccess(value.getData());
                        }
                    });
        } else {
            // The parts list is typed, so uploadImage keeps its typed response.
            List<MultipartBody.Part> uploadParams = UploadUtils.getUploadParams(images);
            api.uploadImage(uploadParams)
                    .flatMap(new RxBasicsFunc1<>())
                    .flatMap(listBasicsResponse -> {
                        List<UploadFileBean> data = listBasicsResponse.getData();
                        StringBuilder builder = new StringBuilder();
                        if (data != null) {
                            for (UploadFileBean bean : data) {
                                // Each path gets a leading comma, so uploaded paths a.jpg and
                                // b.jpg build ",a.jpg,b.jpg".
                                builder.append(",").append(bean.getPath());
                            }
                        }
                        // Dropping the first character removes the leading comma and gives
                        // "a.jpg,b.jpg", the comma-separated image field sent to addComment.
                        String customImages = builder.substring(1);
                        // The comment request starts only after the upload responds, so it carries
                        // the paths returned by the server, not the local files.
                        return api.addComment(videoId, content, customImages);
                    })
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<VideoCommentListBean.Comment>>(context, true) {
                        @Override
                        protected void success(BasicsResponse<VideoCommentListBean.Comment> value) {
                            view.showToast("评论成功");
                            view.addCommentSuccess(value.getData());
                        }
                    });
        }
    }

    @Override
    public void replyComment(int videoId, int commentId, String content, int type) {
        // Unlike addComment, the word check runs even for empty content, and the reply is chained
        // inside the stream so it is sent only after checkWords emits.
        api.checkWords(content)
                .flatMap(new RxBasicsFunc1<>())
                .flatMap(response -> api.replyComment(videoId, commentId, content))
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<VideoCommentInfoBean.Reply>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<VideoCommentInfoBean.Reply> value) {
                        view.showToast("回复成功");
                        // The new reply is delivered together with the commentId it was posted
                        // under.
                        view.addCommentReplySuccess(value.getData(), commentId);
                    }
                });
    }

    @Override
    public void giveComment(int commentId, int type, int praiseType) {
        // praiseType is not sent to the server; it is only handed back with commentId and type in
        // the success callback.
        api.giveComment(commentId, type)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.giveCommentSuccess(commentId, type, praiseType);
                    }
                });
    }

    @Override
    public void delComment(int way, int type, int commentId) {
        // way goes to the server, while type only chooses which view callback runs on success.
        api.delComment(way, commentId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        // type 1 reports a deleted comment and type 2 a deleted reply; any other
                        // value gets no callback even though the request succeeded.
                        if (type == 1) {
                            view.delCommentSuccess();
                        } else if (type == 2) {
                            view.delCommentReplySuccess();
                        }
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
                    protected void success(BasicsResponse<String> value) {
                        view.getShareUrlSuccess(value.getData());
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
                    protected void success(BasicsResponse<WorkShareBean> value) {
                        // way is echoed back together with the WorkShareBean.
                        view.shareOutsideSuccess(value.getData(), way);
                    }
                });
    }

    @Override
    public Observable<BasicsResponse<BannedInfo>> getBannedInfo() {
        // Returns the prepared stream without subscribing, so nothing is requested until the
        // caller subscribes and handles the result; the arguments 3 and 1 are fixed.
        return api.getBannedInfo(3, 1)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle());
    }

    @Override
    public Observable<BasicsResponse<BannedInfo>> getChatBannedInfo() {
        // Same pipeline as getBannedInfo, with the fixed arguments 1 and 2 instead.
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
                    protected void success(BasicsResponse<CommonMessageBean> value) {
                        // The returned CommonMessageBean is discarded; the view only learns that
                        // sending succeeded.
                        view.sendMessageSuccess();
                    }
                });
    }
}
