/*
 * Loads the list of messages of type 5 for the "praised us" screen and marks one of those messages
 * as read. Both list methods build the same chain: the API observable flattened through
 * RxBasicsFunc3, bound to the lifecycle, passed through RxSchedulersHelper.toMain, then delivered
 * in success. Read marking uses RxBasicsFunc1 instead and hands the server's message text to the
 * view. The only shared state is the API client created in the constructor.
 */
package com.zenroza.biosphere.presenter.message;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BaseResponse;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxBasicsFunc3;
import com.zenroza.base.dao.rx.RxBasicsObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.message.MessageBean;
import com.zenroza.biosphere.contract.message.PraiseUsContract;

/**
 * 赞了我们列表
 */
public class PraiseUsPresenter extends StatusPresenter<PraiseUsContract.View> implements PraiseUsContract.Presenter {

    private final Api apiService;

    public PraiseUsPresenter(BasicsActivity activity) {
        super(activity);
        this.apiService = RetrofitFactory.getInstance(activity).create(Api.class);
    }

    @Override
    public void getData() {
        // First load: message type 5, page 1, 10 items per page. This page size differs from the
        // invite list's 15.
        apiService.getTypeMsgList(5, 1, 10)
                .flatMap(new RxBasicsFunc3<>())
                .compose(getLifecycleProvider().<BaseResponse<MessageBean.Message>>bindToLifecycle())
                .compose(RxSchedulersHelper.<BaseResponse<MessageBean.Message>>toMain())
                .subscribe(new RxBasicsObserver<BaseResponse<MessageBean.Message>>() {
                    @Override
                    protected void success(BaseResponse<MessageBean.Message> response) {
                        // Brings the view out of its status state before the page is handed over.
                        view.showViewContent();
                        view.getPraiseUsListSuccess(response.getData());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        // Only calls the base handler, so errors are handled exactly as in any
                        // RxBasicsObserver.
                        super.error(code, msg);
                    }
                });
    }

    @Override
    public void getPraiseUsList(Integer page, Integer pageSize) {
        // Same type and callback as getData, with caller-supplied paging; success does not say
        // which page it is.
        apiService.getTypeMsgList(5, page, pageSize)
                .flatMap(new RxBasicsFunc3<>())
                .compose(getLifecycleProvider().<BaseResponse<MessageBean.Message>>bindToLifecycle())
                .compose(RxSchedulersHelper.<BaseResponse<MessageBean.Message>>toMain())
                .subscribe(new RxBasicsObserver<BaseResponse<MessageBean.Message>>() {
                    @Override
                    protected void success(BaseResponse<MessageBean.Message> response) {
                        view.showViewContent();
                        view.getPraiseUsListSuccess(response.getData());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        super.error(code, msg);
                    }
                });
    }

    @Override
    public void onPraiseMessageRead(Integer id) {
        // The id is sent with null as the second argument, the same call shape as in the invite
        // screen.
        apiService.readMsg(id, null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().<BasicsResponse<Object>>bindToLifecycle())
                .compose(RxSchedulersHelper.<BasicsResponse<Object>>toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<Object>>() {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        // Passes the response's message text to the view, not the data.
                        view.onPraiseMessageReadSuccess(response.getMsg());
                    }
                });
    }
}
