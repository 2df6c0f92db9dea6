/*
 * Fetches the user's document list for the search screen and passes it to the view. getMyData
 * forwards its nullable filters to Api.getMyData and flatMaps the response through RxBasicsFunc1.
 * It then applies RxSchedulersHelper.toMain, binds the subscription to the screen's lifecycle, and
 * hands the data to getMyDataSuccess in success.
 */
package com.zenroza.biosphere.presenter.common

import com.zenroza.base.dao.factory.RetrofitFactory
import com.zenroza.base.dao.po.BasicsResponse
import com.zenroza.base.dao.rx.RxBasicsFunc1
import com.zenroza.base.dao.rx.RxDialogObserver
import com.zenroza.base.dao.rx.RxSchedulersHelper
import com.zenroza.base.presenter.BasicsMVPPresenter
import com.zenroza.base.ui.activity.BasicsActivity
import com.zenroza.biosphere.api.Api
import com.zenroza.biosphere.bean.docs.MyDocsItemBean
import com.zenroza.biosphere.contract.common.SearchDocsContract

class SearchDocsPresenter(context: BasicsActivity) : BasicsMVPPresenter<SearchDocsContract.View>(context), SearchDocsContract.Presenter {
    /**
     * This is created once per presenter from RetrofitFactory.getInstance(context) and reused for
     * every request.
     */
    private val api = RetrofitFactory.getInstance(context).create(Api::class.java)
    override fun getMyData(type: Int?, dataCateId: Int?, content: String?, orderType: Int?) {
        api.getMyData(type, dataCateId, content, orderType).flatMap(RxBasicsFunc1())
                .compose(RxSchedulersHelper.toMain())
                .compose(lifecycleProvider.bindToLifecycle())
                .subscribe(object : RxDialogObserver<BasicsResponse<List<MyDocsItemBean>>>(context, false) {
                    // Only success is overridden, so any other outcome is handled by
                    // RxDialogObserver itself.
                    override fun success(value: BasicsResponse<List<MyDocsItemBean>>) {
                        view.getMyDataSuccess(value.data)
                    }
                })
    }

}
