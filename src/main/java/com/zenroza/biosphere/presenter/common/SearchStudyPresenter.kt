/*
 * Loads one page of the user's course list for the search screen. getStudyList forwards the
 * keyword, sort type, page and page size to Api.getMyStudy and flatMaps the response through
 * RxBasicsFunc1. Here the lifecycle binding is applied before RxSchedulersHelper.toMain, and a
 * successful response's StudyList goes to getStudyListSuccess.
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
import com.zenroza.biosphere.bean.course.StudyList
import com.zenroza.biosphere.contract.common.SearchStudyContract

/**
 * 搜索课程
 */
class SearchStudyPresenter(context: BasicsActivity) : BasicsMVPPresenter<SearchStudyContract.View>(context), SearchStudyContract.Presenter {

    /**
     * This is created once per presenter from RetrofitFactory.getInstance(context) and shared by
     * every page request.
     */
    private val api = RetrofitFactory.getInstance(context).create(Api::class.java)


    override fun getStudyList(content: String?, orderType: Int?, page: Int, pageSize: Int) {
        // The last argument is the same fixed string on every call. page and pageSize pass through
        // unchanged, so the caller has to track which page to ask for next.
        api.getMyStudy(content, orderType, page, pageSize, "").flatMap(RxBasicsFunc1())
                .compose(lifecycleProvider.bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(object : RxDialogObserver<BasicsResponse<StudyList>>(context, false) {
                    // Only success is overridden, so other outcomes are left to RxDialogObserver's
                    // own handling.
                    override fun success(value: BasicsResponse<StudyList>) {
                        view.getStudyListSuccess(value.data)
                    }

                })
    }
}
