/*
 * Presenter for a document detail screen. Most public methods send one request through the Api
 * built in the constructor, pass the response through RxBasicsFunc1, RxSchedulersHelper.toMain and
 * the lifecycle binding, and then call one matching view method. The only mutable state is the
 * document id stored by init and read by getData; every other method takes its ids as arguments.
 * Several methods take values they never send, such as commentId, adapter, position, level and
 * way, and hand them back to the view on success so it can update the right item. Posting a
 * comment can chain an image upload, a word check and the post itself. The two banned-info methods
 * return their Observable for the caller to subscribe.
 */
package com.zenroza.biosphere.presenter.docs;

import android.text.TextUtils;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxBasicsObserver;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.adapter.docs.MyDocsFileListAdapter;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.chat.CommonMessageBean;
import com.zenroza.biosphere.bean.common.RecommendBean;
import com.zenroza.biosphere.bean.common.UserGiftInfo;
import com.zenroza.biosphere.bean.common.WorkShareBean;
import com.zenroza.biosphere.bean.docs.DocsCommentInfoBean;
import com.zenroza.biosphere.bean.docs.DocsCommentListBean;
import com.zenroza.biosphere.bean.docs.DocsInfoBean;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.upload.UploadFileBean;
import com.zenroza.biosphere.bean.user.BannedInfo;
import com.zenroza.biosphere.contract.docs.DocsDetailContract;
import com.zenroza.biosphere.utils.UploadUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

public class DocsDetailPresenter extends StatusPresenter<DocsDetailContract.View> implements DocsDetailContract.Presenter {
    private final Api api;
    /**
     * Document id used only by getData. It stays 0 until init is called.
     */
    private int id;

    public DocsDetailPresenter(BasicsActivity context) {
        super(context);
        this.api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    /**
     * Must be called before getData, because getData reads the stored id rather than taking one.
     * getDataInfo ignores this field.
     */
    public void init(int id) {
        this.id = id;
    }

    @Override
    public void getData() {
        // This is the first load. Only a successful response switches the view to its content
        // state, via showViewContent, before the data is delivered.
        api.getDataInfo(id)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxBasicsObserver<BasicsResponse<DocsInfoBean>>() {
                    @Override
                    protected void success(BasicsResponse<DocsInfoBean> value) {
                        view.showViewContent();
                        view.getDataInfoSuccess(value.getData());
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        // The base error handling runs first, and then the view is told the load
                        // failed so it can show its error state.
                        super.error(code, errorMsg);
                        view.getDataError();
                    }
                });
    }

    /**
     * Sends the same request as getData but with an explicit id, and it never calls
     * showViewContent. The view's status state is therefore left as it is, and only the data
     * callback fires. Its error path matches getData.
     */
    @Override
    public void getDataInfo(int id) {
        api.getDataInfo(id)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxBasicsObserver<BasicsResponse<DocsInfoBean>>() {
                    @Override
                    protected void success(BasicsResponse<DocsInfoBean> value) {
                        view.getDataInfoSuccess(value.getData());
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        super.error(code, errorMsg);
                        view.getDataError();
                    }
                });
    }

    @Override
    public void getDataCommentList(int dataId, int page, int pageSize, int type, int order) {
        // The Api receives the arguments in the order dataId, page, pageSize, type, order. This
        // observer does not override error, so a failure produces no view callback here.
        api.getDataCommentList(dataId, page, pageSize, type, order)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxBasicsObserver<BasicsResponse<DocsCommentListBean>>() {
                    @Override
                    protected void success(BasicsResponse<DocsCommentListBean> value) {
                        view.getDataCommentListSuccess(value.getData());
                    }
                });
    }

    @Override
    public void getDataCommentInfo(int commentId, int type, int page, int pageSize) {
        // The argument order here differs from the comment list: commentId, type, page, pageSize.
        // The result goes to getCommentInfoSuccess.
        api.getDataCommentInfo(commentId, type, page, pageSize)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxBasicsObserver<BasicsResponse<DocsCommentInfoBean>>() {
                    @Override
                    protected void success(BasicsResponse<DocsCommentInfoBean> value) {
                        view.getCommentInfoSuccess(value.getData());
                    }
                });
    }

    /**
     * If fileList is null or empty, the comment is posted straight away with an empty images
     * string. Otherwise the files are uploaded first, and the comment is posted from the upload's
     * success handler using the returned paths. As a result, no comment is sent if the upload
     * fails.
     */
    @Override
    public void addComment(int dataId, String content, List<File> fileList) {
        if (null == fileList || fileList.isEmpty()) {
            doAddComment(dataId, content, "");
        } else {
            //上传图片
            List<MultipartBody.Part> uploadParams = UploadUtils.getUploadParams(fileList);
            // The upload goes through RxDialogObserver with a progress message. The comment
            // request starts only after this observer's success method runs.
            api.uploadImage(uploadParams)
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<List<UploadFileBean>>>(context, true, "正在上传图片, 请稍后") {
                        @Override
                        protected void success(BasicsResponse<List<UploadFileBean>> value) {
                            List<UploadFileBean> data = value.getData();
                            StringBuilder stringBuilder = new StringBuilder();
                            if (null != data && !data.isEmpty()) {
                                for (UploadFileBean bean : data) {
                                    stringBuilder.append(",");
                                    stringBuilder.append(bean.getPath());
                                }
                            }
                            String images = stringBuilder.length() == 0 ? "" : stringBuilder.substring(1);
                            doAddComment(dataId, content, images);
                        }
                    });
        }
    }

    /**
     * Posts the comment. When content is not empty, the text is sent to checkWords first and the
     * post is chained after it.
     */
    private void doAddComment(int dataId, String content, String images) {
        // TextUtils.isEmpty is true for both null and "". An image-only comment therefore skips
        // the word check and is posted directly.
        if (TextUtils.isEmpty(content)){
            api.addDataComment(dataId, content, images)
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<DocsCommentListBean.DocsComment>>(context, true) {
                        @Override
                        protected void success(BasicsResponse<DocsCommentListBean.DocsComment> value) {
                            view.showToast("评论成功");
                            view.addDocsCommentSuccess(value.getData());
                        }
                    });
        }else {
            // checkWords runs first and its response passes through RxBasicsFunc1. The lambda
            // ignores that response and issues addDataComment, whose own response goes through
            // RxBasicsFunc1 a second time. The post is sent only if the check step emits, so
            // anything that stops the first stage also stops the post.
            api.checkWords(content)
                    .flatMap(new RxBasicsFunc1<>())
                    .flatMap(response -> api.addDataComment(dataId, content, images))
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<DocsCommentListBean.DocsComment>>(context, true) {
                        @Override
                        protected void success(BasicsResponse<DocsCommentListBean.DocsComment> value) {
                            // Both branches report success the same way: a toast, then the created
                            // comment is passed to the view so it can be inserted.
                            view.showToast("评论成功");
                            view.addDocsCommentSuccess(value.getData());
                        }
                    });
        }
    }

    @Override
    public void addCommentReply(Integer dataId, Integer replyId, String content, int commentId) {
        api.replyDataComment(dataId, replyId, content)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<DocsCommentInfoBean.DocsCommentReply>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<DocsCommentInfoBean.DocsCommentReply> value) {
                        view.showToast("回复成功");
                        view.addCommentReplySuccess(value.getData(), commentId);
                    }
                });
    }

    @Override
    public void giveDataComment(DocsCommentListBean.DocsComment docsComment, int type) {
        // Sends the comment's id with type and then returns the same comment object to the view.
        // The view can update that item directly without looking it up.
        api.giveDataComment(docsComment.id, type)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.onCommentLikeSuccess(docsComment, type);
                    }
                });
    }

    @Override
    public void giveDataComment(int id, int type, int level) {
        api.giveDataComment(id, type)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.onPraiseCommentSuccess(type, level);
                    }
                });
    }

    @Override
    public void likeData(int type, int dataId) {
        // The type that was sent is passed back to likeDataSuccess unchanged.
        api.likeData(type, dataId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxBasicsObserver<BasicsResponse<Object>>() {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.likeDataSuccess(type);
                    }
                });
    }

    @Override
    public void collect(int dataId) {
        // Collect and cancelCollect send the same fixed first argument and a null third argument.
        // They report 1 and 2 respectively through the shared collectSuccess callback.
        api.collect(5, dataId, null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxBasicsObserver<BasicsResponse<Object>>() {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.collectSuccess(1);
                    }
                });
    }

    @Override
    public void cancelCollect(int dataId) {
        // Mirror of collect. A successful cancel reports 2 to the same view method.
        api.cancelCollect(5, dataId, null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxBasicsObserver<BasicsResponse<Object>>() {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.collectSuccess(2);
                    }
                });
    }

    @Override
    public void getMyFriendList(Integer page, Integer pageSize) {
        // Sends a fixed 3 as the first argument and null as the last, with the caller's paging
        // values in between.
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
    public void getGiftList(Integer dataId, Integer userId) {
        // Both requests must finish before the zip emits. If either code is not 200, an info
        // object with null parts is emitted instead of an error, and the success handler then
        // returns without passing it to the view.
        Observable.zip(api.getMyMoney(), api.getGiftList(), (base1, base2) -> {
            if (base1.getCode() == 200 && base2.getCode() == 200) {
                return new UserGiftInfo(base1.getData(), base2.getData());
            }
            return new UserGiftInfo(null, null);
        })
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<UserGiftInfo>(context, false) {
                    @Override
                    protected void success(UserGiftInfo userGiftInfo) {
                        // Only moneyBean is checked. The failure case sets both parts to null, and
                        // the success case uses whatever data the two responses carried.
                        if (userGiftInfo.moneyBean == null) {
                            return;
                        }
                        view.getGiftSuccess(userGiftInfo.giftBeans, userGiftInfo.moneyBean.money, dataId, userId);
                    }
                });
    }

    @Override
    public void giveMoney(String price, Integer sourceId, Integer giftId, Integer toUserId) {
        // The fixed "9" is sent as the second argument, between price and sourceId.
        api.giveMoney(price, "9", sourceId, giftId, toUserId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.onRewardSuccess();
                    }

                    // This override does not call super.error, unlike getData. On failure only
                    // onRewardFail runs.
                    @Override
                    protected void error(int code, String errorMsg) {
                        view.onRewardFail();
                    }
                });
    }

    @Override
    public void joinCircle(Integer circleId) {
        // On success joinCircleSuccess is called with no data.
        api.joinCircle(circleId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.joinCircleSuccess();
                    }
                });
    }

    @Override
    public void dataOrder(Integer dataId, String price, Integer isDiscount, Double discountPrice, Integer discountId, Integer joinId) {
        // Sends a fixed 1 before the caller's order fields. The String carried in the response
        // data is passed to onOrderSuccess.
        api.dataOrder(1, dataId, price, isDiscount, discountPrice, discountId, joinId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxBasicsObserver<BasicsResponse<String>>() {
                    @Override
                    protected void success(BasicsResponse<String> value) {
                        view.onOrderSuccess(value.getData());
                    }
                });
    }

    @Override
    public void getFileUrl(MyDocsFileListAdapter adapter, int position, int fileId) {
        api.getFileUrl(fileId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxBasicsObserver<BasicsResponse<String>>() {
                    @Override
                    protected void success(BasicsResponse<String> value) {
                        view.getFileUrlSuccess(adapter, position, value.getData());
                    }
                });
    }

    @Override
    public void fileDownload(int fileId) {
        // Sends the file id. The response data is not passed on.
        api.fileDownload(fileId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxBasicsObserver<BasicsResponse<Object>>() {
                    @Override
                    protected void success(BasicsResponse<Object> value) {

                    }
                });
    }

    @Override
    public void follow(int id) {
        // Follow and unfollow share onFollowSuccess, reporting 1 after follow and 2 after
        // unfollow.
        api.follow(id)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxBasicsObserver<BasicsResponse<Object>>() {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.onFollowSuccess(1);
                    }
                });
    }

    @Override
    public void unfollow(int id) {
        api.unfollow(id)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxBasicsObserver<BasicsResponse<Object>>() {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.onFollowSuccess(2);
                    }
                });
    }

    @Override
    public void delComment(int sourceType, int level, int dataId, int position) {
        api.delComment(sourceType, dataId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        // level 1 removes a top-level comment at position, and level 2 removes a
                        // reply. Any other level gets no view callback even though the delete
                        // succeeded.
                        if (level == 1) {
                            view.onDocsCommentDelSuccess(position);
                        } else if (level == 2) {
                            view.onDocsReplyDelSuccess(position);
                        }
                    }
                });
    }

    @Override
    public void getRecommendList(int docsId, String nowWorkIds) {
        // Sends a fixed 5 as the first argument, with nowWorkIds passed as given.
        api.getWorkRecommend(5, docsId, nowWorkIds)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<RecommendBean>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<RecommendBean>> value) {
                        view.getDocsRecommendSuccess(value.getData());
                    }
                });
    }

    @Override
    public void getShareUrl(int workType, int fileId) {
        // The resulting string is passed to getShareUrlSuccess.
        api.getShareUrl(workType, fileId)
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
    public void shareOutSide(int type, int way, int sourceId) {
        // way is sent with the request and also handed back with the returned WorkShareBean.
        api.shareOutside(type, way, sourceId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<WorkShareBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<WorkShareBean> value) {
                        view.shareOutsideSuccess(value.getData(), way);
                    }
                });
    }

    @Override
    public Observable<BasicsResponse<BannedInfo>> getBannedInfo() {
        return api.getBannedInfo(3, 2)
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
    public void sendMessage(int userId, int msgType, String content, int sourceType, int sourceId) {
        // On success sendMessageSuccess is called without the returned CommonMessageBean.
        api.sendMsg(userId, msgType, content, sourceType, sourceId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<CommonMessageBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<CommonMessageBean> value) {
                        view.sendMessageSuccess();
                    }
                });
    }

}
