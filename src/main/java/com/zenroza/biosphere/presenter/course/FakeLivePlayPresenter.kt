/*
 * Drives the fake-live playback screen. Each method sends one Api request, passes it through
 * RxBasicsFunc1, delivers on the main thread, binds it to the screen lifecycle and reports the
 * result to the FakeLivePlayContract.View. The course details, chat history, group lookup, message
 * sending and study quitting calls share only the api instance and the view. None of them needs
 * another to have run first.
 */
package com.zenroza.biosphere.presenter.course

import com.zenroza.base.dao.factory.RetrofitFactory
import com.zenroza.base.dao.po.BasicsResponse
import com.zenroza.base.dao.rx.RxBasicsFunc1
import com.zenroza.base.dao.rx.RxDialogObserver
import com.zenroza.base.dao.rx.RxSchedulersHelper
import com.zenroza.base.presenter.BasicsMVPPresenter
import com.zenroza.base.ui.activity.BasicsActivity
import com.zenroza.base.utils.UserUtil
import com.zenroza.biosphere.api.Api
import com.zenroza.biosphere.bean.chat.CommonMessageBean
import com.zenroza.biosphere.bean.chat.GroupChatInfo
import com.zenroza.biosphere.bean.chat.GroupChatMessageInfo
import com.zenroza.biosphere.bean.course.FakeLiveBean
import com.zenroza.biosphere.contract.course.FakeLivePlayContract

/**
 * The activity is handed to the base presenter and is also used to build the api, so every request
 * from this presenter goes through that one Api instance.
 */
class FakeLivePlayPresenter(context: BasicsActivity) : BasicsMVPPresenter<FakeLivePlayContract.View>(context),
    FakeLivePlayContract.Presenter {

    /**
     * 数据接口方法
     */
    private val api: Api = RetrofitFactory.getInstance(context).create(
        Api::class.java)

    /**
     * 获取课程详情信息
     * @param sectionId Int
     */
    override fun getLiveInfo(sectionId: Int) {
        api.getFakeLiveDetail(sectionId)
            .flatMap(RxBasicsFunc1())
            .compose(RxSchedulersHelper.toMain())
            .compose(lifecycleProvider.bindToLifecycle())
            .subscribe(object : RxDialogObserver<BasicsResponse<FakeLiveBean>>(context,false){
                override fun success(value: BasicsResponse<FakeLiveBean>) {
                    // When data is null, neither getLiveInfoSuccess nor getLiveInfoError is
                    // called, so the view gets no callback at all.
                    if (null != value.data) {
                        view.getLiveInfoSuccess(value.data)
                    }
                }

                override fun error(code: Int, errorMsg: String?) {
                    // super runs first, so the base observer's error handling happens before the
                    // view hears that the load failed.
                    super.error(code, errorMsg)
                    view.getLiveInfoError()
                }
            })
    }

    /**
     * 直播退出学习判断接口
     * @param sectionId Int
     */
    override fun quitStudy(sectionId: Int) {
        api.quitStudy(sectionId)
            .flatMap(RxBasicsFunc1())
            .compose(RxSchedulersHelper.toMain())
            .compose(lifecycleProvider.bindToLifecycle())
            .subscribe(object : RxDialogObserver<BasicsResponse<Any>>(context,false){
                override fun success(data: BasicsResponse<Any>?) {
                    if (view != null) {
                        view.onQuitStudy()
                    }
                }

                // A failure also calls onQuitStudy, and super.error is skipped, so the screen
                // leaves the same way whatever the server answers.
                override fun error(code: Int, errorMsg: String?) {
                    if (view != null) {
                        view.onQuitStudy()
                    }
                }
            })
    }

    /**
     * 获取聊天室聊天记录
     */
    override fun getChatHistory(sectionId: Int, page: Int?,pageSize: Int) {
        // page may be null. It goes to the request unchanged and is echoed in
        // getChatHistorySuccess so the view knows which page arrived. Failures are left to the
        // base observer.
        api.getGroupChatList(sectionId,page,pageSize)
            .flatMap(RxBasicsFunc1())
            .compose(RxSchedulersHelper.toMain())
            .compose(lifecycleProvider.bindToLifecycle())
            .subscribe(object : RxDialogObserver<BasicsResponse<GroupChatMessageInfo>>(context,false){
                override fun success(value: BasicsResponse<GroupChatMessageInfo>) {
                    view.getChatHistorySuccess(page,value.data)
                }
            })
    }

    /**
     * 查找群聊信息
     */
    override fun findGroupChat(sectionId: Int,msgTime: Long) {
        // The lookup adds the current user's id from UserUtil to the section and msgTime.
        api.findGroupChat(sectionId, UserUtil.getUserId(context),msgTime)
            .flatMap(RxBasicsFunc1())
            .compose(RxSchedulersHelper.toMain())
            .compose(lifecycleProvider.bindToLifecycle())
            .subscribe(object : RxDialogObserver<BasicsResponse<GroupChatInfo>>(context,false){
                override fun success(value: BasicsResponse<GroupChatInfo>) {
                    view.findGroupChatSuccess(value.data)
                }

                // An empty override without super makes a failed lookup silent, both to the base
                // observer and to the view.
                override fun error(code: Int, errorMsg: String?) {

                }
            })
    }

    /**
     * 发送消息
     */
    override fun sendGroupMsg(sectionId: Int, msgBody: String) {
        // Only success is overridden, so a failed send never reaches the view.
        api.sendGroupChat(sectionId,msgBody)
            .flatMap(RxBasicsFunc1())
            .compose(RxSchedulersHelper.toMain())
            .compose(lifecycleProvider.bindToLifecycle())
            .subscribe(object : RxDialogObserver<BasicsResponse<CommonMessageBean>>(context,false){
                override fun success(value: BasicsResponse<CommonMessageBean>) {
                    view.sendGroupMsgSuccess(value.data)
                }
            })
    }


}
