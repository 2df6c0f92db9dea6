/*
 * Loads one page of watch history, filtered by a search string, and hands it to the view through
 * the same RxBasicsFunc1, main-thread and lifecycle chain used for other requests.
 */
package com.zenroza.biosphere.presenter.video;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.video.VideoWatchHistoryBean;
import com.zenroza.biosphere.contract.video.VideoHistorySearchContract;

public class VideoHistorySearchPresenter extends StatusPresenter<VideoHistorySearchContract.View> implements VideoHistorySearchContract.Presenter {
    private final Api api;

    public VideoHistorySearchPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    /**
     * Left empty, so loading happens only through getVideoHistoryList, which needs the page and
     * search arguments.
     */
    @Override
    public void getData() {

    }

    @Override
    public void getVideoHistoryList(int page, int pageSize, String search) {
        api.getWatchHistory(page, pageSize, search)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<VideoWatchHistoryBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<VideoWatchHistoryBean> value) {
                        // showViewContent runs before the data is passed on, on every successful
                        // response, whatever the data holds.
                        view.showViewContent();
                        view.getVideoHistorySuccess(value.getData());
                    }
                });
    }


}
