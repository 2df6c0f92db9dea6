/*
 * Presenter for one list of a user's works. The host sets content, userId and type, then getData
 * loads the first page, while getMyWorks loads any page from explicit arguments. Both paths switch
 * the status view to content and then pass the AllWorksBean to the view.
 */
package com.zenroza.biosphere.presenter.user;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.contract.user.WorksItemContract;
import com.zenroza.biosphere.entity.AllWorksBean;

public class WorksItemPresenter extends StatusPresenter<WorksItemContract.View> implements WorksItemContract.Presenter {

    private final Api apiService;

    public WorksItemPresenter(BasicsActivity context) {
        super(context);
        // The Api proxy comes from the context's Retrofit instance.
        apiService = RetrofitFactory.getInstance(context).create(Api.class);
    }

    /**
     * The filter fields sit after the constructor but are read only in getData. content stays
     * null, and userId and type stay 0, until their setters run.
     */
    private String content;
    public void setContent(String content) {
        this.content = content;
    }

    private int userId;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    private int type;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void getData() {
        // Always requests page 1 with 10 items, built from the setter fields.
        apiService.getWorkList(userId,type, content, 1, 10)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<AllWorksBean>>(context, false) {

                    @Override
                    protected void success(BasicsResponse<AllWorksBean> value) {
                        // Content is shown before the data arrives, matching getMyWorks.
                        view.showViewContent();
                        view.getMyWorksSuccess(value.getData());
                    }
                });

    }

    @Override
    public void getMyWorks(Integer userId, Integer type,String content, Integer page, Integer pageSize) {
        // Ignores the setter fields and uses only its arguments, so later pages must be loaded
        // through this method.
        apiService.getWorkList(userId, type, content, page, pageSize)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<AllWorksBean>>(context, false) {

                    @Override
                    protected void success(BasicsResponse<AllWorksBean> value) {
                        view.showViewContent();
                        view.getMyWorksSuccess(value.getData());
                    }
                });
    }
}
