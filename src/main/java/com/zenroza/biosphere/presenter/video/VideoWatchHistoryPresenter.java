/*
 * Fetches and deletes the user's video watch history and passes each result to the view. getData
 * is empty, so the list loads only when getVideoHistory is called with a page and size.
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
import com.zenroza.biosphere.contract.video.VideoWatchHistoryContract;

public class VideoWatchHistoryPresenter extends StatusPresenter<VideoWatchHistoryContract.View>
        implements VideoWatchHistoryContract.Presenter {

    /**
     * This initializer runs after super(context) returns, so it reads the context field as the
     * superclass constructor left it.
     */
    private final Api api = RetrofitFactory.getInstance(context).create(Api.class);

    public VideoWatchHistoryPresenter(BasicsActivity context) {
        super(context);
    }

    @Override
    public void getData() {
    }

    @Override
    public void getVideoHistory(int page, int pageSize) {
        // The third argument is always an empty string. On success the status view switches to
        // content before the history is handed over.
        api.getWatchHistory(page, pageSize, "")
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<VideoWatchHistoryBean>>(context, false) {
                    @Override
                    public void success(BasicsResponse<VideoWatchHistoryBean> data) {
                        view.showViewContent();
                        view.getVideoHistorySuccess(data.getData());
                    }
                });
    }

    @Override
    public void delWatchHistory(final int isAll, final String historyId) {
        // isAll and historyId are sent unchanged. historyId is handed back to
        // delWatchHistorySuccess, since the empty response carries no id.
        api.delVideoView(isAll, historyId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        view.delWatchHistorySuccess(historyId);
                    }
                });
    }

}
