/*
 * Loads the course replay info for FakeLiveRecordContract.View and reports when the user leaves
 * study. Each call runs one Api request through RxBasicsFunc1, lifecycle binding and main-thread
 * scheduling before its observer passes the result to the view. The two methods share only the api
 * instance and the view.
 */
package com.zenroza.biosphere.presenter.course

import com.zenroza.base.dao.factory.RetrofitFactory
import com.zenroza.base.dao.po.BasicsResponse
import com.zenroza.base.dao.rx.RxBasicsFunc1
import com.zenroza.base.dao.rx.RxDialogObserver
import com.zenroza.base.dao.rx.RxSchedulersHelper
import com.zenroza.base.presenter.BasicsMVPPresenter
import com.zenroza.base.ui.activity.BasicsActivity
import com.zenroza.biosphere.api.Api
import com.zenroza.biosphere.bean.course.RecordInfo
import com.zenroza.biosphere.contract.course.FakeLiveRecordContract

class FakeLiveRecordPresenter(context: BasicsActivity) : BasicsMVPPresenter<FakeLiveRecordContract.View>(context),
    FakeLiveRecordContract.Presenter {

    /**
     * 数据接口方法
     */
    private val api: Api = RetrofitFactory.getInstance(context).create(
        Api::class.java)

    /**
     * 获取课程回放信息
     * @param sectionId Int
     */
    override fun getRecordInfo(sectionId: Int) {
        // Here bindToLifecycle is composed before RxSchedulersHelper.toMain, the reverse of the
        // order in FakeLivePlayPresenter.
        api.getRecordInfo(sectionId)
            .flatMap(RxBasicsFunc1())
            .compose(lifecycleProvider.bindToLifecycle())
            .compose(RxSchedulersHelper.toMain())
            .subscribe(object : RxDialogObserver<BasicsResponse<RecordInfo>>(context,true){
                // value.data is passed on without a null check, so a null payload reaches
                // getRecordInfoSuccess.
                override fun success(value: BasicsResponse<RecordInfo>) {
                    view.getRecordInfoSuccess(value.data)
                }

                // The base observer's handling runs first, then the view is told the replay load
                // failed.
                override fun error(code: Int, errorMsg: String?) {
                    super.error(code, errorMsg)
                    view.getRecordInfoError()
                }
            })
    }

    /**
     * 直播退出学习判断
     * @param sectionId Int
     */
    override fun quitStudy(sectionId: Int) {
        api.quitStudy(sectionId)
            .flatMap(RxBasicsFunc1())
            .compose(lifecycleProvider.bindToLifecycle())
            .compose(RxSchedulersHelper.toMain())
            .subscribe(object : RxDialogObserver<BasicsResponse<Any>>(context,false){
                override fun success(data: BasicsResponse<Any>?) {
                    if (view != null) {
                        view.onQuitStudy()
                    }
                }

                // A failure also calls onQuitStudy without super, so the screen leaves whatever
                // the outcome.
                override fun error(code: Int, errorMsg: String?) {
                    if (view != null) {
                        view.onQuitStudy()
                    }
                }
            })
    }
}
