/*
 * Backs a group order detail view. It loads a group's team info, a friend list, a share URL, an
 * outside-share record and a titled information entry, and it sends messages, forwarding each
 * result to the GroupOrderDetailContract view. Every method builds its own chain: the Api call,
 * flatMap through RxBasicsFunc1, lifecycle binding, RxSchedulersHelper.toMain(), then an
 * RxDialogObserver. The calls therefore need no order and share no state beyond the api field.
 * Only getGroupOrderInfo overrides error; the others leave failures to RxDialogObserver.
 */
package com.zenroza.biosphere.presenter.order

import com.zenroza.base.dao.factory.RetrofitFactory
import com.zenroza.base.dao.po.BasicsResponse
import com.zenroza.base.dao.rx.RxBasicsFunc1
import com.zenroza.base.dao.rx.RxDialogObserver
import com.zenroza.base.dao.rx.RxSchedulersHelper
import com.zenroza.base.presenter.StatusPresenter
import com.zenroza.base.ui.activity.BasicsActivity
import com.zenroza.biosphere.api.Api
import com.zenroza.biosphere.bean.chat.CommonMessageBean
import com.zenroza.biosphere.bean.common.WorkShareBean
import com.zenroza.biosphere.bean.mine.SystemInfoBean
import com.zenroza.biosphere.bean.mine.UserFriend
import com.zenroza.biosphere.bean.order.TeamInfoBean
import com.zenroza.biosphere.contract.order.GroupOrderDetailContract

class GroupOrderDetailPresenter(context: BasicsActivity) : StatusPresenter<GroupOrderDetailContract.View>(context),
    GroupOrderDetailContract.Presenter {
    private val api: Api = RetrofitFactory.getInstance(context).create(Api::class.java)
    override fun getData() {
    }
    override fun getGroupOrderInfo(groupId: Int) {
        return api.joinTeamInfo(groupId)
            .flatMap(RxBasicsFunc1())
            .compose(lifecycleProvider.bindToLifecycle())
            .compose(RxSchedulersHelper.toMain())
            .subscribe(object : RxDialogObserver<BasicsResponse<TeamInfoBean?>?>(context, false) {
                override fun success(value: BasicsResponse<TeamInfoBean?>?) {
                    // showViewContent runs only after a successful response; on failure the error
                    // override below reports to the view instead.
                    view.showViewContent()
                    // value and its data are forced non-null before they reach the view.
                    view.getGroupOrderInfoSuccess(value!!.data!!)
                }

                // super runs first so RxDialogObserver's own error handling still happens, then
                // the view is told the group info failed.
                override fun error(code: Int, errorMsg: String?) {
                    super.error(code, errorMsg)
                    view.getGroupInfoError()
                }
            })
    }
    override fun getMyFriendList(page: Int, pageSize: Int) {
        // The first argument is fixed at 3 and the last at null; only page and pageSize come from
        // the caller, so getMyFriendList(1, 20) sends 3, 1, 20, null.
        return api.getMyFriendList(3, page, pageSize, null)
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
        return api.getShareUrl(type, sourceId)
            .flatMap(RxBasicsFunc1())
            .compose(lifecycleProvider.bindToLifecycle())
            .compose(RxSchedulersHelper.toMain())
            .subscribe(object : RxDialogObserver<BasicsResponse<String>>(context, false) {
                override fun success(value: BasicsResponse<String>) {
                    // The URL string is unwrapped with !!, so the view's callback is never handed
                    // null.
                    view.getShareUrlSuccess(value.data!!)
                }
            })
    }

    override fun shareOutSide(type: Int, way: Int, sourceId: Int) {
        return api.shareOutside(type, way, sourceId)
            .flatMap(RxBasicsFunc1())
            .compose(lifecycleProvider.bindToLifecycle())
            .compose(RxSchedulersHelper.toMain())
            .subscribe(object : RxDialogObserver<BasicsResponse<WorkShareBean?>>(context, false) {
                override fun success(value: BasicsResponse<WorkShareBean?>) {
                    // way is passed back with the result so the view can tell which way value this
                    // share record belongs to; the data is unwrapped with !!.
                    view.shareOutsideSuccess(value.data!!, way)
                }
            })
    }

    override fun getSystemInfo(title: String) {
        return api.getSystemInfo(title)
            .flatMap(RxBasicsFunc1())
            .compose(lifecycleProvider.bindToLifecycle())
            .compose(RxSchedulersHelper.toMain())
            .subscribe(object : RxDialogObserver<BasicsResponse<SystemInfoBean?>>(context, false) {
                override fun success(value: BasicsResponse<SystemInfoBean?>) {
                    // The caller's title is sent unchanged, and the returned entry is unwrapped
                    // with !! before reaching getSystemInfoBean.
                    view.getSystemInfoBean(value.data!!)
                }
            })
    }

    override fun sendMessage(userId: Int, msgType: Int, msgBody: String, sourceType: Int, sourceId: Int) {
        return api.sendMsg(userId, msgType, msgBody, sourceType, sourceId)
            .flatMap(RxBasicsFunc1())
            .compose(lifecycleProvider.bindToLifecycle())
            .compose(RxSchedulersHelper.toMain())
            .subscribe(object : RxDialogObserver<BasicsResponse<CommonMessageBean?>?>(context, false) {
                override fun success(value: BasicsResponse<CommonMessageBean?>?) {
                    // The returned CommonMessageBean is ignored; the view only learns that the
                    // send succeeded, and a failed send gives it no callback.
                    view.sendMessageSuccess()
                }
            })
    }
}
