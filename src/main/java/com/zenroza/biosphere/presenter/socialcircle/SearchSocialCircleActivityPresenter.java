/*
 * Runs a circle search by id and text and hands the single SocialCircleSearchBean result to the
 * view. Unlike the StatusPresenter-based presenters here, this one extends BasicsMVPPresenter and
 * never calls showViewContent.
 */
package com.zenroza.biosphere.presenter.socialcircle;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.socialcircle.SocialCircleSearchBean;
import com.zenroza.biosphere.contract.socialcircle.SearchSocialCircleActivityContract;

public class SearchSocialCircleActivityPresenter extends BasicsMVPPresenter<SearchSocialCircleActivityContract.View> implements SearchSocialCircleActivityContract.Presenter {
    private final Api api;

    public SearchSocialCircleActivityPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getSearchContent(int id, String content) {
        // id and content are forwarded unchanged to circleSearch; any empty or null content is not
        // checked here and goes to the server as given.
        api.circleSearch(id, content)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<SocialCircleSearchBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<SocialCircleSearchBean> value) {
                        // view is used without a null check, unlike JoinSocialCirclePresenter.
                        view.getSearchContentSuccess(value.getData());
                    }
                });
    }
}
