/*
 * Loads the paged list for one message category and marks messages read, reporting both back to a
 * StatusPresenter view. The list request sends category 3 with the caller's page and a fixed page
 * size; the read request passes the id and type straight through.
 */
package com.zenroza.biosphere.presenter.message;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxBasicsObserver;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.message.TypeMessageBean;
import com.zenroza.biosphere.contract.message.AnswerMeContract;

public class AnswerMePresenter extends StatusPresenter<AnswerMeContract.View> implements AnswerMeContract.Presenter {

    /**
     * Every list request asks for 20 items; only the page number comes from the caller.
     */
    private final int pageSize = 20;
    private final Api apiService;

    public AnswerMePresenter(BasicsActivity context) {
        super(context);
        apiService = RetrofitFactory.getInstance(context)
                .create(Api.class);
    }

    @Override
    public void getData() {
    }

    @Override
    public void getMessageList(Integer page) {
        // 3 picks the category this presenter lists; CommentMePresenter and PraiseCollectPresenter
        // send 2 and 1 to the same endpoint.
        apiService.getTypeMessageList(3, page, pageSize)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<TypeMessageBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<TypeMessageBean> value) {
                        // showViewContent runs before the data is delivered; on error neither call
                        // is made here.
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
                        // A messageId of 0 also shows a fixed toast before the callback; messageId
                        // must be non-null, because the comparison unboxes it.
                        if (messageId == 0){
                            view.showToast("一键已读成功");
                        }
                        view.onReadMessageSuccess(messageId);
                    }
                });
    }
}
