/*
 * Loads a grouped sequence question together with its collection status, reports the chosen
 * answer, and supports sending a message to a friend from the same screen. Every request goes
 * through the shared Api proxy, RxBasicsFunc1, the toMain transformer and the lifecycle binding.
 * getGroupQuestionInfo chains two requests and carries the first result to the second through the
 * collectStatus field. getChatBannedInfo returns its chain for the caller to subscribe.
 */
package com.zenroza.biosphere.presenter.test;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.chat.CommonMessageBean;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.test.GroupQuestionInfo;
import com.zenroza.biosphere.bean.user.BannedInfo;
import com.zenroza.biosphere.contract.test.SequenceMultiTestContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class SequenceMultiTestPresenter extends BasicsMVPPresenter<SequenceMultiTestContract.View> implements SequenceMultiTestContract.Presenter {

    private final Api api;
    /**
     * Written inside the getGroupQuestionInfo chain and read in its success callback, so it holds
     * the status from the latest collect-status response. It stays 0 until the first load.
     */
    int collectStatus = 0;
    /**
     * 构造器
     */
    public SequenceMultiTestPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    /**
     * 获取多时序信息，先查询收藏状态
     */
    @Override
    public void getGroupQuestionInfo(int questionId) {
        // The collect-status request runs first, and the group info request starts only after its
        // response passes RxBasicsFunc1, so a failure there means no group info is loaded.
        api.getCollectStatus(questionId)
                .flatMap(new RxBasicsFunc1<>())
                .flatMap(new Function<BasicsResponse<Integer>, Observable<BasicsResponse<GroupQuestionInfo>>>() {
                    @Override
                    public Observable<BasicsResponse<GroupQuestionInfo>> apply(BasicsResponse<Integer> response) throws Exception {
                        // The status must be stored here, because the next step emits only the
                        // group info response and would otherwise lose it.
                        collectStatus = response.getData();
                        return api.getGroupInfoList(questionId);
                    }
                })
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<GroupQuestionInfo>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<GroupQuestionInfo> data) {
                        if (view != null) {
                            // collectStatus is read from the field at delivery time rather than
                            // from this response.
                            view.getGroupQuestionInfoSuccess(data.getData(),collectStatus);
                        }
                    }
                });
    }

    /**
     * 提交上报
     */
    @Override
    public void submitAnswer(int questionId, int fCateId, int sCateId, int type, String rightAnswer, String selectAnswer, int isGroup, String groupInfo, Integer isCorrect) {
        api.submitSequenceChoose(questionId, fCateId, sCateId, type, rightAnswer, selectAnswer, isGroup, groupInfo, isCorrect)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    // The report's result is not used; the view gets no callback.
                    @Override
                    protected void success(BasicsResponse<Object> data) {

                    }
                });
    }


    /**
     * 获取我的好友
     */
    @Override
    public void getMyFriendList(Integer page, Integer pageSize) {
        // Always sends the constant 3 and an empty string, with only page and pageSize coming from
        // the caller.
        api.getMyFriendList(3, page, pageSize, "")
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<UserFriend>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<UserFriend>> data) {
                        view.getMyFriendsSuccess(data.getData());
                    }
                });
    }

    /**
     * 获取聊天禁言信息
     */
    @Override
    public Observable<BasicsResponse<BannedInfo>> getChatBannedInfo() {
        // Same chain as the banned-info call in the inner presenter but with the arguments 1 and
        // 2. Nothing is sent until the caller subscribes.
        return api.getBannedInfo(1,2)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle());
    }

    /**
     * 发送消息
     */
    @Override
    public void sendMessage(int userId, int msgType, String msgBody, int sourceType, int sourceId) {
        api.sendMsg(userId, msgType, msgBody, sourceType, sourceId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<CommonMessageBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<CommonMessageBean> data) {
                        // The returned CommonMessageBean is not passed on; the view only learns
                        // that the send succeeded.
                        view.sendMessageSuccess();
                    }
                });
    }
}
