/*
 * Drives a withdrawal screen. It loads the withdrawal settings and the user's balance together,
 * submits a withdrawal request, and fetches a system info text and banned-status info. getData
 * zips two requests into one MyWithdrawInfo, then reveals the content and hands the combined
 * object to the view. The other requests pass through RxBasicsFunc1, lifecycle binding and
 * RxSchedulersHelper.toMain(). Every method overrides only success, so a failed request goes to
 * RxDialogObserver's default error handling and the view gets no callback.
 */
package com.zenroza.biosphere.presenter.currency

import com.zenroza.base.dao.factory.RetrofitFactory
import com.zenroza.base.dao.po.BasicsResponse
import com.zenroza.base.dao.rx.RxBasicsFunc1
import com.zenroza.base.dao.rx.RxDialogObserver
import com.zenroza.base.dao.rx.RxSchedulersHelper
import com.zenroza.base.presenter.StatusPresenter
import com.zenroza.base.ui.activity.BasicsActivity
import com.zenroza.biosphere.api.Api
import com.zenroza.biosphere.bean.currency.MyWithdrawInfo
import com.zenroza.biosphere.bean.currency.UserMoneyBean
import com.zenroza.biosphere.bean.currency.WithdrawInfoBean
import com.zenroza.biosphere.bean.mine.SystemInfoBean
import com.zenroza.biosphere.bean.user.BannedInfo
import com.zenroza.biosphere.contract.currency.WithdrawContract
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/**
 * 提现
 */
class WithdrawPresenter(context: BasicsActivity) : StatusPresenter<WithdrawContract.View>(context), WithdrawContract.Presenter {

    /**
     * Built once per presenter and shared by all requests in this class.
     */
    private val api: Api = RetrofitFactory.getInstance(context).create(Api::class.java)

    override fun getData() {
        // zip emits only after both requests have emitted. If either request errors, the combined
        // stream errors and the observer's default error path runs.
        Observable.zip(api.getWithdrawInfo(2), api.getMyMoney(),
                BiFunction<BasicsResponse<WithdrawInfoBean>, BasicsResponse<UserMoneyBean>, MyWithdrawInfo> { baseRespWithdrawInfo, baseRespUserMoneyBean ->
                    if (baseRespWithdrawInfo.code == 200 && baseRespUserMoneyBean.code == 200) {
                        MyWithdrawInfo(baseRespWithdrawInfo.data, baseRespUserMoneyBean.data)
                    } else {
                        MyWithdrawInfo(null, null)
                    }
                })
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(object : RxDialogObserver<MyWithdrawInfo>(context, false) {
                    override fun success(value: MyWithdrawInfo) {
                        // The content is shown before the data arrives, even when both fields are
                        // null.
                        view.showViewContent()
                        view.getMyWithdrawInfoSuccess(value)
                    }

                })
    }

    override fun addWithdraw(price: String, type: Int?) {
        // type!! throws a NullPointerException for a null type before any request is sent.
        doAddWithdraw(price,type!!)
    }

    private fun doAddWithdraw(price: String, type: Int) {
        api.addWithdraw(price, type)
                .flatMap(RxBasicsFunc1())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(object : RxDialogObserver<BasicsResponse<Any>>(context, false) {
                    override fun success(value: BasicsResponse<Any>) {
                        view.applyTakeCashSuccess()
                    }
                })
    }

    override fun getSystemInfo(title: String) {
        api.getSystemInfo(title)
                .flatMap(RxBasicsFunc1())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(object : RxDialogObserver<BasicsResponse<SystemInfoBean>>(context, false) {
                    override fun success(value: BasicsResponse<SystemInfoBean>) {
                        // Only the content field of the returned data reaches the view.
                        view.getSystemInfoSuccess(value.data.content)
                    }
                })
    }

    override fun getBannedInfo() {
        // Both arguments are fixed, so this method always requests the same banned info.
        api.getBannedInfo(1, 1)
                .flatMap(RxBasicsFunc1())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(object : RxDialogObserver<BasicsResponse<BannedInfo>>(context, false) {
                    override fun success(value: BasicsResponse<BannedInfo>) {
                        view.getBannedInfoSuccess(value.data)
                    }
                })
    }
}
