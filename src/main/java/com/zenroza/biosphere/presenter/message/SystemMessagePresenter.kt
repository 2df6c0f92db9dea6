/*
 * Fetches pages of the message list for one fixed message type and marks messages as read,
 * reporting results to the SystemMessageContract view. Each method chains the Api call through
 * RxBasicsFunc1, lifecycle binding, RxSchedulersHelper.toMain() and an RxDialogObserver, and
 * handles only the success path. Every view call uses a safe call, so it is skipped when view is
 * null at the moment the result arrives.
 */
package com.zenroza.biosphere.presenter.message

import com.zenroza.base.dao.factory.RetrofitFactory
import com.zenroza.base.dao.po.BasicsResponse
import com.zenroza.base.dao.rx.RxBasicsFunc1
import com.zenroza.base.dao.rx.RxDialogObserver
import com.zenroza.base.dao.rx.RxSchedulersHelper
import com.zenroza.base.presenter.StatusPresenter
import com.zenroza.base.ui.activity.BasicsActivity
import com.zenroza.biosphere.api.Api
import com.zenroza.biosphere.bean.message.TypeMessageBean
import com.zenroza.biosphere.contract.message.SystemMessageContract

class SystemMessagePresenter(context: BasicsActivity) : StatusPresenter<SystemMessageContract.View>(context), SystemMessageContract.Presenter {
    private val api: Api = RetrofitFactory.getInstance(context).create(Api::class.java)
    /**
     * Fixed page length sent with every list request; only the page number varies.
     */
    private val pageSize: Int = 20
    override fun getData() {
    }

    override fun readMsg(id: Int, type: Int) {
        return api.readMsg(id, type)
            .flatMap(RxBasicsFunc1())
            .compose(lifecycleProvider.bindToLifecycle())
            .compose(RxSchedulersHelper.toMain())
            .subscribe(object : RxDialogObserver<BasicsResponse<Any>>(context, false) {
                override fun success(value: BasicsResponse<Any>) {
                    if (id == 0) {
                        // An id of 0 shows the toast before the callback; any other id, e.g. 9,
                        // only calls readMessageSuccess(9).
                        view?.showToast("一键已读成功")
                    }
                    view?.readMessageSuccess(id)
                }
            })
    }

    override fun getMessageList(page: Int) {
        // The type argument is fixed at 4, so getMessageList(3) sends 4, 3 and 20.
        return api.getTypeMessageList(4, page, pageSize)
            .flatMap(RxBasicsFunc1())
            .compose(lifecycleProvider.bindToLifecycle())
            .compose(RxSchedulersHelper.toMain())
            .subscribe(object : RxDialogObserver<BasicsResponse<TypeMessageBean>>(context, false) {
                override fun success(value: BasicsResponse<TypeMessageBean>) {
                    view?.showViewContent()
                    view?.getMessageListSuccess(value.data)
                }
            })
    }

}
