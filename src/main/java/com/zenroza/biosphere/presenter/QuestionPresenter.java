/*
 * Loads course categories and paged question lists from the Api service for a question view, and
 * sends follow requests. The filter fields type, cateId and title are set by the view and read
 * only by getData, which fetches categories first and then requests page "1" with 20 items.
 * getQuestionLists takes its filters as arguments and ignores those fields. Every request binds to
 * the activity lifecycle, is delivered on the main thread through RxSchedulersHelper.toMain, and
 * then calls back into view.
 */
package com.zenroza.biosphere.presenter;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxBasicsObserver;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.CourseCategoryBean;
import com.zenroza.biosphere.bean.QuestionListBean;
import com.zenroza.biosphere.contract.QuestionContract;

import java.util.List;

public class QuestionPresenter extends StatusPresenter<QuestionContract.View> implements QuestionContract.QuestionPresenter {
    /**
     * Retrofit-backed service, created once in the constructor and shared by every request method.
     */
    Api mineApi;
    private String type=""; // 试题 / 问题 类型
    private String cateId=""; //课程大类分类 id
    private String title=""; //输入框搜索关键词
    /**
     * Filled by the category step of getData and handed to the view together with the first
     * question page; it stays null until that step has run.
     */
    private List<CourseCategoryBean> categoryBeans; //课程分类列表

    public QuestionPresenter(BasicsActivity context) {
        super(context);
        mineApi = RetrofitFactory.getInstance().create(Api.class);
    }

    /**
     * Stored only for getData; getQuestionLists uses its own title argument instead.
     */
    public void setTitle(String title){this.title=title;}


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    /**
     * 获取试题列表
     * @param type 试题 / 问题 类型
     * @param cateId 课程大类分类 id
     * @param title 输入框搜索关键词
     */
    @Override
    public void getQuestionLists(String type, String cateId, String page,String pageSize,String title) {
        // The response goes through RxBasicsFunc1 before reaching the observer. bindToLifecycle
        // ends the chain with the activity, so a late response does not reach a destroyed view.
        this.mineApi.getQuestionLists(type, cateId,page,pageSize,title)
                .flatMap(new RxBasicsFunc1<QuestionListBean>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<QuestionListBean>>(){
                    @Override
                    protected void success(BasicsResponse<QuestionListBean> data) {
                        QuestionPresenter.this.view.showViewContent();
                        QuestionPresenter.this.view.getQuestionSuccess(data.getData());
                    }
                    @Override
                    protected void error(int code, String message) {
                        // The base observer's error handling runs first, then the status view
                        // switches to its error state.
                        super.error(code, message);
                        QuestionPresenter.this.view.showViewError();
                    }
                });
    }

    /**
     * 先获取课程分类，再获取第一页试题列表
     */
    @Override
    public void getData() {
        // The category request sends empty cate and questionCate and null for its last two
        // arguments. The question request reuses the type, cateId and title fields, with page
        // fixed at "1" and pageSize at "20".
        String cate="";
        String questionCate="";
        String page="1";
        String pageSize="20";
        this.mineApi.getCourseCate(cate,questionCate,null,null)
            .flatMap(new RxBasicsFunc1<List<CourseCategoryBean>>())
            .flatMap(data->{
                List<CourseCategoryBean> category = data.getData();
                // Kept in a field because the final subscriber receives only the question
                // response, not the category list.
                categoryBeans = category;
                // Chaining inside flatMap sends the question request only after the category
                // response has passed RxBasicsFunc1. A failure in either request reaches the
                // single error override below.
                return this.mineApi.getQuestionLists(type, cateId,page,pageSize, title);
            })
            .flatMap(new RxBasicsFunc1<QuestionListBean>())
            .compose(getLifecycleProvider().bindToLifecycle())
            .compose(RxSchedulersHelper.toMain())
            .subscribe(new RxBasicsObserver<BasicsResponse<QuestionListBean>>(){
                @Override
                protected void success(BasicsResponse<QuestionListBean> data) {
                    QuestionPresenter.this.view.showViewContent();
                    // The two-argument callback delivers categories and questions together,
                    // whereas getQuestionLists passes only the question data.
                    QuestionPresenter.this.view.getQuestionSuccess(categoryBeans,data.getData());
                }

                @Override
                protected void error(int code, String message) {
                    QuestionPresenter.this.view.showViewError();
                }
            });
    }

    /**
     * 课程分类
     * @param cate 分类类型
     * @param type 课程大类id
     */
    @Override
    public void getCourse(String cate, String type) {
        // Categories go straight to getCourseSuccess and are not stored in categoryBeans. Only
        // success is overridden, so failures get RxDialogObserver's default handling.
        this.mineApi.getCourseCate(cate,type,null,null)
                .flatMap(new RxBasicsFunc1<List<CourseCategoryBean>>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<List<CourseCategoryBean>>>(context, true){
                    @Override
                    protected void success(BasicsResponse<List<CourseCategoryBean>> data) {
                        QuestionPresenter.this.view.showViewContent();
                        QuestionPresenter.this.view.getCourseSuccess(data.getData());
                    }
                });
    }

    /**
     * 关注接口
     * @param user_id 被关注用户的用户id
     */
    @Override
    public void onFollow(String user_id) {
        // The response body is ignored; on success the view is switched to its content state and
        // then told the follow went through.
        this.mineApi.onFollow(user_id)
                .flatMap(new RxBasicsFunc1<Object>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true){
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        QuestionPresenter.this.view.showViewContent();
                        QuestionPresenter.this.view.onFollowSuccess();
                    }
                });
    }


}
