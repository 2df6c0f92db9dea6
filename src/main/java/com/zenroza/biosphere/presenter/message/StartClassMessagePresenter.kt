/*
 * Fetches pages of the message list for one fixed message type and marks messages as read, passing
 * each server result to the StartClassMessageContract view. Both requests build the same chain:
 * the Api call, flatMap through RxBasicsFunc1, lifecycle binding so the stream ends with the bound
 * lifecycle, RxSchedulersHelper.toMain(), then an RxDialogObserver. Only success is overridden, so
 * failures get RxDialogObserver's default handling.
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
import com.zenroza.biosphere.contract.message.StartClassMessageContract

class StartClassMessagePresenter(context: BasicsActivity) : StatusPresenter<StartClassMessageContract.View>(context),
    StartClassMessageContract.Presenter {
    private val api: Api = RetrofitFactory.getInstance(context).create(Api::class.java)
    /**
     * Fixed page length sent with every list request; callers choose only the page number.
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
                    // Only an id of 0 adds the toast: readMsg(0, t) shows it and then calls
                    // readMessageSuccess(0), while readMsg(12, t) only calls
                    // readMessageSuccess(12).
                    if (id == 0) {
                        view.showToast("一键已读成功")
                    }
                    view.readMessageSuccess(id)
                }
            })
    }

    override fun getMessageList(page: Int) {
        // The type argument is fixed at 5, so getMessageList(2) sends 5, 2 and 20.
        return api.getTypeMessageList(5, page, pageSize)
            .flatMap(RxBasicsFunc1())
            .compose(lifecycleProvider.bindToLifecycle())
            .compose(RxSchedulersHelper.toMain())
            .subscribe(object : RxDialogObserver<BasicsResponse<TypeMessageBean>>(context, false) {
                override fun success(value: BasicsResponse<TypeMessageBean>) {
                    view.showViewContent()
                    view.getMessageListSuccess(value.data)
                }
            })

    }

}
