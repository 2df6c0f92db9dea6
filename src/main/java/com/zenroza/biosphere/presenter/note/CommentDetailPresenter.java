/*
 * Presents one note reply and the actions taken on its screen: loading the reply's detail page by
 * page, publishing a reply to it, praising and un-praising, and following or unfollowing a user.
 * Each method builds one Rx chain on the Api instance created in the constructor and binds it to
 * the activity lifecycle through getLifecycleProvider. The view is called only from success
 * callbacks. getData depends on setReplyId having been called first, while getCommentDetail takes
 * its reply id as an argument and leaves the stored one untouched.
 */
package com.zenroza.biosphere.presenter.note;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.note.NoteReplyDetailBean;
import com.zenroza.biosphere.contract.note.CommentDetailContract;
import com.zenroza.biosphere.utils.EmojiUtil;

public class CommentDetailPresenter extends StatusPresenter<CommentDetailContract.View> implements CommentDetailContract.Presenter {

    /**
     * Created once per presenter from the activity's RetrofitFactory instance and shared by every
     * request method below.
     */
    private final Api apiService;
    /**
     * Reply whose detail getData loads; it stays 0, the int default, until setReplyId is called.
     */
    private int replyId;

    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }

    public CommentDetailPresenter(BasicsActivity activity) {
        super(activity);
        apiService = RetrofitFactory.getInstance(activity).create(Api.class);
    }

    /**
     * Always loads the first page of the stored reply, page 1 with 10 items, so setReplyId must
     * run before this. On success it calls showViewContent and then hands the response data to
     * getReplyInfoSuccess.
     */
    @Override
    public void getData() {
        apiService.getNoteReplyInfo(replyId, 1, 10)
                .flatMap(new RxBasicsFunc1<BasicsResponse<NoteReplyDetailBean>>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<NoteReplyDetailBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<NoteReplyDetailBean> response) {
                        view.showViewContent();
                        view.getReplyInfoSuccess(response.getData());
                    }
                });
    }

    /**
     * Sends the same request and uses the same view callbacks as getData, but the reply id, page
     * and limit come from the caller. Page 2 with limit 10 therefore reaches getReplyInfoSuccess
     * exactly like the first page, so the caller must tell pages apart itself.
     */
    @Override
    public void getCommentDetail(int replyId, int page, int limit) {
        apiService.getNoteReplyInfo(replyId, page, limit)
                .flatMap(new RxBasicsFunc1<BasicsResponse<NoteReplyDetailBean>>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<NoteReplyDetailBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<NoteReplyDetailBean> response) {
                        view.showViewContent();
                        view.getReplyInfoSuccess(response.getData());
                    }
                });
    }

    /**
     * The word check runs on the raw content, and the publish call is made only after the check's
     * response has passed the RxBasicsFunc1 step. The check's response value itself is ignored,
     * and the content is sent in its EmojiUtil.stringToUtf8 form, so the checked text and the
     * published text are in different forms.
     */
    @Override
    public void publishCommentReply(int noteId, int replyId, int replyItemType, Integer replyItemId, String content) {
        // Check the text for sensitive words before publishing
        apiService.checkWords(content)
                .flatMap(new RxBasicsFunc1<BasicsResponse>())
                .flatMap(Response -> apiService.publishReplyComment(noteId, replyId, replyItemType, replyItemId,
                        EmojiUtil.stringToUtf8(content)))
                .flatMap(new RxBasicsFunc1<BasicsResponse<Object>>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        // The server's message is shown before the view is told that the reply was
                        // published.
                        view.showToast(response.getMsg());
                        view.publishCommentReplySuccess();
                    }

                    @Override
                    protected void error(int code, String msg) {
                        super.error(code, msg);
                    }
                });

    }

    /**
     * All three ids are boxed Integers passed straight to the Api, and the view is notified
     * without any response data.
     */
    @Override
    public void praiseNote(Integer noteId, Integer replyId, Integer commentReplyId) {
        apiService.praiseNoteOrComment(noteId, replyId, commentReplyId)
                .flatMap(new RxBasicsFunc1<BasicsResponse<Object>>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.praiseNoteSuccess();
                    }
                });
    }

    /**
     * On success this reports through praiseNoteSuccess, the same callback praiseNote uses, so the
     * view has to track whether it just praised or un-praised.
     */
    @Override
    public void unPraiseNote(Integer noteId, Integer replyId, Integer commentReplyId) {
        apiService.cancelPraiseNoteOrComment(noteId, replyId, commentReplyId)
                .flatMap(new RxBasicsFunc1<BasicsResponse<Object>>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.praiseNoteSuccess();
                    }
                });
    }

    /**
     * Shows the server message and then calls onFollowSuccess.
     */
    @Override
    public void follow(Integer userId) {
        apiService.follow(userId)
                .flatMap(new RxBasicsFunc1<BasicsResponse<Object>>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.showToast(response.getMsg());
                        view.onFollowSuccess();
                    }
                });
    }

    /**
     * Mirrors follow against the unfollow endpoint and reports through the same onFollowSuccess
     * callback, so the view must know which of the two actions it started.
     */
    @Override
    public void unfollow(Integer userId) {
        apiService.unfollow(userId).flatMap(new RxBasicsFunc1<BasicsResponse<Object>>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.showToast(response.getMsg());
                        view.onFollowSuccess();
                    }
                });
    }

}
