/*
 * Presenter for one list of a user's collected items. The host sets userId, type and content, then
 * getData loads the first page, while getMyCollect loads any page from explicit arguments. Both
 * paths switch the status view to content and then pass the AllCollectBean to the same view
 * callback. onFollow follows a user and reports back the list position it was called with.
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
import com.zenroza.biosphere.contract.user.CollectItemContract;
import com.zenroza.biosphere.entity.AllCollectBean;

public class CollectItemPresenter extends StatusPresenter<CollectItemContract.View>
        implements CollectItemContract.Presenter {

    private final Api apiService;

    /**
     * Stays 0 until setUserId is called. In the same way, type stays 0 and content stays null, and
     * getData sends whatever these fields hold.
     */
    private int userId;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    private int type;

    public void setType(int type) {
        this.type = type;
    }

    private String content;

    public void setContent(String content) {
        this.content = content;
    }


    public CollectItemPresenter(BasicsActivity context) {
        super(context);
        apiService = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getData() {
        // Always requests page 1 with 10 items, for example on the first load or a refresh. Later
        // pages go through getMyCollect.
        apiService.getCollectList(userId, type, content, 1, 10)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<AllCollectBean>>(context, false) {

                    @Override
                    protected void success(BasicsResponse<AllCollectBean> value) {
                        // The status view is switched to content before the data is handed over,
                        // in both load paths.
                        view.showViewContent();
                        view.getMyCollectSuccess(value.getData());
                    }
                });

    }

    @Override
    public void getMyCollect(Integer userId, Integer type, String content, Integer page, Integer pageSize) {
        // Arguments are passed as given, and the fields set by the setters are ignored.
        apiService.getCollectList(userId, type, content, page, pageSize)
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
    public void onFollow(int userId, int position) {
        apiService.follow(userId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        // position is only echoed back, so the view can update the row that
                        // started the follow.
                        view.onFollowSuccess(position);
                    }
                });

    }
}
