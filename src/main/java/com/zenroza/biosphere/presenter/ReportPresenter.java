/*
 * Submits a report to the Api with a type, target id, image value and reason, and tells the view
 * when the server accepts it. The image is passed through as the string given, so no file upload
 * happens in this class.
 */
package com.zenroza.biosphere.presenter;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.contract.ReportContract;

public class ReportPresenter extends BasicsMVPPresenter<ReportContract.View> implements ReportContract.Presenter {
    /**
     * Retrofit service created in the constructor and used by sendReport.
     */
    Api api;

    public ReportPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance().create(Api.class);
    }

    @Override
    public void sendReport(String type,String target_id, String image, String reason) {
        // Only success is overridden on the RxDialogObserver, so a failed report gets no view
        // callback here.
        api.sendReport(type,target_id,image,reason)
                .flatMap(new RxBasicsFunc1<Object>())
                .compose(this.getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(this.context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        ReportPresenter.this.view.sendReportSuccess();
                    }
                });
    }
}
