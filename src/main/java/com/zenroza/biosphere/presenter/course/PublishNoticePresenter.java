/*
 * Publishes a course notice in two stages. addCourseNotice first sends the title and content to
 * checkWords, and only when that request succeeds does doAddCourseNotice run. That method either
 * uploads the images and then posts the notice with their paths, or posts it directly when there
 * are no images. Every request goes through RxBasicsFunc1, RxSchedulersHelper.toMain and the
 * lifecycle binding. Only a successful post triggers addCourseNoticeSuccess.
 */
package com.zenroza.biosphere.presenter.course;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.upload.UploadFileBean;
import com.zenroza.biosphere.contract.course.PublishNoticeContract;
import com.zenroza.biosphere.utils.UploadUtils;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

public class PublishNoticePresenter extends BasicsMVPPresenter<PublishNoticeContract.View> implements PublishNoticeContract.Presenter {

    /**
     * Created once in the constructor from RetrofitFactory and used by all requests here.
     */
    private final Api apiService;

    public PublishNoticePresenter(BasicsActivity context) {
        super(context);
        apiService = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void addCourseNotice(int courseId, String title, List<File> imageList,String content) {
        // Title and content are joined with no separator and checked as one text. For example,
        // title "A" and content "B" are sent as "AB".
        apiService.checkWords(title + content)
                .flatMap(new RxBasicsFunc1())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,true) {
                    // This runs for any error code from the check, not only a rejected word. It
                    // calls the base handling first and then shows the toast, and no notice is
                    // posted.
                    @Override
                    protected void error(int code, String errorMsg) {
                        super.error(code, errorMsg);
                        view.showToast("标题含有敏感词！请修改后再发布！");
                    }

                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        // Publishing starts only here, after the check has succeeded, so a failed
                        // check never uploads images or posts the notice.
                        doAddCourseNotice(courseId,title,imageList,content);
                    }
                });
    }

    private void doAddCourseNotice(int courseId, String title, List<File> imageList,String content) {
        // A null list and an empty list both take the else branch, which posts the notice with no
        // image upload.
        if (imageList != null && !imageList.isEmpty()){
            List<MultipartBody.Part> uploadParams = UploadUtils.getUploadParams(imageList);
            apiService.uploadImage(uploadParams).flatMap(new RxBasicsFunc1<>())
                    .flatMap(response -> {
                        StringBuilder builder = new StringBuilder();
                        List<UploadFileBean> coverList = response.getData();
                        if (coverList != null && !coverList.isEmpty()) {
                            for (UploadFileBean fileBean : coverList) {
                                // Each path is prefixed with a comma, and substring(1) then drops
                                // the leading one. For example, paths a.jpg and b.jpg give
                                // ",a.jpg,b.jpg", which becomes "a.jpg,b.jpg".
                                builder.append(",").append(fileBean.getPath());
                            }
                        }
                        String covers = builder.substring(1);
                        return apiService.addCourseNotice(courseId,title,covers,content);
                    })
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,true,"发布中...") {
                        @Override
                        protected void success(BasicsResponse<Object> value) {
                            view.addCourseNoticeSuccess();
                        }
                    });
        }else {
            // With no images, covers is sent as an empty string and the observer is built with
            // false instead of true.
            apiService.addCourseNotice(courseId,title,"",content)
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                        @Override
                        protected void success(BasicsResponse<Object> value) {
                            view.addCourseNoticeSuccess();
                        }
                    });
        }
    }
}
