/*
 * Presenter for a video feed. It loads video lists, the gift list with the user's balance, and
 * friends to share with, and it sends reward, collect, follow and share actions. The query values
 * for getData sit in fields set beforehand through setters. userMoney is the one value the
 * presenter writes itself, from the currency response in getGift and getMyCurrency, and callers
 * read it back with getUserMoney. The list and balance loads switch the view to its error state on
 * failure.
 */
package com.zenroza.biosphere.presenter;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxBasicsObserver;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.CurrencyBean;
import com.zenroza.biosphere.bean.currency.GiftBean;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.VideoBean;
import com.zenroza.biosphere.contract.VideoListContract;
import com.zenroza.biosphere.utils.PriceUtils;

import java.util.List;

public class VideoListPresenter extends StatusPresenter<VideoListContract.View> implements VideoListContract.Presenter {
    private final Api apiService;
    /**
     * Query values for getData. isInfo is also handed back to the view with every video list
     * result.
     */
    private String type = "";
    private String cateId = "";
    private String isInfo = "";
    private String videoId = "";
    /**
     * Combined balance text. It is empty until getGift or getMyCurrency succeeds, and the setter
     * lets callers overwrite it.
     */
    private String userMoney = "";

    public String getUserMoney() {
        return userMoney;
    }

    public void setUserMoney(String userMoney) {
        this.userMoney = userMoney;
    }

    public void setIsInfo(String isInfo) {
        this.isInfo = isInfo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public VideoListPresenter(BasicsActivity context) {
        super(context);
        apiService = RetrofitFactory.getInstance().create(Api.class);
    }

    @Override
    public void getData() {
        // The loading state is shown before the request. Success replaces it with content, and
        // failure with the error state.
        view.showViewLoading();
        // The page argument here is "0", with 20 items and an empty keyword. videoId is sent
        // alongside the stored type, category and isInfo.
        apiService.getVideoSingleList(type, cateId, "0", "20", videoId, "", isInfo)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<VideoBean>>() {
                    @Override
                    protected void success(BasicsResponse<VideoBean> response) {
                        view.showViewContent();
                        view.getVideoListSuccess(response.getData(), isInfo);
                    }

                    @Override
                    protected void error(int code, String msg) {
                        view.showViewError();
                    }
                });
    }

    @Override
    public void getGift(String aid) {

        // Two requests run in sequence: the gift list is requested only after the currency request
        // succeeds, and a failure of either reaches the single error handler below. userMoney is
        // written in the first step, so it keeps the new balance even when the gift list request
        // then fails.
        apiService.getCurrency("", "", "", "", "1")
                .flatMap(new RxBasicsFunc1<>())
                .flatMap(response -> {
                    // 第一次请求成功后，获取用户余额
                    userMoney =  PriceUtils.addString(response.getData().getUser_money_no(),response.getData().getUser_money());
                    // 第二次请求，获取礼物列表
                    return apiService.getGiftList().flatMap(new RxBasicsFunc1<>());
                })
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<List<GiftBean>>>() {
                    @Override
                    protected void success(BasicsResponse<List<GiftBean>> response) {
                        view.showViewContent();
                        // aid is not sent in any request here; it is only carried through to the
                        // view with the gifts and the balance.
                        view.getGiftSuccess(response.getData(), userMoney, aid);
                    }

                    @Override
                    protected void error(int code, String msg) {
                        view.showViewError();
                    }
                });

    }

    @Override
    public void getVideoList(String type, String cate_id, String id, String page) {
        // The page size is fixed at 20 and the keyword is empty. The result is tagged with the
        // stored isInfo field, not with any argument of this call.
        apiService.getVideoList(type, cate_id, page, "20", "")
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<VideoBean>>() {
                    @Override
                    protected void success(BasicsResponse<VideoBean> response) {
                        view.showViewContent();
                        view.getVideoListSuccess(response.getData(), isInfo);
                    }

                    @Override
                    protected void error(int code, String msg) {
                        view.showViewError();
                    }
                });
    }

    @Override
    public void onReward(String aid, String money) {
        apiService.onRewardVideo(aid, money)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.onRewardSuccess();
                    }

                    @Override
                    protected void error(int code, String msg) {
                        view.onRewardFail();
                    }
                });
    }

    @Override
    public void onCollect(String aid) {
        apiService.onCollectVideo(aid).flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.onCollectSuccess();
                    }
                });
    }

    @Override
    public void onFollow(String userId) {
        apiService.onFollow(userId).flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.onFollowSuccess();
                    }
                });
    }

    @Override
    public void getMyFriedLists(String keyword, int page, String shareUrl) {
        // Both friend-list overloads send the same request: a fixed first argument 3, the given
        // page and a page size of 20. They differ only in which share values are forwarded to the
        // view with the friends.
        apiService.getMyFriendList(3, page, 20, keyword)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<List<UserFriend>>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<List<UserFriend>> response) {
                        view.getMyFriendListsSuccess(response.getData(), shareUrl);
                    }

                    @Override
                    protected void error(int code, String msg) {
                        view.showToast(msg);
                    }
                });
    }

    @Override
    public void getMyFriedLists(String keyword, int page, String title, String content, String cover) {
        apiService.getMyFriendList(3, page, 20, keyword)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<List<UserFriend>>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<List<UserFriend>> response) {
                        view.getMyFriendListsSuccess(response.getData(), title , content , cover);
                    }

                    @Override
                    protected void error(int code, String msg) {
                        view.showToast(msg);
                    }
                });
    }

    @Override
    public void shareFriend(String moduleId, String type, String contact) {
        // Only success is overridden, so a failed share gives the view no callback.
        apiService.shareFriends(moduleId, type, contact)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.shareFriendSuccess();
                    }
                });
    }

    @Override
    public void getMyCurrency() {
        apiService.getCurrency("", "", "", "", "1")
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<CurrencyBean>>() {
                    @Override
                    protected void success(BasicsResponse<CurrencyBean> response) {
                        // The balance is computed as in getGift, with PriceUtils.addString of the
                        // two money fields. It is stored before the view is updated, so
                        // getUserMoney already returns the new value inside getMyCurrencySuccess.
                        userMoney = PriceUtils.addString(response.getData().getUser_money_no(),response.getData().getUser_money());
                        view.showViewContent();
                        view.getMyCurrencySuccess(userMoney);
                    }

                    @Override
                    protected void error(int code, String msg) {
                        view.showViewError();
                    }
                });
    }
}
