/*
 * Backs the answer screen for a test question. Each method sends one or more Api requests, passes
 * the response through RxBasicsFunc1, the scheduler transformer and the lifecycle binding, and
 * hands the data to the view from an RxDialogObserver success callback. Posting a comment runs in
 * stages. When there is text, a word check comes first. When there are files, an image upload
 * follows, and its paths go into the comment request. Gift data comes from two requests zipped
 * into one result. Every method except getBannedInfo subscribes itself; getBannedInfo returns its
 * chain to the caller to subscribe.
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
import com.zenroza.biosphere.contract.test.RandomMultiTestInnerAnswerFragmentContract;
import com.zenroza.biosphere.utils.UploadUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public class RandomMultiTestInnerAnswerFragmentPresenter extends BasicsMVPPresenter<RandomMultiTestInnerAnswerFragmentContract.View>
implements RandomMultiTestInnerAnswerFragmentContract.Presenter {
    /**
     * Built once in the constructor from RetrofitFactory.getInstance(context) and used by every
     * request in this presenter.
     */
    private final Api api;
    public RandomMultiTestInnerAnswerFragmentPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    /**
     * Forwards all five arguments unchanged, including commentId, which is not checked here, and
     * gives the list data to getCommentListSuccess.
     */
    @Override
    public void getCommentList(Integer id, Integer page, Integer pageSize, Integer type, Integer commentId) {
        api.getTopicCommentList(id, page, pageSize, type, commentId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<TopicCommentListBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<TopicCommentListBean> listBeanBasicsResponse) {
                        view.getCommentListSuccess(listBeanBasicsResponse.getData());
                    }
                });
    }

    /**
     * Same paging arguments as getCommentList but without commentId; the detail data goes to
     * getCommentInfoSuccess.
     */
    @Override
    public void getCommentInfo(Integer id, Integer page, Integer pageSize, Integer type) {
        api.getTopicCommentInfo(id, page, pageSize, type)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<TopicCommentInfoBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<TopicCommentInfoBean> listBeanBasicsResponse) {
                        view.getCommentInfoSuccess(listBeanBasicsResponse.getData());
                    }
                });
    }

    /**
     * TextUtils.isEmpty is true for null or "", so a comment without text skips the word check and
     * posts at once. Non-empty text goes to checkWords first, and doComment runs only in its
     * success callback, so nothing is posted if the check does not succeed.
     */
    @Override
    public void addTopicComment(Integer id, String content, List<File> fileList) {
        if(TextUtils.isEmpty(content)){
            doComment(id,content,fileList);
        }else {
            api.checkWords(content)
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,true) {
                        @Override
                        protected void success(BasicsResponse<Object> result) {
                            doComment(id,content,fileList);
                        }
                    });
        }
    }

    /**
     * With a null or empty file list it posts the comment with an empty string for the image
     * paths. Otherwise it uploads the files first and chains the comment request onto the upload,
     * so the comment is sent only after the upload response has passed RxBasicsFunc1. Both
     * branches show the same toast and pass the created comment to addCommentSuccess.
     */
    private void doComment(Integer id, String content, List<File> fileList) {
        if(fileList == null || fileList.isEmpty()){
            api.addTopicComment(id,content,"")
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<TopicCommentListBean.Comment>>(context,true) {
                        @Override
                        protected void success(BasicsResponse<TopicCommentListBean.Comment> response) {
                            view.showToast("评论成功");
                            view.addCommentSuccess(response.getData());
                        }
                    });
        }else {
            // Upload the images first, then post the comment with their comma-separated paths
            api.uploadImage(UploadUtils.getUploadParams(fileList))
                    .flatMap(new RxBasicsFunc1<>())
                    .flatMap(listBasicsResponse -> {
                        StringBuilder stringBuilder = new StringBuilder();
                        List<UploadFileBean> list = listBasicsResponse.getData();
                        for (int i = 0; i < list.size(); i++) {
                            stringBuilder.append(",").append(list.get(i).getPath());
                        }
                        // Each path gets a comma in front, and the first character is dropped: for
                        // paths a.png and b.png the builder holds ",a.png,b.png" and path becomes
                        // "a.png,b.png".
                        String path = stringBuilder.substring(1);
                        // The comment request replaces the upload stream here, so the following
                        // RxBasicsFunc1 and the observer handle the comment response, not the
                        // upload result.
                        return api.addTopicComment(id,content,path);
                    }).flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<TopicCommentListBean.Comment>>(context,true) {
                        @Override
                        protected void success(BasicsResponse<TopicCommentListBean.Comment> response) {
                            view.showToast("评论成功");
                            view.addCommentSuccess(response.getData());
                        }
                    });
        }
    }

    /**
     * Unlike addTopicComment, the word check always runs, even for empty content. The reply is
     * chained in the same stream, so it is requested only after the check passes RxBasicsFunc1,
     * and one observer handles both requests. pid is passed back to the view together with the new
     * reply.
     */
    @Override
    public void replyComment(Integer id, Integer pid, String content) {
        api.checkWords(content)
                .flatMap(new RxBasicsFunc1<>())
                .flatMap(response -> api.replyTopicComment(id, pid, content))
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<TopicCommentInfoBean.Reply>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<TopicCommentInfoBean.Reply> tokenBeanResult) {
                        view.showToast("评论成功");
                        view.replyTopicCommentSuccess(tokenBeanResult.getData(), pid);
                    }
                });
    }

    @Override
    public void delComment(Integer type, Integer id, Integer position) {
        // The request always sends the fixed value 8 together with id. type takes no part in the
        // request and only chooses the view callback after success.
        api.delComment(8, id)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<Object> tokenBeanResult) {
                        // type is compared as an unboxed int, so it must not be null. 1 calls
                        // onDelCommentSuccess, 2 passes position to onDelReplySuccess, and any
                        // other value gets no callback.
                        if(type == 1){
                            view.onDelCommentSuccess();
                        }else if(type ==2){
                            view.onDelReplySuccess(position);
                        }
                    }

                });
    }

    /**
     * Only id and type are sent. position and commentType stay local and are handed back to the
     * view unchanged, together with type, after success.
     */
    @Override
    public void giveComment(Integer position, Integer id, Integer type, Integer commentType) {
        api.giveTopicComment(id, type)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<Object> tokenBeanResult) {
                        view.giveCommentSuccess(position, type, commentType);
                    }
                });
    }

    /**
     * Submits the reason for question id. The toast shows the message the server returned rather
     * than a fixed text, and then submitReasonSuccess is called.
     */
    @Override
    public void correct(Integer id, String reason) {
        api.correctQuestion(id, reason)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,true) {
                    @Override
                    protected void success(BasicsResponse<Object> tokenBeanResult) {
                        view.showToast(tokenBeanResult.getMsg());
                        view.submitReasonSuccess();
                    }
                });
    }

    /**
     * Requests a share link for the type and source id and passes the string data straight to the
     * view.
     */
    @Override
    public void getShareUrl(Integer type, Integer sourceId) {
        api.getShareUrl(type, sourceId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<String>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<String> data) {
                        view.getShareUrlSuccess(data.getData());
                    }
                });
    }

    /**
     * way is sent with the request and also handed back to the view alongside the returned
     * WorkShareBean.
     */
    @Override
    public void shareOutside(Integer type, Integer way, Integer sourceId) {
        api.shareOutside(type, way, sourceId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<WorkShareBean>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<WorkShareBean> data) {
                        view.shareOutsideSuccess(data.getData(), way);
                    }
                });
    }

    /**
     * Observable.zip waits for one response from each of getMyMoney and getGiftList and merges
     * them into one UserGiftInfo. Neither stream goes through RxBasicsFunc1, so the response codes
     * are checked by hand inside the zip function.
     */
    @Override
    public void getGiftList(Integer sourceId, Integer toUserId) {
        Observable.zip(api.getMyMoney(), api.getGiftList(), (moneyBeanBasicsResponse, listBasicsResponse) -> {
            // Both responses must report code 200. Otherwise both fields are null, and success()
            // then returns without passing it to the view.
            if (moneyBeanBasicsResponse.getCode() == 200 && listBasicsResponse.getCode() == 200) {
                return new UserGiftInfo(moneyBeanBasicsResponse.getData(), listBasicsResponse.getData());
            } else {
                return new UserGiftInfo(null, null);
            }
        }).compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<UserGiftInfo>(context, false) {
                    @Override
                    protected void success(UserGiftInfo userGiftInfo) {
                        if (userGiftInfo.moneyBean == null) {
                            return;
                        }
                        // sourceId and toUserId are not sent with either request; they come from
                        // the caller and are passed through to getGiftSuccess along with the gift
                        // list and the balance.
                        view.getGiftSuccess(userGiftInfo.giftBeans, userGiftInfo.moneyBean.money, sourceId, toUserId);
                    }
                });
    }

    @Override
    public void giveMoney(String price, Integer sourceId, Integer giftId, Integer toUserId) {
        // Sends price as a string with the fixed value "11". This is the only method here that
        // overrides error, so a failed reward reaches the view through onRewardFail; the error
        // code and message are not passed on.
        api.giveMoney(price, "11", sourceId, giftId, toUserId).flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> result) {
                        view.onRewardSuccess();
                    }

                    @Override
                    protected void error(int code, String msg) {
                        view.onRewardFail();
                    }
                });
    }

    @Override
    public void collect(int sourceId) {
        // collect and cancelCollect differ only in endpoint and view callback. Both send the fixed
        // value 6, the sourceId, and null as the third argument.
        api.collect(6,sourceId,null).flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<Object> result) {
                        view.onCollectSuccess();
                    }
                });
    }

    @Override
    public void cancelCollect(int sourceId) {
        api.cancelCollect(6,sourceId,null).flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<Object> result) {
                        view.onCancelCollectSuccess();
                    }
                });
    }

    @Override
    public void submitFillBlankAnswer(Integer type, Long timeId, Integer reelRecordId, Integer questionId, String answer, Integer isCorrect) {
        // Sends the fill-in-the-blank answer with its timing and record ids. The success callback
        // is empty, so the view gets no callback from this request.
        api.submitFillBlankAnswer(type,timeId,reelRecordId,questionId,answer,isCorrect)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<Object> result) {

                    }
                });
    }

    /**
     * Builds the same chain as the other requests with the fixed arguments 3 and 6 but does not
     * subscribe. The caller gets the Observable and must subscribe and handle both the result and
     * any errors itself.
     */
    @Override
    public Observable<BasicsResponse<BannedInfo>> getBannedInfo() {
        return api.getBannedInfo(3,6)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle());
    }

}
