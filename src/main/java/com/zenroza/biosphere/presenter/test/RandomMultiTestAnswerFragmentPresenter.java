/*
 * Backs the random-test answer fragment with group question data, a question's collect status, a
 * friend list, the chat ban info and message sending. Every call uses the same Api instance and
 * the same RxBasicsFunc1, RxSchedulersHelper.toMain() and lifecycle chain. Four methods subscribe
 * themselves and push their results to the view. getChatBannedInfo instead returns the chain for
 * the caller to subscribe.
 */
package com.zenroza.biosphere.presenter.test;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxBasicsObserver;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.chat.CommonMessageBean;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.test.GroupQuestionInfo;
import com.zenroza.biosphere.bean.user.BannedInfo;
import com.zenroza.biosphere.contract.test.RandomMultiTestAnswerFragmentContract;

import io.reactivex.Observable;

import java.util.List;

/**
 * <p>随机答题 父选项Presenter</p>
 */
public class RandomMultiTestAnswerFragmentPresenter extends BasicsMVPPresenter<RandomMultiTestAnswerFragmentContract.View> implements RandomMultiTestAnswerFragmentContract.Presenter {


    private final Api api;

    public RandomMultiTestAnswerFragmentPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getGroupQuestionInfo(int questionId) {
        api.getGroupInfoList(questionId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<GroupQuestionInfo>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<GroupQuestionInfo> value) {
                        // The view receives the group data as it is; unlike
                        // PaperTestPresenter.getGroupInfoList, no position is carried along.
                        view.getGroupQuestionInfoSuccess(value.getData());
                    }
                });
    }

    @Override
    public void getCollectStatus(int questionId) {
        api.getCollectStatus(questionId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxBasicsObserver<BasicsResponse<Integer>>() {
                    @Override
                    protected void success(BasicsResponse<Integer> value) {
                        // getCollectStatusSuccess takes an int, so the Integer data is unboxed
                        // here.
                        view.getCollectStatusSuccess(value.getData().intValue());
                    }
                });
    }

    @Override
    public void getMyFriendList(Integer page, Integer pageSize) {
        // Only page and pageSize come from the caller; the first and last arguments are fixed in
        // this call.
        api.getMyFriendList(3, page, pageSize, "")
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<UserFriend>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<UserFriend>> value) {
                        view.getMyFriendsSuccess(value.getData());
                    }
                });
    }

    @Override
    public Observable<BasicsResponse<BannedInfo>> getChatBannedInfo() {
        // Returns the assembled chain without subscribing, so the caller decides when the ban info
        // is fetched and how the result or an error is handled. The lifecycle binding is already
        // part of the chain.
        return api.getBannedInfo(1, 2)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle());
    }

    @Override
    public void sendMessage(int userId, int msgType, String msgBody, int sourceType, int sourceId) {
        // All five arguments are passed through unchanged. On success the view is only told that
        // the message was sent, and the returned CommonMessageBean is not used.
        api.sendMsg(userId, msgType, msgBody, sourceType, sourceId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<CommonMessageBean>>(
                        context,
                        false) {

                    @Override
                    protected void success(BasicsResponse<CommonMessageBean> value) {
                        view.sendMessageSuccess();
                    }
                });
    }


}
