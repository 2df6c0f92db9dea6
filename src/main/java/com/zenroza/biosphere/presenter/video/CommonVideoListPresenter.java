/*
 * Runs the network work behind a video list screen: each public method sends one Api request, or a
 * short chain of them, through RxJava and passes the unwrapped data to a matching view callback.
 * Each subscribed chain ends the same way: flatMap through RxBasicsFunc1, then
 * RxSchedulersHelper.toMain, then the lifecycle binding from the base presenter, then an
 * RxDialogObserver whose success method calls the view. In the chained flows (gift list, comments
 * with images, replies), the next request starts only after the previous response passes
 * RxBasicsFunc1. The userMoney field is the only state shared between steps, and the two
 * banned-info methods hand back an unsubscribed Observable for the caller to consume.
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
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.upload.UploadFileBean;
import com.zenroza.biosphere.bean.user.BannedInfo;
import com.zenroza.biosphere.bean.video.VideoCommentInfoBean;
import com.zenroza.biosphere.bean.video.VideoCommentListBean;
import com.zenroza.biosphere.bean.video.VideoInfoBean;
import com.zenroza.biosphere.bean.video.VideoInfoListBean;
import com.zenroza.biosphere.contract.video.CommonVideoListContract;
import com.zenroza.biosphere.utils.UploadUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * Keeps one Api proxy for its whole life and uses the view and context it inherits from
 * BasicsMVPPresenter in every observer.
 */
public class CommonVideoListPresenter extends BasicsMVPPresenter<CommonVideoListContract.View> implements CommonVideoListContract.Presenter{

    private final Api api;
    /**
     * Holds the balance from the latest getMyMoney response in getGiftList. It starts empty and is
     * overwritten on each getGiftList call, so overlapping calls share one value.
     */
    private String userMoney="";

    public CommonVideoListPresenter(BasicsActivity context) {
        super(context);
        // Builds the Retrofit proxy once from the factory instance for this context, and every
        // request below goes through it.
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }


    @Override
    public void getVideoLocation(Integer videoId, Integer type, Integer userId, String content, Integer cateId, Integer cateType) {
        // The Api takes content before userId, which differs from this method's parameter order,
        // so keep the argument positions as written when either signature changes.
        api.getVideoLocation(videoId,type,content,userId,cateId,cateType)
                .flatMap(new RxBasicsFunc1<>()).compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<VideoInfoBean.Count>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<VideoInfoBean.Count> value) {
                        view.getVideoInfo(value.getData());
                    }
                });
    }

    @Override
    public void getVideoInfoList(Integer way,Integer videoId, Integer type, Integer userId, String content, Integer cateId, Integer cateType, Integer page, Integer pageSize) {
        // way is not sent to the server and only comes back to the view in
        // getVideoInfoListSuccess. The Api expects page and pageSize before cateType, unlike this
        // method's order.
        api.getVideoInfoList(videoId,type,content,userId,cateId,page,pageSize,cateType)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<VideoInfoListBean>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<VideoInfoListBean> value) {
                        view.getVideoInfoListSuccess(way,value.getData());
                    }
                });
    }

    @Override
    public void onFollow(Integer userId) {
        api.follow(userId).flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
        .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
            @Override
            protected void success(BasicsResponse<Object> value) {
                view.onFollowSuccess();
            }
        });
    }

    @Override
    public void onUnfollow(Integer userId) {
        // Success reports through onFollowSuccess, the same callback onFollow uses, so the view
        // gets no separate signal that tells an unfollow apart.
        api.unfollow(userId).flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.onFollowSuccess();
                    }
                });
    }

    @Override
    public void onCollect(Integer videoId) {
        // Passes the fixed first argument 1 and null as the third, and onUnCollect mirrors the
        // same values on cancelCollect.
        api.collect(1,videoId,null).flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.onCollectSuccess();
                    }
                });
    }

    @Override
    public void onUnCollect(Integer videoId) {
        // Like onUnfollow, success reuses the callback of the adding path, here onCollectSuccess.
        api.cancelCollect(1,videoId,null).flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.onCollectSuccess();
                    }
                });
    }
    @Override
    public void getGiftList(Integer sourceId, Integer toUserId) {
        // Runs two requests in sequence: the balance first, then the gift list, which is requested
        // only after the balance response has passed RxBasicsFunc1.
        api.getMyMoney().flatMap(new RxBasicsFunc1<>())
                .flatMap(response -> {
                    // The balance is parked in the field because this lambda must return the
                    // gift-list Observable, and the observer below reads the field back when the
                    // list arrives.
                    userMoney = response.getData().money;
                    return api.getGiftList();
                })
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<GiftBean>>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<List<GiftBean>> value) {
                        // userMoney holds the balance stored earlier in this same chain. sourceId
                        // and toUserId are never sent and only travel back to the view.
                        view.getGiftSuccess(value.getData(),userMoney,sourceId,toUserId);
                    }
                });
    }

    @Override
    public void giveMoney(String price,Integer sourceId,Integer giftId, Integer toUserId) {
        // The fixed string "1" goes in as the second Api argument, between price and sourceId.
        api.giveMoney(price,"1",sourceId,giftId,toUserId).flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.onTipSuccess();
                    }

                    // Overrides error so a failed tip reaches the view through onTipFail. It is
                    // the only method in this class that handles error itself instead of leaving
                    // it to RxDialogObserver.
                    @Override
                    protected void error(int code, String errorMsg) {
                        view.onTipFail();
                    }
                });
    }

    @Override
    public void videoView(Integer type,Integer videoId) {
        api.videoView(type,videoId).flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                    // Empty success: the response is ignored and the view is never called,
                    // whatever the server returns.
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                    }
                });
    }

    @Override
    public void getMyFriendList(Integer page, Integer pageSize) {
        // Sends a fixed 3 as the first argument and null as the last, with page and pageSize
        // passed through unchanged.
        api.getMyFriendList(3,page,pageSize,null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<UserFriend>>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<List<UserFriend>> value) {
                        view.getMyFriendsSuccess(value.getData());
                    }
                });
    }

    @Override
    public void getVideoCommentDetail(Integer id, Integer type, Integer page, Integer pageSize) {
        // Fetches one comment's detail page by id and type with paging, and the data reaches
        // getCommentDetailSuccess unchanged.
        api.getVideoCommentDetail(id,type,page,pageSize)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<VideoCommentInfoBean>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<VideoCommentInfoBean> value) {
                        view.getCommentDetailSuccess(value.getData());
                    }
                });
    }

    @Override
    public void getVideoCommentList(Integer id, Integer type, Integer page, Integer pageSize) {
        // Uses the getCommentList endpoint, not getVideoCommentDetail, and passes null as the
        // fifth argument.
        api.getCommentList(id,type,page,pageSize,null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<VideoCommentListBean>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<VideoCommentListBean> value) {
                        view.getCommentListSuccess(value.getData());
                    }
                });
    }

    @Override
    public void alikeVideo(Integer type,Integer videoId) {
        // The response data is dropped, and only the alikeVideoSuccess signal reaches the view.
        api.alikeVideo(type,videoId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.alikeVideoSuccess();
                    }
                });
    }

    @Override
    public void addComment(int videoId, String commentContent, List<File> list) {
        // Empty or null text skips the word check and goes straight to doReply, so an image-only
        // comment needs no checkWords round trip.
        if(TextUtils.isEmpty(commentContent)){
            doReply(videoId,commentContent,list);
        }else{
            api.checkWords(commentContent)
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,true){
                        @Override
                        protected void success(BasicsResponse<Object> value) {
                            // doReply starts a separate subscription from inside this success, so
                            // the comment is posted only after the text has passed the check.
                            doReply(videoId,commentContent,list);
                        }
                    });
        }

    }

    /**
     * Posts the comment, first uploading the images and sending their joined paths when list has
     * entries, otherwise sending an empty path string. Both branches end in the same toast and
     * addCommentSuccess call.
     */
    private void doReply(int videoId, String commentContent, List<File> list){
        if(list!=null&&!list.isEmpty()){
            // Turns the whole file list into the parts of one request, so every image goes up in a
            // single uploadImage call.
            List<MultipartBody.Part> params = UploadUtils.getUploadParams(list);
            api.uploadImage(params)
                    .flatMap(new RxBasicsFunc1<>())
                    .flatMap(response -> {
                        // join the uploaded image paths with commas
                        List<UploadFileBean> data = response.getData();
                        StringBuilder builder = new StringBuilder();
                        if(data!=null){
                            for (UploadFileBean e: data) {
                                // Each path is written with a leading comma, so paths a.jpg and
                                // b.jpg leave the builder holding ",a.jpg,b.jpg".
                                builder.append(",").append(e.getPath());
                            }
                        }
                        // substring(1) drops the first comma, giving "a.jpg,b.jpg". If data is
                        // null or empty the builder is empty and substring(1) throws, RxJava
                        // delivers that to the observer as an error, and addComment is never sent.
                        String resultPath = builder.substring(1);
                        // The addComment response is passed through RxBasicsFunc1 below, like the
                        // no-image branch. So a server failure ends in the observer's error path.
                        return api.addComment(videoId,commentContent,resultPath);
                    })
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<VideoCommentListBean.Comment>>(context,true){
                        @Override
                        protected void success(BasicsResponse<VideoCommentListBean.Comment> value) {
                            view.showToast("评论成功");
                            view.addCommentSuccess(value.getData());
                        }
                    });
        }else{
            // With no images the path argument is the empty string, not null.
            api.addComment(videoId,commentContent,"")
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<VideoCommentListBean.Comment>>(context,true){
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
        // The word check runs first, and replyComment is requested only after that response passes
        // RxBasicsFunc1. Both steps sit in one chain here, unlike the nested subscription in
        // addComment.
        api.checkWords(content)
                .flatMap(new RxBasicsFunc1<>())
                .flatMap(response -> api.replyComment(videoId,commentId,content))
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<VideoCommentInfoBean.Reply>>(context,true) {
                    @Override
                    protected void success(BasicsResponse<VideoCommentInfoBean.Reply> value) {
                        view.showToast("回复成功");
                        // commentId is handed back so the view receives the parent comment id
                        // together with the new reply.
                        view.addCommentReplySuccess(value.getData(), commentId);
                    }
                });
    }

    @Override
    public void giveComment(int commentId, int type, int praiseType) {
        // praiseType is never sent to the server and only returns to the view, along with
        // commentId and type, in giveCommentSuccess.
        api.giveComment(commentId,type)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.giveCommentSuccess(commentId, type,praiseType);
                    }
                });
    }

    @Override
    public void delComment(int way, int type, int commentId) {
        // way is sent to the server, while type only chooses which view callback runs after
        // success.
        api.delComment(way,commentId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        // type 1 calls delCommentSuccess and type 2 calls delCommentReplySuccess.
                        // Any other value gets no callback even though the request succeeded.
                        if(type == 1){
                            view.delCommentSuccess();
                        }else if( type == 2){
                            view.delCommentReplySuccess();
                        }
                    }
                });
    }

    @Override
    public void getShareUrl(Integer type, Integer sourceId) {
        // The string data from the response goes to getShareUrlSuccess as it is.
        api.getShareUrl(type,sourceId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<String>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<String> value) {
                        view.getShareUrlSuccess(value.getData());
                    }
                });
    }

    @Override
    public void shareOutside(Integer type, Integer way, Integer sourceId) {
        api.shareOutside(type,way,sourceId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<WorkShareBean>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<WorkShareBean> value) {
                        // way is sent to the server and also passed back with the share data, so
                        // the view receives it alongside WorkShareBean.
                        view.shareOutsideSuccess(value.getData(),way);
                    }
                });
    }

    @Override
    public Observable<BasicsResponse<BannedInfo>> getBannedInfo() {
        // Returns the prepared chain without subscribing, so the caller must subscribe and handle
        // success and errors itself. The fixed argument pair is 3,1 here and 1,2 in
        // getChatBannedInfo.
        return api.getBannedInfo(3,1)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle());
    }

    @Override
    public Observable<BasicsResponse<BannedInfo>> getChatBannedInfo() {
        // Same chain as getBannedInfo but with the argument pair 1,2, and nothing is requested
        // until a caller subscribes.
        return api.getBannedInfo(1,2)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle());
    }

    @Override
    public void sendMessage(int userId, int msgType, String msgBody, int sourceType, int sourceId) {
        api.sendMsg(userId,msgType,msgBody,sourceType,sourceId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<CommonMessageBean>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<CommonMessageBean> value) {
                        // The returned CommonMessageBean is not read, so the view only learns that
                        // the send succeeded.
                        view.sendMessageSuccess();
                    }
                });
    }
}
