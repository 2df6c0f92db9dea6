/*
 * Fetches one channel's content list and passes it to the attached view through getDataSuccess.
 * Both loaders run the same chain: the Api call, flatMap with RxBasicsFunc1,
 * RxSchedulersHelper.toMain(), a lifecycle binding, then an RxDialogObserver. getData() reads the
 * stored channelId, so setChannelId must be called first.
 */
package com.zenroza.biosphere.presenter.home;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.contract.home.AllItemContract;
import com.zenroza.biosphere.entity.AllItem;

import java.util.List;

public class AllItemPresenter extends BasicsMVPPresenter<AllItemContract.View> implements AllItemContract.Presenter {

    private final Api api;
    /**
     * Read only by getData(); it stays 0 until setChannelId runs.
     */
    private int channelId;

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public AllItemPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    /**
     * Always requests page 1 with 10 items.
     */
    public void getData() {
        api.getChannelContentList(channelId,1,10)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<AllItem>>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<List<AllItem>> value) {
                       // The view may be detached when the response arrives, so the callbacks
                       // check it first.
                       if(view != null){
                           view.getDataSuccess(value.getData());
                       }
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        super.error(code, errorMsg);
                        // Failure still reaches the view as getDataSuccess(null), so the view must
                        // treat null as a failed load.
                        if(view != null){
                            view.getDataSuccess(null);
                        }
                    }
                });
    }

    @Override
    public void getChannelContentList(int channelId, int page, int size) {
        // The channel and page come from the arguments, not from channelId. With no error
        // override, a failed page produces no getDataSuccess call.
        api.getChannelContentList(channelId,page, size)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<AllItem>>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<List<AllItem>> value) {
                        if(view != null){
                            view.getDataSuccess(value.getData());
                        }
                    }
                });
    }



}
