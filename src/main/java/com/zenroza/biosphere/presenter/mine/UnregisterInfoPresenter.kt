/*
 * Loads one information entry, requested by a fixed title, and passes it to the
 * UnregisterInfoContract view. The request runs through RxBasicsFunc1, is bound to the lifecycle,
 * is composed with RxSchedulersHelper.toMain() and is consumed by an RxDialogObserver.
 */
package com.zenroza.biosphere.presenter.mine

import com.zenroza.base.dao.factory.RetrofitFactory
import com.zenroza.base.dao.po.BasicsResponse
import com.zenroza.base.dao.rx.RxBasicsFunc1
import com.zenroza.base.dao.rx.RxDialogObserver
import com.zenroza.base.dao.rx.RxSchedulersHelper
import com.zenroza.base.presenter.BasicsMVPPresenter
import com.zenroza.base.ui.activity.BasicsActivity
import com.zenroza.biosphere.api.Api
import com.zenroza.biosphere.bean.mine.SystemInfoBean
import com.zenroza.biosphere.contract.mine.UnregisterInfoContract

class UnregisterInfoPresenter(context: BasicsActivity) : BasicsMVPPresenter<UnregisterInfoContract.View>(context),
    UnregisterInfoContract.Presenter {
    private val api: Api = RetrofitFactory.getInstance(context).create(Api::class.java)
    override fun getInfo() {
        // The title is a constant, so every call asks for the same entry. The observer gets only
        // the context, unlike the presenters above, which also pass false. The nullable data is
        // passed on unchecked, so the view must accept null.
        return api.getSystemInfo("注销须知")
            .flatMap(RxBasicsFunc1())
            .compose(lifecycleProvider.bindToLifecycle())
            .compose(RxSchedulersHelper.toMain())
            .subscribe(object : RxDialogObserver<BasicsResponse<SystemInfoBean?>>(context) {
                override fun success(value: BasicsResponse<SystemInfoBean?>) {
                    view.getInfoSuccess(value.data)
                }
            })
    }
}
