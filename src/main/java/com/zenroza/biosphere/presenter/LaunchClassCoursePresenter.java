/*
 * Drives the screen for starting a course. Each method sends one request through the shared Api
 * client and hands the result to the view. Every request runs through the same chain:
 * RxBasicsFunc1 via flatMap, the host lifecycle binding, then the RxSchedulersHelper.toMain
 * transformer, and finally an observer that calls back into the view. uploadImage is the one
 * method that keeps state: it joins the returned image ids into the ids field, which getIds reads
 * until another upload or a setIds call replaces it. The teacher and friend lists use
 * RxBasicsObserver, while the other calls use an RxDialogObserver built with the activity.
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
import com.zenroza.biosphere.bean.UploadImageBean;
import com.zenroza.biosphere.contract.LaunchClassCourseContract;
import com.zenroza.biosphere.utils.UploadUtils;
import com.zenroza.commoncore.utils.LogUtils;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * 发起选课
 */
public class LaunchClassCoursePresenter extends BasicsMVPPresenter<LaunchClassCourseContract.View> implements LaunchClassCourseContract.Presenter{

    /**
     * Holds the comma-separated image ids from the latest successful upload, or whatever setIds
     * last stored. It starts empty, so getIds returns an empty string before any upload or setIds
     * call.
     */
    private String ids = "";

    public LaunchClassCoursePresenter(BasicsActivity context) {
        super(context);
    }

    /**
     * One Api instance is created from the RetrofitFactory singleton when the presenter is built,
     * and every request below reuses it.
     */
    private final Api mineApi = RetrofitFactory.getInstance().create(Api.class);

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    @Override
    public void getCourse(String cate, String q) {
        // Only the category and query come from the caller; the last two arguments go out as null.
        // There is no error override, so failures get the observer's own handling and no view
        // callback.
        mineApi.getCourseCate(cate,q,null,null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<List<CourseCategoryBean>>>(context,true){
                    @Override
                    protected void success(BasicsResponse<List<CourseCategoryBean>> t) {
                        view.getCourseSuccess(t.getData());
                    }
                });
    }



    @Override
    public void uploadImage(List<File> list) {
        // UploadUtils turns the files into multipart parts, and all of them go out in a single
        // request.
        List<MultipartBody.Part> parts = UploadUtils.getUploadParams(list);
        mineApi.uploadImageIds(parts)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<List<UploadImageBean>>>(context,true){
                    @Override
                    protected void success(BasicsResponse<List<UploadImageBean>> t) {
                        // Joins the returned ids in response order, with a comma after each id
                        // except the last. Ids 7, 8 and 9 give "7,8,9", a single id gives "7", and
                        // an empty list gives an empty string. Duplicate ids are kept.
                        StringBuilder s = new StringBuilder();
                        for (int i = 0; i < t.getData().size(); i++) {
                            if (i == t.getData().size()-1){
                                s.append(t.getData().get(i).getId());
                            }else {
                                s.append(t.getData().get(i).getId()).append(",");
                            }
                        }
                        // The field is updated before the view is told, so a getIds call made from
                        // inside uploadImageSuccess already sees the new value.
                        ids = s.toString();
                        view.uploadImageSuccess(s.toString());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        // On failure the ids field keeps its earlier value and only the message is
                        // shown.
                        view.showToast(msg);
                    }
                });
    }

    /**
     * The s argument is the search term; the page size is always sent as "20".
     */
    @Override
    public void getTeachList(String p, String s, String q) {
        // The argument order differs from getFriendList: here the size comes before the page.
        mineApi.getTeacherList(p,s,"20",q)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<TeacherListBean>>(){
                    @Override
                    protected void success(BasicsResponse<TeacherListBean> t) {
                        view.getTeachListSuccess(t.getData());
                    }

                    // The code and message are not passed on; the view only learns that loading
                    // failed.
                    @Override
                    protected void error(int code, String msg) {
                        view.getTeachListFail();
                    }
                });
    }

    /**
     * The s argument is the search term and the size is always "20". Note the argument order differs
     * from getTeacherList: here the page comes before the size.
     */
    @Override
    public void getFriendList(String p, String s, String q) {
        mineApi.getFriendList(p,s,q,"20")
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<FriendListBean>>(){
                    @Override
                    protected void success(BasicsResponse<FriendListBean> t) {
                        view.getFriendSuccess(t.getData());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        // A friend list failure goes to the same getTeachListFail callback as the
                        // teacher list, without the message.
                        view.getTeachListFail();
                    }
                });
    }

    @Override
    public void onFollow(String userId) {

        // Logs the id at error level and then sends the request regardless.
        LogUtils.e("关注的userId "," userId  "+userId);

        mineApi.onFollow(userId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,true){
                    @Override
                    protected void success(BasicsResponse<Object> t) {
                        view.onFollowSuccess();
                    }
                });
    }
}
