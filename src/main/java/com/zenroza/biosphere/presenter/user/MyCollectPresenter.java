/*
 * Presenter for the collection screen. The host sets type, content and optionally userId, then
 * getData loads the first page, while getMyCollectList loads any page from explicit arguments.
 * Loaded AllCollectBean data goes to the view after the status view switches to content.
 * deleteCollect removes a collected item by type and id, and onFollow follows a user and echoes
 * the row position so the view can update that row. Every request shares one Rx chain bound to the
 * host's lifecycle.
 */
package com.zenroza.biosphere.presenter.user;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.contract.user.MyCollectContract;
import com.zenroza.biosphere.entity.AllCollectBean;

public class MyCollectPresenter extends StatusPresenter<MyCollectContract.View>
        implements MyCollectContract.Presenter {

    private final Api apiService;

    /**
     * Stays null until setContent is called, and is sent as it stands.
     */
    private String content;

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Defaults to 0 when setType is never called.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Whose collections are listed; null (the default) lists the logged-in user's.
     */
    private Integer userId;

    /**
     * Passing null puts the field back to its default.
     */
    public void setUserId(Integer userId) {
        this.userId = userId;
    }


    public MyCollectPresenter(BasicsActivity context) {
        super(context);
        // One Api proxy built from the context's Retrofit instance serves all four requests.
        this.apiService = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getData() {
        // The userId is null unless the host set one, unlike CollectItemPresenter, where a user id
        // is always supplied. First page, 10 items.
        apiService.getCollectList(userId,type, content, 1, 10)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<AllCollectBean>>(context, false) {

                    @Override
                    protected void success(BasicsResponse<AllCollectBean> value) {
                        // Content is shown before the data is handed over, in the same order as in
                        // getMyCollectList.
                        view.showViewContent();
                        view.getMyCollectSuccess(value.getData());
                    }
                });
    }

    @Override
    public void getMyCollectList(Integer userId, Integer type, String content, Integer page, Integer pageSize) {
        // Takes all arguments from the caller and ignores the setter fields, so paging past page 1
        // goes through this method.
        apiService.getCollectList(userId,type, content, page, pageSize)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<AllCollectBean>>(context, false) {

                    @Override
                    protected void success(BasicsResponse<AllCollectBean> value) {
                        view.showViewContent();
                        view.getMyCollectSuccess(value.getData());
                    }
                });
    }

    @Override
    public void deleteCollect(Integer type, String id) {
        apiService.deleteMyCollect(type, id)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        // The view is told only that the delete succeeded, so it must track which
                        // item it removed.
                        view.deleteCollectSuccess();
                    }
                });
    }

    @Override
    public void onFollow(int userId, int position) {
        apiService.follow(userId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        // position is passed back untouched.
                        view.onFollowSuccess(position);
                    }
                });

    }
}
