/*
 * Presenter for a user's collection list. It forwards the query to the Api collect-list endpoint,
 * ties the request to the screen lifecycle, and hands the returned AllCollectBean to the view. It
 * also exposes setters for userId and type, but the request itself is built only from the
 * arguments of getMyCollect.
 */
package com.zenroza.biosphere.presenter.user;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.contract.user.OtherCollectContract;
import com.zenroza.biosphere.entity.AllCollectBean;

/**
 * 收藏
 */
public class OtherCollectPresenter extends BasicsMVPPresenter<OtherCollectContract.View> implements OtherCollectContract.Presenter {
    private final Api apiService;

    private int userId;

    private int type;

    public OtherCollectPresenter(BasicsActivity context) {
        super(context);
        this.apiService = RetrofitFactory.getInstance(context).create(Api.class);
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 获取收藏列表
     */
    @Override
    public void getMyCollect(Integer userId, Integer type, String content, Integer page, Integer pageSize) {
        // Every argument is a boxed Integer or String and is forwarded unchanged, so the caller
        // controls paging through page and pageSize.
        apiService.getCollectList(userId, type, content, page, pageSize)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<AllCollectBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<AllCollectBean> result) {
                        // The whole data object is passed on; splitting it into list entries is
                        // left to the view.
                        view.getMyCollectSuccess(result.getData());
                    }

                    @Override
                    protected void error(int errorCode, String result) {
                        // Errors go to the base observer's handling without extra view feedback.
                        super.error(errorCode, result);
                    }
                });
    }
}
