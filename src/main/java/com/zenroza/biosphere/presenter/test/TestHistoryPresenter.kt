/*
 * Fetches a page of test history records for its view. The request passes through RxBasicsFunc1,
 * is moved to the main thread and bound to the activity lifecycle before a dialog observer
 * subscribes. On success the view switches to its content state and then receives the response
 * data; getData does nothing.
 */
package com.zenroza.biosphere.presenter.test

import com.zenroza.base.dao.factory.RetrofitFactory
import com.zenroza.base.dao.po.BasicsResponse
import com.zenroza.base.dao.rx.RxBasicsFunc1
import com.zenroza.base.dao.rx.RxDialogObserver
import com.zenroza.base.dao.rx.RxSchedulersHelper
import com.zenroza.base.presenter.StatusPresenter
import com.zenroza.base.ui.activity.BasicsActivity
import com.zenroza.biosphere.api.Api
import com.zenroza.biosphere.bean.test.TestHistoryBean
import com.zenroza.biosphere.contract.test.TestHistoryContract

class TestHistoryPresenter (activity: BasicsActivity): StatusPresenter<TestHistoryContract.View>(activity), TestHistoryContract.Presenter {

    private val api: Api = RetrofitFactory.getInstance(context).create(Api::class.java)
    override fun getData() {

    }

    override fun getTestHistory(current: Int, pageSize: Int, cateId: Int, type: Int) {
        api.getTestRecordList(current,pageSize,cateId,type)
            .flatMap(RxBasicsFunc1())
            .compose(RxSchedulersHelper.toMain())
            .compose(lifecycleProvider.bindToLifecycle())
            .subscribe(object : RxDialogObserver<BasicsResponse<TestHistoryBean>>(context, false){
                override fun success(value: BasicsResponse<TestHistoryBean>) {
                    view.showViewContent()
                    view.getTestHistorySuccess(value.data)
                }

            })

    }
}
