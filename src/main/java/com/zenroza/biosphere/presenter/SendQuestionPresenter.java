/*
 * Backs the ask-a-question screen. It posts a question with optional images, loads course
 * categories, pages through teacher and friend lists, and follows users. sendQuestion uploads
 * images first and chains the question post on the returned ids, as SendAnswerPresenter does. The
 * teacher and friend loaders use a fixed page size of "20" and both report failure through
 * getTeachListFail. All requests share mineApi, bind to the activity lifecycle and deliver on the
 * main thread.
 */
package com.zenroza.biosphere.presenter;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxBasicsObserver;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.CourseCategoryBean;
import com.zenroza.biosphere.bean.FriendListBean;
import com.zenroza.biosphere.bean.TeacherListBean;
import com.zenroza.biosphere.contract.SendQuestionContract;
import com.zenroza.biosphere.utils.UploadUtils;
import com.zenroza.commoncore.utils.LogUtils;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

public class SendQuestionPresenter extends BasicsMVPPresenter<SendQuestionContract.View> implements SendQuestionContract.SendQuestionPresenter {
    /**
     * Retrofit service created once and shared by every request method.
     */
    Api mineApi;
    public SendQuestionPresenter(BasicsActivity context) {
        super(context);
        mineApi = RetrofitFactory.getInstance().create(Api.class);

    }

    /**
     *  发布提问接口
     * @param cate_id 分类id
     * @param title 标题
     * @param content 内容
     * @param image 要上传的图片文件
     * @param teacher_id 老师id
     */
    @Override
    public void sendQuestion(String cate_id, String title, String content, List<File> image, String teacher_id) {
        // A null or empty image list skips the upload and posts the question with an empty image
        // string.
        if (image != null && image.size() > 0) {
            List<MultipartBody.Part> parts = UploadUtils.getUploadParams(image);
            this.mineApi.uploadImageIds(parts)
                    .flatMap(new RxBasicsFunc1<>())
                    .flatMap((data) -> {
                        LogUtils.e("","上传图片返回："+data.getData().size());
                        // 拼接上传后的图片id，以逗号分隔
                        StringBuilder imageID = new StringBuilder();
                        // Ids are joined with commas between them and none after the last. For
                        // example, ids 3 and 8 give "3,8", a single id 3 gives "3", and an empty
                        // upload result gives "".
                        for (int i = 0; i < data.getData().size(); i++) {
                            if (i == data.getData().size() - 1) {
                                imageID.append(data.getData().get(i).getId());
                            } else if (i < data.getData().size() - 1) {
                                imageID.append(data.getData().get(i).getId()).append(",");
                            }
                        }
                        LogUtils.e("222", "发布图片："+imageID.toString());
                        // Sent only after the upload response has passed RxBasicsFunc1. The inner
                        // flatMap runs the post response through RxBasicsFunc1 so the observer
                        // type matches the no-image branch.
                        return this.mineApi.sendQuestion(cate_id, title, content, imageID.toString(), teacher_id)
                                .flatMap(new RxBasicsFunc1<Object>());
                    })
                    .compose(this.getLifecycleProvider().bindToLifecycle())
                    .compose(RxSchedulersHelper.toMain())
                    .subscribe(new RxDialogObserver<BasicsResponse<Object>>(this.context, true) {
                        // Only success is overridden, so a failure in either the upload or the
                        // post goes to RxDialogObserver's default handling.
                        @Override
                        protected void success(BasicsResponse<Object> data) {
                            SendQuestionPresenter.this.view.sendQuestionSuccess();
                        }
                    });
        }else {
            this.mineApi.sendQuestion(cate_id, title, content, "", teacher_id)
                    .flatMap(new RxBasicsFunc1<Object>())
                    .compose(this.getLifecycleProvider().bindToLifecycle())
                    .compose(RxSchedulersHelper.toMain())
                    .subscribe(new RxDialogObserver<BasicsResponse<Object>>(this.context, true) {
                        @Override
                        protected void success(BasicsResponse<Object> data) {
                            SendQuestionPresenter.this.view.sendQuestionSuccess();
                        }
                    });
        }
    }

    /**
     * 获取课程大类接口
     */
    @Override
    public void getCourse(String cate, String type) {
        // Categories are passed straight to the view without being stored; the last two Api
        // arguments are null, as in QuestionPresenter.
        this.mineApi.getCourseCate(cate,type,null,null)
                .flatMap(new RxBasicsFunc1<List<CourseCategoryBean>>())
                .compose(this.getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<List<CourseCategoryBean>>>(this.context, true) {
                    @Override
                    protected void success(BasicsResponse<List<CourseCategoryBean>> data) {
                        SendQuestionPresenter.this.view.getCourseSuccess(data.getData());
                    }
                });
    }


    /**
     * 获取老师列表
     * @param cate_id 分类id
     * @param search 搜索
     * @param page 页码
     */
    @Override
    public void getTeachList(String cate_id, String search, String page) {
        // The page size "20" comes before page here, whereas getFriendList takes page first and
        // size second. Swapping either order would request a different page.
        this.mineApi.getTeacherList(cate_id,search,"20",page)
                .flatMap(new RxBasicsFunc1<TeacherListBean>())
                .compose(this.getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<TeacherListBean>>(){
                    @Override
                    protected void success(BasicsResponse<TeacherListBean> data) {
                        SendQuestionPresenter.this.view.getTeachListSuccess(data.getData());
                    }

                    @Override
                    protected void error(int code, String message) {
                        // super.error is not called, so only the view's failure callback runs and
                        // no code or message reaches it.
                        SendQuestionPresenter.this.view.getTeachListFail();
                    }
                });
    }


    /**
     * 获取用户及好友列表
     * @param type 用户类型
     * @param keyword 用户查询关键词
     */
    @Override
    public void getFriendList(String type, String keyword,String page) {
        // Page comes before the fixed size "20" in this call's argument order.
        this.mineApi.getFriendList(type,keyword,page,"20")
                .flatMap(new RxBasicsFunc1<FriendListBean>())
                .compose(this.getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<FriendListBean>>(){
                    @Override
                    protected void success(BasicsResponse<FriendListBean> data) {
                        SendQuestionPresenter.this.view.getFriendSuccess(data.getData());
                    }

                    @Override
                    protected void error(int code, String message) {
                        // Reuses getTeachListFail, so the view receives the same failure callback
                        // for friend and teacher lists.
                        SendQuestionPresenter.this.view.getTeachListFail();
                    }
                });
    }

    /**
     * 关注接口
     * @param user_id 被关注用户的用户id
     */
    @Override
    public void onFollow(String user_id) {
        LogUtils.e("关注的userId ", " userId  " +user_id);
        // Unlike QuestionPresenter.onFollow, the view is not switched to a content state before
        // onFollowSuccess.
        this.mineApi.onFollow(user_id)
                .flatMap(new RxBasicsFunc1<Object>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true){
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        SendQuestionPresenter.this.view.onFollowSuccess();
                    }
                });
    }
}
