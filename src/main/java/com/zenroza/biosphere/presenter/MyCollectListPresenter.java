/*
 * Loads the current user's collection list through the Api service and passes it to the view. It
 * also sends follow and delete-collection requests. Every request runs the same chain: the
 * Retrofit call, the RxBasicsFunc1 flatMap, the lifecycle binding, RxSchedulersHelper.toMain, and
 * then an observer that reports to the view. getData reads the userId and type fields, so call
 * setUserId and setType before it or the request goes out with empty strings. getCollectList takes
 * every value as an argument and leaves the fields untouched.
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
import com.zenroza.biosphere.bean.MyCollectListBean;
import com.zenroza.biosphere.contract.MyCollectionContract;
import com.zenroza.commoncore.utils.LogUtils;

public class MyCollectListPresenter extends StatusPresenter<MyCollectionContract.View> implements MyCollectionContract.MyCollectPresenter {
    /**
     * Starts as the empty string rather than null, so an id that was never set is sent as an empty
     * string.
     */
    private String userId = "";
    private String type = "";
    /**
     * Created once per presenter from the shared RetrofitFactory and reused by every request
     * below.
     */
    Api mineApi = RetrofitFactory.getInstance().create(Api.class);


    public MyCollectListPresenter(BasicsActivity context) {
        super(context);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void getData() {
        // The first load fixes the page size at "20" and the page at "0", and takes the user and
        // type from the fields.
        mineApi.getMyCollectList(userId, "20", "0", type)
                .flatMap(new RxBasicsFunc1<BasicsResponse<MyCollectListBean>>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<MyCollectListBean>>() {
                    @Override
                    protected void success(BasicsResponse<MyCollectListBean> data) {
                        LogUtils.e("获取成功", "   data  ");
                        view.showViewContent();
                        view.getCollectListSuccess(data.getData());
                    }
                    // A failed load switches the view to its error state and shows no message.
                    @Override
                    protected void error(int code, String message) {
                        view.showViewError();
                    }
                });
    }

    @Override
    public void onFollow(String following_uid) {
        // The dialog observer is built with true. Only success is overridden, so failures are left
        // to RxDialogObserver.
        mineApi.onFollow(following_uid).flatMap(new RxBasicsFunc1<BasicsResponse<Object>>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,true) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        view.onFollowSuccess();
                    }
                });
    }

    @Override
    public void getCollectList(String userId, String pageSize, String page, String type) {
        // The pageSize argument is ignored and "20" is always sent. The userId and type parameters
        // shadow the fields, so a call with page "2" requests page "2" of 20 items for the user
        // and type given.
        mineApi.getMyCollectList(userId, "20", page, type)
                .flatMap(new RxBasicsFunc1<BasicsResponse<MyCollectListBean>>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<MyCollectListBean>>() {
                    @Override
                    protected void success(BasicsResponse<MyCollectListBean> data) {
                        LogUtils.e("获取成功", "   data  ");
                        view.showViewContent();
                        view.getCollectListSuccess(data.getData());
                    }
                    @Override
                    protected void error(int code, String message) {
                        view.showViewError();
                    }
                });
    }


    @Override
    public void deleteCollect(String id, String type) {
        mineApi.deleteMyCollect(id, type)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<Object >>() {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        view.showViewContent();
                        view.deleteSuccess();
                    }
                    // A failed delete does not switch to the error state like the list loads do.
                    // It keeps the current content and shows the server message as a toast.
                    @Override
                    protected void error(int code, String message) {
                        view.showToast(message);
                    }
                });
    }

}
