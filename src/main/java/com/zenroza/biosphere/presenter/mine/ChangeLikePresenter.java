/*
 * Lets the user change their interest label and loads the category list together with the user's
 * current interest label. Loading chains two requests in order: categories first, then the label.
 * The category list is stored in a field between the two requests, and both are handed to the view
 * together.
 */
package com.zenroza.biosphere.presenter.mine;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BaseResponse;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxBasicsFunc3;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.common.CategoryBean;
import com.zenroza.biosphere.contract.mine.ChangeLikeContract;

import java.util.List;

/**
 * 兴趣方向
 */
public class ChangeLikePresenter extends BasicsMVPPresenter<ChangeLikeContract.View> implements ChangeLikeContract.Presenter {
    /**
     * Package-private and not final, unlike the other presenters' clients; it is assigned only in
     * the constructor.
     */
    Api apiService;

    /**
     * Holds the categories from the first request of getCourseCate until the second request
     * succeeds. Only that chain writes and reads it.
     */
    private List<CategoryBean> categoryBeans;

    public ChangeLikePresenter(BasicsActivity activity) {
        super(activity);
        apiService = RetrofitFactory.getInstance(activity).create(Api.class);
    }

    @Override
    public void changeInterest(String id) {
        // Sends the chosen id. On success the server's message is shown as a toast before
        // changeInterestSuccess is called.
        apiService.editInterestLabel(id).flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().<BasicsResponse<Object>>bindToLifecycle())
                .compose(RxSchedulersHelper.<BasicsResponse<Object>>toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.showToast(response.getMsg());
                        view.changeInterestSuccess();
                    }
                });
    }

    @Override
    public void getCourseCate() {
        // The label request starts only after the category response has passed through
        // RxBasicsFunc3, so a failed first request means the second never runs and neither
        // callback fires.
        apiService.getCourseCate()
                .flatMap(new RxBasicsFunc3<>())
                .flatMap(response -> {
                    // Saved here because the next flatMap returns a different observable, which
                    // drops this response from the stream.
                    categoryBeans = response.getData();
                    return apiService.getInterestLabel();
                }).compose(getLifecycleProvider().<BaseResponse<String>>bindToLifecycle())
                .compose(RxSchedulersHelper.<BaseResponse<String>>toMain())
                .subscribe(new RxDialogObserver<BaseResponse<String>>(context, true) {
                    @Override
                    protected void success(BaseResponse<String> response) {
                        view.getCateSuccess(categoryBeans, response.getData());
                    }
                });

    }
}
