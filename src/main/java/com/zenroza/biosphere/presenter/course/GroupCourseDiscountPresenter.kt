/*
 * Loads course data for a group course discount screen and sends share, recommendation and message
 * requests, handing each result to the contract's View. Most methods share one shape: an Api
 * observable goes through RxBasicsFunc1, the lifecycle provider's binding and
 * RxSchedulersHelper.toMain(), and an RxDialogObserver's success callback forwards the payload to
 * the view. getCourseInfo is the exception: it zips two requests into a single CourseGroupInfo and
 * checks their status codes itself. No state is shared between calls beyond the api proxy, so the
 * methods can be called in any order.
 */
package com.zenroza.biosphere.presenter.course

import com.zenroza.base.dao.factory.RetrofitFactory
import com.zenroza.base.dao.po.BasicsResponse
import com.zenroza.base.dao.rx.RxBasicsFunc1
import com.zenroza.base.dao.rx.RxDialogObserver
import com.zenroza.base.dao.rx.RxSchedulersHelper
import com.zenroza.base.presenter.StatusPresenter
import com.zenroza.base.ui.activity.BasicsActivity
import com.zenroza.biosphere.api.Api
import com.zenroza.biosphere.bean.chat.CommonMessageBean
import com.zenroza.biosphere.bean.common.RecommendBean
import com.zenroza.biosphere.bean.common.WorkShareBean
import com.zenroza.biosphere.bean.course.CourseGroupInfo
import com.zenroza.biosphere.bean.mine.UserFriend
import com.zenroza.biosphere.contract.course.GroupCourseDiscountContract
import io.reactivex.Observable

class GroupCourseDiscountPresenter(context: BasicsActivity) : StatusPresenter<GroupCourseDiscountContract.View>(context), GroupCourseDiscountContract.Presenter {
    /**
     * One Api proxy per presenter, built from the RetrofitFactory instance for this activity and
     * reused by every request below.
     */
    private val api = RetrofitFactory.getInstance(context).create(Api::class.java)

    override fun getData() {

    }

    override fun getCourseInfo(id: Int) {
        val observable1 = api.getCourseInfo(id)
        // Both requests use the same course id, and they are combined only once zip below
        // subscribes to them.
        val observable2 = api.getGroupCourseInfo(id, 4)
        // Both requests must succeed, otherwise an empty result is emitted
        Observable.zip(observable1, observable2) { value1, value2 ->
            val courseInfo = if (value1.code == 200 && value2.code == 200) {
                CourseGroupInfo(value1.data, value2.data)
            } else {
                CourseGroupInfo(null, null)
            }
            courseInfo
        }.compose(lifecycleProvider.bindToLifecycle()).compose(RxSchedulersHelper.toMain()).subscribe(object : RxDialogObserver<CourseGroupInfo?>(context, false){
            override fun success(value: CourseGroupInfo?) {
                // A pair with a non-200 code still reaches this point, so the content is shown and
                // the view receives two nulls rather than an error callback.
                view.showViewContent()
                view.getCourseInfoSuccess(value?.courseInfoBean, value?.groupCourseInfo)
            }

            // Runs when either source observable emits an error, because zip forwards the first
            // error from any source. The base handling runs before the view is told.
            override fun error(code: Int, errorMsg: String?) {
                super.error(code, errorMsg)
                view.getCourseInfoError()
            }
        })
    }

    override fun getMyFriendList(page: Int, pageSize: Int) {
        // page and pageSize are passed straight to the API, and the friend list in data goes to
        // the view unchanged.
        api.getMyFriendList(3, page, pageSize, null)
                .flatMap(RxBasicsFunc1())
                .compose(lifecycleProvider.bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(object : RxDialogObserver<BasicsResponse<List<UserFriend>>>(context, false) {
                    override fun success(value: BasicsResponse<List<UserFriend>>) {
                        view.getMyFriendsSuccess(value.data)
                    }
                })
    }

    override fun getShareUrl(type: Int, sourceId: Int) {
        api.getShareUrl(type, sourceId)
                .flatMap(RxBasicsFunc1())
                .compose(lifecycleProvider.bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(object : RxDialogObserver<BasicsResponse<String>>(context, false) {
                    override fun success(value: BasicsResponse<String>) {
                        view.getShareUrlSuccess(value.data!!)
                    }
                })
    }

    override fun shareOutSide(type: Int, way: Int, sourceId: Int) {
        api.shareOutside(type, way, sourceId)
                .flatMap(RxBasicsFunc1())
                .compose(lifecycleProvider.bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(object : RxDialogObserver<BasicsResponse<WorkShareBean>>(context, false) {
                    override fun success(value: BasicsResponse<WorkShareBean>) {
                        // way is not part of the response, so the caller's argument is passed back
                        // to tell the view which share route completed.
                        view.shareOutsideSuccess(value.data!!, way)
                    }
                })
    }

    override fun getRecommendList(coursesId: Int, nowWorkIds: String?) {
        // coursesId and nowWorkIds are forwarded unchanged, and the recommendation list in data
        // goes straight to the view.
        api.getWorkRecommend(3, coursesId, nowWorkIds)
                .flatMap(RxBasicsFunc1())
                .compose(lifecycleProvider.bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(object : RxDialogObserver<BasicsResponse<List<RecommendBean>>>(context, false) {
                    override fun success(value: BasicsResponse<List<RecommendBean>>) {
                        view.getCoursesRecommendSuccess(value.data)
                    }
                })
    }

    override fun sendMessage(userId: Int, msgType: Int, msgBody: String?, sourceType: Int, sourceId: Int) {
        // In this chain, toMain() is composed before the lifecycle binding, which is the reverse
        // of the other methods.
        api.sendMsg(userId, msgType, msgBody, sourceType, sourceId)
                .flatMap(RxBasicsFunc1())
                .compose(RxSchedulersHelper.toMain())
                .compose(lifecycleProvider.bindToLifecycle())
                .subscribe(object: RxDialogObserver<BasicsResponse<CommonMessageBean>>(context, false){
                    override fun success(value: BasicsResponse<CommonMessageBean>?) {
                        // The returned CommonMessageBean is not read; success only tells the view
                        // that the send completed.
                        view.sendMessageSuccess()
                    }
                })
    }
}
