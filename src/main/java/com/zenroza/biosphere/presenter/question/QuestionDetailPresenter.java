/*
 * Backs a question detail screen by turning each view request into one or more calls on the shared
 * Api and reporting results back to the view. Nearly every method builds the same chain: the
 * request, flatMap through RxBasicsFunc1, RxSchedulersHelper.toMain, a lifecycle binding, then an
 * RxDialogObserver whose success callback forwards data to the view; where only success is
 * overridden, errors go to that observer's default handling. The stored id, type and commentId are
 * read only by getData, so the setters must run before it. Several flows chain requests: addAnswer
 * runs a word check before doAnswer uploads images and posts the reply, addAnswerReply does the
 * same check before posting, the first page of getAnswerDetail waits on the gift list, and
 * getGiftList zips balance and gifts. The two banned-info methods return their Observable instead
 * of subscribing.
 */
package com.zenroza.biosphere.presenter.question;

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
import com.zenroza.biosphere.bean.mine.FriendTeacherBean;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.question.AnswerDetailBean;
import com.zenroza.biosphere.bean.question.QuestionDetailBean;
import com.zenroza.biosphere.bean.user.BannedInfo;
import com.zenroza.biosphere.contract.question.QuestionDetailContract;
import com.zenroza.biosphere.utils.UploadUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

public class QuestionDetailPresenter extends StatusPresenter<QuestionDetailContract.View> implements QuestionDetailContract.Presenter {
    /**
     * Created once in the constructor and shared by every request this presenter makes.
     */
    private final Api api;
    /**
     * Boxed, so this stays null until setId is called; getData passes it to getQuestionDetail
     * unchanged.
     */
    private Integer id;
    private Integer type;
    /**
     * Primitive, so it is 0 in getData if setCommentId was never called.
     */
    private int commentId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    /**
     * The context goes to the superclass and to RetrofitFactory; each observer below is also built
     * with the inherited context field.
     */
    public QuestionDetailPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getData() {
        // Uses the stored fields with page 1 and page size 10; on success it calls showViewContent
        // before delivering the data, and on error it runs the default handling and then
        // getQuestionError.
        api.getQuestionDetail(id, type, 1, 10, commentId).flatMap(new RxBasicsFunc1())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<QuestionDetailBean>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<QuestionDetailBean> value) {
                        view.showViewContent();
                        view.getQuestionInfoSuccess(value.getData());
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        super.error(code, errorMsg);
                        view.getQuestionError();
                    }
                });
    }

    //获取问答详情
    @Override
    public void getQuestionInfo(Integer id,Integer type, Integer page, Integer pageSize ,int commentId) {
        // Same endpoint as getData but with caller-supplied paging and ids; it does not call
        // showViewContent, so it leaves the view's content state as it is.
        api.getQuestionDetail(id,type, page, pageSize,commentId).flatMap(new RxBasicsFunc1())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<QuestionDetailBean>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<QuestionDetailBean> value) {
                        view.getQuestionInfoSuccess(value.getData());
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        super.error(code, errorMsg);
                        view.getQuestionError();
                    }
                });
    }

    //点赞
    @Override
    public void onPraiseQuestion(Integer questionId) {
        //对于问答点赞,type统统为1
        api.allAnswerAlike(1, questionId, null, null).flatMap(new RxBasicsFunc1())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        // Reports 1 to the view here; the unlike path reports 0 through the same
                        // callback, so the view learns the new state from the number alone.
                        view.onPraiseSuccess(1);
                    }
                });
    }

    //取消赞
    @Override
    public void onUnPraiseQuestion(Integer questionId) {
        // Mirrors onPraiseQuestion: the same fixed type 1 and the same null alikeId and commentId,
        // sent to the cancel endpoint.
        api.cancelAllAnswerAlike(1, questionId, null, null).flatMap(new RxBasicsFunc1())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.onPraiseSuccess(0);
                    }
                });
    }

    @Override
    public void onCollect(Integer sourceId, Integer replyId) {
        // The first argument is fixed at 2 for every collect made here; success reports 1, while
        // onUnCollect reports 0 to the same view method.
        api.collect(2,sourceId,replyId).flatMap(new RxBasicsFunc1())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.onCollectSuccess(1);
                    }
                });
    }

    @Override
    public void onUnCollect(Integer sourceId ,Integer replyId) {
        // Uses the same fixed 2 as onCollect so that the cancel request matches the collect
        // request.
        api.cancelCollect(2,sourceId,replyId ).flatMap(new RxBasicsFunc1())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.onCollectSuccess(0);
                    }
                });
    }

    @Override
    public void onFollow(Integer userId) {
        // The anonymous observer captures userId and passes it back with 1, so the view can tell
        // which user's follow state changed.
        api.follow(userId).flatMap(new RxBasicsFunc1())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.onFollowSuccess(userId,1);
                    }
                });
    }

    @Override
    public void onUnfollow(Integer userId) {
        // Reports 0 together with the same captured userId that onFollow uses.
        api.unfollow(userId).flatMap(new RxBasicsFunc1())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.onFollowSuccess(userId,0);
                    }
                });
    }

    @Override
    public void getFriendTeacherList(Integer type, String content, int page, int pageSize) {
        // Passes type, page and pageSize back with the list, so the view can tell which list and
        // which page the data belongs to.
        api.getFriendTeacherList(type, content, page, pageSize).flatMap(new RxBasicsFunc1())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<FriendTeacherBean>>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<List<FriendTeacherBean>> value) {
                        view.getFriendTeacherListSuccess(type, value.getData(), page, pageSize);
                    }
                });
    }

    @Override
    public void inviteAnswer(Integer id, String noticeIds) {
        // The noticeIds string is passed through as given; this presenter neither builds nor
        // checks it.
        api.inviteAnswer(id,noticeIds).flatMap(new RxBasicsFunc1())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.inviteAnswerSuccess();
                    }
                });
    }

    @Override
    public void getMyFriendList(Integer page, Integer pageSize) {
        // The first argument is fixed at 3 and the last is null; only paging comes from the
        // caller.
        api.getMyFriendList(3,page, pageSize, null).flatMap(new RxBasicsFunc1())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<UserFriend>>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<List<UserFriend>> value) {
                        view.getMyFriendsSuccess(value.getData());
                    }
                });
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so an answer without text skips the word
     * check and goes straight to doAnswer; otherwise doAnswer runs only after checkWords succeeds.
     */
    @Override
    public void addAnswer(Integer id, String content, List<File> files) {
        if(TextUtils.isEmpty(content)){
            doAnswer(id,content,files);
        }else {
            api.checkWords(content).flatMap(new RxBasicsFunc1())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true,"\u53d1\u5e03\u4e2d...") {
                        @Override
                        protected void success(BasicsResponse<Object> value) {
                            doAnswer(id,content,files);
                        }
                        @Override
                        protected void error(int code, String errorMsg) {
                            super.error(code, errorMsg);
                            // Runs after the default error handling; doAnswer is not called, so a
                            // rejected text never leads to an image upload or reply.
                            view.showToast("\u56de\u7b54\u53ef\u80fd\u542b\u6709\u654f\u611f\u8bcd, \u53d1\u5e03\u5931\u8d25!");
                        }
                    });
        }
    }

    //获取回答详情
    @Override
    public void getAnswerDetail(Integer id, Integer type, Integer pageNum, Integer pageSize) {
        // The Integer is unboxed for this comparison, so pageNum must not be null; only page 1
        // takes the gift-list path.
        if(pageNum == 1){
            // The gift response is ignored by the next lambda, which only starts getAnswerDetail
            // once the gift call has emitted; an error in the gift step ends the chain, so no
            // answer detail is requested.
            api.getGiftList()
                    .flatMap(new RxBasicsFunc1())
                    .flatMap(response -> api.getAnswerDetail(id, type, pageNum, pageSize))
                    .flatMap(new RxBasicsFunc1())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<AnswerDetailBean>>(context,false) {
                        @Override
                        protected void success(BasicsResponse<AnswerDetailBean> value) {
                            view.getAnswerInfoSuccess(value.getData());
                        }

                        @Override
                        protected void error(int code, String errorMsg) {
                            super.error(code, errorMsg);
                        }
                    });
        }else {
            // Later pages skip the gift list and request the answer detail directly.
            api.getAnswerDetail(id, type, pageNum, pageSize)
                    .flatMap(new RxBasicsFunc1())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<AnswerDetailBean>>(context,false) {
                        @Override
                        protected void success(BasicsResponse<AnswerDetailBean> value) {
                            view.getAnswerInfoSuccess(value.getData());
                        }

                        @Override
                        protected void error(int code, String errorMsg) {
                            super.error(code, errorMsg);
                        }
                    });
        }
    }

    //评论或回复指定回答
    @Override
    public void addAnswerReply(Integer questionId, Integer answerId, Integer commentId, String content) {
        // The reply is posted only after checkWords emits, and both steps feed one observer, so
        // error() runs, and shows its fixed toast, for a failure in either step.
        api.checkWords(content).flatMap(new RxBasicsFunc1())
                .flatMap(response -> api.addAnswerReply(questionId,answerId,commentId, content))
                .flatMap(new RxBasicsFunc1())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<AnswerDetailBean.Comment>>(context,true) {
                    @Override
                    protected void success(BasicsResponse<AnswerDetailBean.Comment> value) {
                        // The toast is chosen from which ids are null: both null gives the first
                        // message, any non-null commentId gives the second, and answerId 5 with
                        // commentId null gives the third.
                        if(answerId == null && commentId == null){
                            view.showToast("\u56de\u7b54\u6210\u529f");
                        }else if(commentId != null){
                            view.showToast("\u56de\u590d\u6210\u529f");
                        }else {
                            view.showToast("\u8bc4\u8bba\u6210\u529f");
                        }
                        // The original answerId and commentId go back with the new comment so the
                        // view can place it.
                        view.sendAnswerReplySuccess(answerId,commentId,value.getData());
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        super.error(code, errorMsg);
                        view.showToast("\u8bc4\u8bba\u53ef\u80fd\u542b\u6709\u654f\u611f\u8bcd, \u53d1\u5e03\u5931\u8d25!");
                    }
                });
    }

    //对回答的点赞
    @Override
    public void allAnswerAlike(Integer type, Integer answerId, Integer alikeId, Integer commentId) {
        // A general form of onPraiseQuestion in which the caller supplies all four arguments;
        // success reports 1.
        api.allAnswerAlike(type, answerId, alikeId, commentId).flatMap(new RxBasicsFunc1())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.onAnswerAlikeSuccess(1);
                    }
                });
    }

    @Override
    public void cancelAllAnswerAlike(Integer type, Integer answerId, Integer alikeId, Integer commentId) {
        api.cancelAllAnswerAlike(type, answerId, alikeId, commentId).flatMap(new RxBasicsFunc1())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        // The cancel path reports 2, not the 0 that onUnPraiseQuestion uses, so a
                        // view handling onAnswerAlikeSuccess must treat 1 and 2 as the two states.
                        view.onAnswerAlikeSuccess(2);
                    }
                });
    }

    //获取礼物列表
    @Override
    public void getGiftList(Integer answerId, Integer toUserId) {
        // zip pairs the first emission of each request and builds one result only when both
        // arrive; if either code is not 200, both parts are set to null.
        Observable.zip(api.getMyMoney(), api.getGiftList(), (moneyBeanBasicsResponse, listBasicsResponse) -> {
            if(moneyBeanBasicsResponse.getCode() == 200 && listBasicsResponse.getCode() == 200){
                return new UserGiftInfo(moneyBeanBasicsResponse.getData(),listBasicsResponse.getData());
            }
            return new UserGiftInfo(null,null);
        }).compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<UserGiftInfo>(context,false) {
                    @Override
                    protected void success(UserGiftInfo userGiftInfo) {
                        // A null money part, from the zip fallback or from a 200 response without
                        // data, ends here without calling the view, so a failed load shows
                        // nothing.
                        if (userGiftInfo.moneyBean == null) {
                            return;
                        }
                        // Passes answerId and toUserId back unchanged so the view knows which
                        // answer and user the gift sheet is for.
                        view.getGiftSuccess(userGiftInfo.giftBeans, userGiftInfo.moneyBean.money, answerId, toUserId);
                    }
                });
    }

    //打赏
    @Override
    public void giveMoney(String money, Integer sourceId, Integer giftId, Integer toUserId) {

        // The second argument is the string "3", not a number. The error override below does not
        // call super, so the default error handling is skipped and only onRewardFail runs.
        api.giveMoney(money, "3", sourceId, giftId, toUserId).flatMap(new RxBasicsFunc1())
                .compose(RxSchedulersHelper.toMain())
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

    //加入圈子
    @Override
    public void joinCircle(Integer circleId) {
        // Success carries no data; the view is only told that the join worked.
        api.joinCircle(circleId).flatMap(new RxBasicsFunc1())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.joinCircleSuccess();
                    }
                });
    }

    @Override
    public void delComment(Integer type, Integer id) {
        api.delComment(type, id).flatMap(new RxBasicsFunc1())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        // type is unboxed for the comparison; 2 reports a deleted answer, 3 a
                        // deleted comment, and any other value gets the request but no view
                        // callback.
                        if(type == 2){
                            view.onDelAnswerSuccess();
                        }else if(type == 3){
                            view.onDelCommentSuccess();
                        }
                    }
                });
    }

    @Override
    public void getRecommendList(int questionId, String nowWorkIds) {
        // The first argument is fixed at 2; nowWorkIds is passed through as given.
        api.getWorkRecommend(2,questionId,nowWorkIds).flatMap(new RxBasicsFunc1())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<RecommendBean>>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<List<RecommendBean>> value) {
                        view.getQuestionRecommendSuccess(value.getData());
                    }
                });
    }

    @Override
    public void getShareUrl(int type, int sourceId) {
        // The view receives the response data string as it arrives.
        api.getShareUrl(type,sourceId).flatMap(new RxBasicsFunc1())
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
    public void shareOutSide(int type, int way, int sourceId) {
        // way is echoed back with the share data so the view knows which share channel to finish.
        api.shareOutside(type,way,sourceId).flatMap(new RxBasicsFunc1())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<WorkShareBean>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<WorkShareBean> value) {
                        view.shareOutsideSuccess(value.getData(),way);
                    }
                });
    }

    /**
     * Called only from addAnswer, after a passed word check or directly when the content is empty;
     * uploads any images first, then posts the reply with their paths.
     */
    private void doAnswer(Integer id, String content, List<File> files) {
        //先上传图片
        if(files != null && !files.isEmpty()) {
            // UploadUtils turns the files into multipart parts for uploadImage.
            List<MultipartBody.Part> parts = UploadUtils.getUploadParams(files);

            api.uploadImage(parts)
                    .flatMap(new RxBasicsFunc1<>())
                    .flatMap(response -> {
                        // The loop joins the returned paths with commas and adds none after the
                        // last one: paths a, b, c give "a,b,c", one path gives just that path, and
                        // an empty list gives "".
                        StringBuilder urls = new StringBuilder();
                        for(int i = 0; i < response.getData().size(); i++){
                            if(i == response.getData().size() -1){
                                urls.append(response.getData().get(i).getPath());
                            }else if(i < response.getData().size() -1){
                                urls.append(response.getData().get(i).getPath());
                                urls.append(",");
                            }
                        }
                        // The reply is sent only after the upload emits, so a failed upload means
                        // no reply is posted.
                        return api.addReply(id,content,urls.toString());
                    })
                    .flatMap(new RxBasicsFunc1())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<QuestionDetailBean.Reply>>(context,true,"\u53d1\u5e03\u4e2d...") {
                        @Override
                        protected void success(BasicsResponse<QuestionDetailBean.Reply> value) {
                            view.showToast("\u56de\u7b54\u6210\u529f");
                            view.sendAnswerSuccess(value.getData());
                        }

                        @Override
                        protected void error(int code, String errorMsg) {
                            super.error(code, errorMsg);
                        }
                    });
        }else {
            // With no files the image list is sent as "", the same value the join loop yields for
            // an empty upload result.
            api.addReply(id,content,"")
                    .flatMap(new RxBasicsFunc1())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<QuestionDetailBean.Reply>>(context,true,"\u53d1\u5e03\u4e2d...") {
                        @Override
                        protected void success(BasicsResponse<QuestionDetailBean.Reply> value) {
                            view.showToast("\u56de\u7b54\u6210\u529f");
                            view.sendAnswerSuccess(value.getData());
                        }

                        @Override
                        protected void error(int code, String errorMsg) {
                            super.error(code, errorMsg);
                        }
                    });
        }
    }

    /**
     * 获取禁言状态
     */
    @Override
    public Observable<BasicsResponse<BannedInfo>> getBannedInfo() {
        // Returns the chain unsubscribed; the caller subscribes and handles both outcomes, and the
        // lifecycle binding still applies. The arguments here are 3 and 4, while getChatBannedInfo
        // uses 1 and 2.
        return api.getBannedInfo(3,4).flatMap(new RxBasicsFunc1())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle());
    }

    @Override
    public Observable<BasicsResponse<BannedInfo>> getChatBannedInfo() {
        // Same chain as getBannedInfo with arguments 1 and 2; again the caller must subscribe.
        return api.getBannedInfo(1, 2).flatMap(new RxBasicsFunc1())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle());
    }

    @Override
    public void sendMessage(int userId, int msgType, String msgBody, int sourceType, int sourceId) {
        // The response data is not forwarded; the view is only told that the send worked.
        api.sendMsg(userId, msgType, msgBody, sourceType, sourceId).flatMap(new RxBasicsFunc1())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<CommonMessageBean>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<CommonMessageBean> response) {
                        view.sendMessageSuccess();
                    }
                });
    }
}
