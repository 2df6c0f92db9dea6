/*
 * Loads the message list for type 1, pages through it, and marks messages read. Both list calls
 * show the content state and hand the data to getCollectUsListSuccess. Their error overrides only
 * call the base handling, so the view is not told about a failed load and no error state is shown.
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
import com.zenroza.biosphere.contract.message.CollectUsContract;

public class CollectUsPresenter extends StatusPresenter<CollectUsContract.View> implements CollectUsContract.Presenter {
    private final Api apiService;

    public CollectUsPresenter(BasicsActivity context) {
        super(context);
        apiService = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getData() {
        // Fixes page 1 and limit 10, a smaller first page than the 15 used by the answer and
        // comment presenters.
        apiService.getTypeMsgList(1, 1, 10)
                .flatMap(new RxBasicsFunc3<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BaseResponse<MessageBean.Message>>() {
                    @Override
                    protected void success(BaseResponse<MessageBean.Message> response) {
                        view.showViewContent();
                        view.getCollectUsListSuccess(response.getData());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        // Only delegates, so the behaviour is the same as not overriding error at
                        // all.
                        super.error(code, msg);
                    }
                });
    }

    @Override
    public void getCollectUsList(Integer page, Integer limit) {
        // Sends page and limit as given and, unlike AnswerUsPresenter, shows the content state on
        // every page as well.
        apiService.getTypeMsgList(1, page, limit)
                .flatMap(new RxBasicsFunc3<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BaseResponse<MessageBean.Message>>() {
                    @Override
                    protected void success(BaseResponse<MessageBean.Message> response) {
                        view.showViewContent();
                        view.getCollectUsListSuccess(response.getData());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        super.error(code, msg);
                    }
                });
    }

    @Override
    public void onCollectMessageRead(Integer messageId) {
        // Sends null as the second argument and passes the response's message text, not its data,
        // to the view.
        apiService.readMsg(messageId, null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<Object>>() {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.onCollectMessageReadSuccess(response.getMsg());
                    }
                });
    }
}
