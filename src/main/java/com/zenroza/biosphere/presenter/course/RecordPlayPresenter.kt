/*
 * Loads a recorded class section's details and the play authorization for its video, and tells the
 * server when the user leaves the section, passing each outcome to the RecordPlayContract view.
 * All three requests use the same chain: RxBasicsFunc1 applied with flatMap, lifecycle binding
 * through bindToLifecycle, RxSchedulersHelper.toMain(), then an RxDialogObserver whose callbacks
 * call the view. The methods share only the api field and keep no other state, so they can be
 * called in any order.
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
import com.zenroza.biosphere.bean.course.PlayAuthBean
import com.zenroza.biosphere.bean.course.RecordInfo
import com.zenroza.biosphere.contract.course.RecordPlayContract

/**
 * 直播回放详情
 */
class RecordPlayPresenter(context: BasicsActivity) : BasicsMVPPresenter<RecordPlayContract.View>(context), RecordPlayContract.Presenter {

    /**
     * Created once per presenter from the RetrofitFactory instance for this context, and shared by
     * every request below.
     */
    private val api: Api = RetrofitFactory.getInstance(context).create(Api::class.java)

    override fun getRecordInfo(sectionId: Int) {
        api.getRecordInfo(sectionId)
                .flatMap(RxBasicsFunc1())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(object : RxDialogObserver<BasicsResponse<RecordInfo>>(context, false) {
                    override fun success(value: BasicsResponse<RecordInfo>) {
                        // value.data goes to the view unchanged; it is not checked for null here.
                        view.getRecordInfoSuccess(value.data)
                    }

                    override fun error(code: Int, errorMsg: String) {
                        // The base observer's error handling runs first, and only then is the view
                        // told that loading failed.
                        super.error(code, errorMsg)
                        view.getRecordInfoError()
                    }
                })
    }

    override fun getPlayAuth(videoId: String?) {
        api.getPlayAuth(videoId)
                .flatMap(RxBasicsFunc1())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(object : RxDialogObserver<BasicsResponse<PlayAuthBean>>(context, false) {
                    override fun success(value: BasicsResponse<PlayAuthBean>) {
                        view.getPlayAuthSuccess(value.data)
                    }

                    override fun error(code: Int, errorMsg: String) {
                        // The view gets a separate auth error callback, so it can tell a failed
                        // authorization apart from a failed section load.
                        super.error(code, errorMsg)
                        view.getAuthError()
                    }
                })
    }

    /**
     * The view is accessed with a safe call here, unlike in the other methods, so nothing is
     * called if no view is attached.
     */
    override fun quitStudy(sectionId: Int) {
        api.quitStudy(sectionId)
                .flatMap(RxBasicsFunc1())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(object : RxDialogObserver<BasicsResponse<Any>>(context, false) {
                    override fun success(value: BasicsResponse<Any>) {
                        view?.onQuit()
                    }

                    override fun error(code: Int, errorMsg: String) {
                        // super.error is not called, so the base error handling is skipped and a
                        // failed quit looks the same to the view as a successful one.
                        view?.onQuit()
                    }
                })
    }
}
