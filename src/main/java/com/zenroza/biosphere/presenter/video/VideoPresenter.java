/*
 * Loads paged video lists and circle categories for a video screen and passes each result to the
 * view. getData fetches page 1 from the stored type, cateId and pageSize, which default to 2, 0
 * and 20 and can be changed through the setters before the call. getVideoList uses only its
 * arguments. Every request passes through RxBasicsFunc1, RxSchedulersHelper.toMain() and the
 * lifecycle binding before an RxDialogObserver forwards success to the view.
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
import com.zenroza.biosphere.bean.common.CategoryBean;
import com.zenroza.biosphere.bean.search.VideoListBean;
import com.zenroza.biosphere.contract.video.VideoContract;

import java.util.List;

public class VideoPresenter extends StatusPresenter<VideoContract.View>
        implements VideoContract.VideoPresenter {

    private final Api api;
    private Integer type = 2;
    private Integer cateId = 0;
    /**
     * Read only by getData; getVideoList takes its page size as an argument.
     */
    private int pageSize = 20;

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return pageSize;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getCateId() {
        return cateId;
    }

    public void setCateId(Integer cateId) {
        this.cateId = cateId;
    }

    public VideoPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getVideoList(int type, int cateId, final int page, final int pageSize) {
        // The type and cateId parameters shadow the fields of the same names, so the stored filter
        // is neither read nor updated here. Only success is handled, so a failed load does not
        // switch the view to an error state.
        api.getVideoList(type, cateId, page, pageSize)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<VideoListBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<VideoListBean> data) {
                        view.showViewContent();
                        view.getVideoListSuccess(data.getData());
                    }
                });
    }

    @Override
    public void getCircleList() {
        // Category list for the circle filter, forwarded unchanged to the view.
        api.getCircleCateList()
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<CategoryBean>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<CategoryBean>> data) {
                        view.getCircleListSuccess(data.getData());
                    }
                });
    }

    @Override
    public void getData() {
        // Always page 1. With the defaults this requests type 2, category 0 and 20 items.
        api.getVideoList(type, cateId, 1, pageSize)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<VideoListBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<VideoListBean> data) {
                        view.showViewContent();
                        view.getVideoListSuccess(data.getData());
                    }
                });
    }
}
