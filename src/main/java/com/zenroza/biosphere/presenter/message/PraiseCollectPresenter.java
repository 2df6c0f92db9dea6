/*
 * Lists message category 1 page by page and marks messages read for a StatusPresenter view. Both
 * requests subscribe with RxBasicsObserver, which takes no context. Success is reported through
 * getMessageListSuccess and onMessageReadSuccess.
 */
package com.zenroza.biosphere.presenter.message;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxBasicsObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.message.TypeMessageBean;
import com.zenroza.biosphere.contract.message.PraiseCollectContract;

public class PraiseCollectPresenter extends StatusPresenter<PraiseCollectContract.View> implements PraiseCollectContract.Presenter {

    /**
     * Fixed page size of 20; the caller supplies only the page number.
     */
    private final int pageSize = 20;
    private final Api apiService;

    public PraiseCollectPresenter(BasicsActivity context) {
        super(context);
        apiService = RetrofitFactory.getInstance(context)
                .create(Api.class);

    }
    @Override
    public void getData() {

    }

    @Override
    public void getMessageList(Integer page) {
        // Category 1 selects this list; after showViewContent, the reply's data goes to the view
        // unchanged.
        apiService.getTypeMessageList(1, page, pageSize)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxBasicsObserver<BasicsResponse<TypeMessageBean>>() {
                    @Override
                    protected void success(BasicsResponse<TypeMessageBean> value) {
                        view.showViewContent();
                        view.getMessageListSuccess(value.getData());
                    }
                });
    }

    @Override
    public void readMsg(Integer messageId, Integer type) {
        apiService.readMsg(messageId, type)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxBasicsObserver<BasicsResponse<Object>>() {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        // An id of 0 adds a fixed toast; the id must be non-null, because the int
                        // comparison unboxes it, and it is still echoed to onMessageReadSuccess.
                        if (messageId == 0){
                            view.showToast("一键已读成功");
                        }
                        view.onMessageReadSuccess(messageId);
                    }
                });
    }

}
