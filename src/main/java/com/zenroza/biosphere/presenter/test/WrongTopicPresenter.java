/*
 * Backs the wrong-question book: loading the list of wrongly answered questions and the
 * first-level exam categories, and sending the shiftError and correctQuestion actions. Every
 * request follows the same pattern: an Api call, a flatMap through RxBasicsFunc3 for BaseResponse
 * lists or RxBasicsFunc1 for BasicsResponse acknowledgements, a lifecycle binding, and an
 * RxDialogObserver whose success calls the view. getData loads the first page with no filters,
 * while getMyWrongList takes filters and paging from the caller; both show the content layout and
 * deliver the list the same way.
 */
package com.zenroza.biosphere.presenter.test;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BaseResponse;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxBasicsFunc3;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.test.ExamWrongQuestionBean;
import com.zenroza.biosphere.bean.test.WeExamTag;
import com.zenroza.biosphere.contract.test.WrongTopicContract;

/**
 * 错题本
 */

public class WrongTopicPresenter extends StatusPresenter<WrongTopicContract.View> implements WrongTopicContract.WrongTopicPresenter {
    /**
     * Package-visible and assigned once in the constructor; every request below goes through it.
     */
    Api apiService;

    /**
     * These strings start empty rather than null, so getPid returns "" until a caller sets a
     * value.
     */
    private String ids = "";
    private String cateid = "";
    private String type = "";
    private String pid = "";

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public void setCateid(String cateid) {
        this.cateid = cateid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public WrongTopicPresenter(BasicsActivity activity) {
        super(activity);
        //初始化
        apiService = RetrofitFactory.getInstance(activity).create(Api.class);
    }

    @Override
    public void getSubTag(Integer parentId) {

    }

    //获取错题列表
    @Override
    public void getMyWrongList(Integer parentId, Integer type, Integer page, Integer pagesize) {
        // parentId and type are passed to myWrongList as they are, including null, the same way
        // getData asks for the unfiltered list.
        apiService.myWrongList(parentId, type, page, pagesize)
                .flatMap(new RxBasicsFunc3<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BaseResponse<ExamWrongQuestionBean>>(context, false) {
                    @Override
                    protected void success(BaseResponse<ExamWrongQuestionBean> response) {
                        // Shows the content layout before handing over the list, matching the
                        // order used in getData.
                        view.showViewContent();
                        view.getWrongListSuccess(response.getData());
                    }
                });
    }

    @Override
    public void getMainTag() {
        apiService.getExamMainTag()
                .flatMap(new RxBasicsFunc3<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BaseResponse<WeExamTag>>(context, false) {
                    @Override
                    protected void success(BaseResponse<WeExamTag> response) {
                        //一级列表获取成功
                        view.getMainCateSuccess(response.getData());
                    }
                });
    }



    @Override
    public void shiftError(Integer id) {
        // Passes true to RxDialogObserver where the loading requests pass false, so these two
        // actions use the observer's other mode.
        apiService.shiftError(id)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        // No data comes back; the view receives only the signal that the call
                        // succeeded.
                        view.shiftErrorSuccess();
                    }
                });
    }

    @Override
    public void correct(Integer id, String content) {
        // id and content are sent unchanged; content is not checked for blank text here.
        apiService.correctQuestion(id, content)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.submitReasonSuccess();
                    }
                });
    }

    @Override
    public void getData() {
        // Fixed request for the initial load: page 1, 15 items, with null parentId and type; later
        // pages or filtered lists must come from getMyWrongList.
        apiService.myWrongList(null, null, 1, 15)
                .flatMap(new RxBasicsFunc3<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BaseResponse<ExamWrongQuestionBean>>(context, false) {
                    @Override
                    protected void success(BaseResponse<ExamWrongQuestionBean> response) {
                        view.showViewContent();
                        view.getWrongListSuccess(response.getData());
                    }
                });
    }
}
