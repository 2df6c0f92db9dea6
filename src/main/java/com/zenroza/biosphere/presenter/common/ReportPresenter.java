/*
 * Submits a user report as two chained requests on one Api proxy: a word check on the content,
 * then the report itself. The second request is built only after the first has passed through
 * RxBasicsFunc1, and the view is told only when both succeed.
 */
package com.zenroza.biosphere.presenter.common;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.contract.common.ReportContract;

public class ReportPresenter extends BasicsMVPPresenter<ReportContract.View>
        implements ReportContract.Presenter {

    private final Api api;

    public ReportPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    /**
     * If the check or its RxBasicsFunc1 step emits an error, flatMap never calls the addReport
     * lambda and the error goes straight to the RxDialogObserver. The lambda ignores the check's
     * response value, and sendReportSuccess receives no data.
     */
    @Override
    public void addReport(Integer type, Integer sourceId, String content) {
        // the report is only sent once the content passes the word check
        api.checkWords(content)
                .flatMap(new RxBasicsFunc1<>())
                .flatMap(response -> api.addReport(type, sourceId, content))
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.sendReportSuccess();
                    }
                });
    }
}
