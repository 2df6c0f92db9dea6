/*
 * Drives a question list screen: it loads question pages, calls shiftError on a question, likes or
 * unlikes it, and shares it to friends or outside the app. Each public method sends one Api
 * request and flattens the response through RxBasicsFunc1. It then applies
 * RxSchedulersHelper.toMain(), binds the subscription to the lifecycle provider, and reports
 * success to the view through an RxDialogObserver built with false. None of the observers override
 * error, so failures are left to RxDialogObserver. The calls do not depend on each other, and the
 * only state they share is the final api proxy.
 */
package com.zenroza.biosphere.presenter.test;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.chat.CommonMessageBean;
import com.zenroza.biosphere.bean.common.WorkShareBean;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.test.GoodWrongQuestionListBean;
import com.zenroza.biosphere.bean.user.BannedInfo;
import com.zenroza.biosphere.contract.test.TestListContract;

import io.reactivex.Observable;

import java.util.List;

public class TestListPresenter extends StatusPresenter<TestListContract.View> implements TestListContract.Presenter {

    /**
     * Retrofit implementation of Api, created once in the constructor; every request method below
     * starts from it.
     */
    private final Api api;

    public TestListPresenter(BasicsActivity context) {
        super(context);
        // The proxy is built from the factory instance obtained with the same activity that the
        // observers later receive as context.
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getTestList(Integer type, Integer cateId, Integer page, Integer pageSize, Integer way, Integer id) {
        // All six arguments, nulls included, go to the request unchanged, so the caller controls
        // paging. On success, showViewContent is called before getTestListSuccess, so the content
        // is shown before the page data arrives.
        api.getGoodWrongQuestionList(type, cateId, page, pageSize, way, id)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<GoodWrongQuestionListBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<GoodWrongQuestionListBean> value) {
                        view.showViewContent();
                        view.getTestListSuccess(value.getData());
                    }
                });
    }

    @Override
    public void shiftError(int position, int id) {
        // position is never sent to the server. The observer only captures it and hands it back to
        // shiftErrorSuccess, so the view can match the result to the item it came from.
        api.shiftError(id)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {

                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.shiftErrorSuccess(position);
                    }
                });
    }

    @Override
    public void good(int position, int type, int id) {
        // Both branches send the same collect type 6 and a null third argument; only the endpoint
        // differs.
        Integer collectType = 6;
        // type 1 calls collect and any other value calls cancelCollect. For example, good(3, 2,
        // 40) sends cancelCollect(6, 40, null) and then calls goodSuccess(3, 2), so the view gets
        // its original type back to decide which state to show.
        if (type == 1) {
            api.collect(collectType, id, null)
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                        @Override
                        protected void success(BasicsResponse<Object> value) {
                            view.goodSuccess(position, type);
                        }
                    });
        } else {
            api.cancelCollect(collectType, id, null)
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(RxSchedulersHelper.toMain())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                        @Override
                        protected void success(BasicsResponse<Object> value) {
                            view.goodSuccess(position, type);
                        }
                    });
        }
    }

    @Override
    public void getShareUrl(Integer type, Integer sourceId) {
        api.getShareUrl(type, sourceId)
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
    public void getMyFriendList(Integer page, Integer pageSize) {
        // The first argument is fixed at 3 and the last at null, so callers choose only page and
        // pageSize.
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
    public void shareOutside(Integer type, Integer way, Integer sourceId) {
        // way is sent with the request and also passed back with the WorkShareBean, so the view
        // can tell which share way the result belongs to.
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
    public void sendMessage(int toUserId, int msgType, String content, int sourceType, int sourceId) {
        // Only completion is reported; the CommonMessageBean in the response is not passed to the
        // view.
        api.sendMsg(toUserId, msgType, content, sourceType, sourceId)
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

    @Override
    public Observable<BasicsResponse<BannedInfo>> getChatBannedInfo() {
        // Unlike the other methods, this one does not subscribe. It returns the prepared chain so
        // the caller chooses the observer, and since Retrofit's RxJava observables are cold, no
        // request is made until someone subscribes. The arguments 1 and 2 are fixed.
        return api.getBannedInfo(1, 2)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle());
    }

    /**
     * Required by the contract but empty here; loading happens only through getTestList.
     */
    @Override
    public void getData() {

    }
}
