/*
 * Runs the requests behind a person's home page: video list, reward, collect, follow, friend list,
 * share, gifts and balance. Each public method sends one request through the Api proxy built in
 * the constructor, passes the response through RxBasicsFunc1 with flatMap, binds the subscription
 * to the activity lifecycle, applies the toMain transformer, and then calls back into the view.
 * The loading calls (getPersonVideoList, getGift, getMyCurrency) switch the view between its
 * content and error states. The action calls report their own success or failure callbacks. The
 * only shared state is userMoney, which getGift and getMyCurrency refresh and which is also
 * reachable through its getter and setter.
 */
package com.zenroza.biosphere.presenter;

import androidx.annotation.NonNull;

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
import com.zenroza.biosphere.contract.PersonHomeSpeakContract;
import com.zenroza.biosphere.utils.PriceUtils;
import com.zenroza.commoncore.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class PersonHomeSpeakPresenter extends StatusPresenter<PersonHomeSpeakContract.View> implements PersonHomeSpeakContract.PersonHomeSpeakPresenter {
    /**
     * Retrofit proxy for Api, created once in the constructor and reused by every request method
     * of this presenter.
     */
    Api mineApi;
    /**
     * Balance string that starts empty and is overwritten by both getGift and getMyCurrency with
     * what PriceUtils.addString builds from getUser_money_no and getUser_money. A caller reading
     * it before either call succeeds gets the empty string or whatever setUserMoney stored.
     */
    private String userMoney = "";
    public PersonHomeSpeakPresenter(BasicsActivity context) {
        super(context);
        mineApi = RetrofitFactory.getInstance().create(Api.class);
    }

    public String getUserMoney() {
        return userMoney;
    }

    public void setUserMoney(String userMoney) {
        this.userMoney = userMoney;
    }

    @Override
    public void getPersonVideoList(String author_user_id, String size, String page, String search) {
        // Only the author id, search, page and size vary; the other arguments are the fixed
        // literals "1", "", "1". In the Api call, search comes before page, and page comes before
        // size, which differs from this method's own parameter order.
        Observable<BasicsResponse<VideoBean>> observable = mineApi.getVideoSingleList("1", author_user_id, search, page, size, "", "1")
                .flatMap(new RxBasicsFunc1<>());
        // bindToLifecycle ties the subscription to the activity's lifecycle, so it is disposed
        // with the screen and no callback reaches the view afterwards.
        observable.compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<VideoBean>>() {
                    @Override
                    protected void success(BasicsResponse<VideoBean> response) {
                        LogUtils.e("获取成功","   data  ");
                        // The content state is shown before the page of videos is handed over. On
                        // error only showViewError runs and no data callback is made.
                        view.showViewContent();
                        view.getPersonVideoListSuccess(response.getData());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        view.showViewError();
                    }
                });
    }

    /**
     * aid and money go to onRewardVideo exactly as given. userMoney is not touched here, so after
     * a reward it keeps its old value until getGift or getMyCurrency runs again.
     */
    @Override
    public void onReward(String aid, String money) {
        Observable<BasicsResponse<Object>> observable = mineApi.onRewardVideo(aid,money)
                .flatMap(new RxBasicsFunc1<>());
        observable.compose(getLifecycleProvider().bindToLifecycle())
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

    /**
     * There is no error override, so a failed collect gets only RxDialogObserver's own handling
     * and the view receives no failure callback.
     */
    @Override
    public void onCollect(String aid) {
        Observable<BasicsResponse<Object>> observable = mineApi.onCollectVideo(aid)
                .flatMap(new RxBasicsFunc1<>());
        observable.compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.onCollectSuccess();
                    }

                });
    }

    /**
     * As with onCollect, only success is overridden; a failed follow produces no view callback
     * from this method.
     */
    @Override
    public void onFollow(String userId) {
        Observable<BasicsResponse<Object>> observable = mineApi.onFollow(userId)
                .flatMap(new RxBasicsFunc1<>());
        observable.compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.onFollowSuccess();
                    }
                });
    }

    /**
     * Requests one page of 20 friends with the fixed first argument 3 and the given userId.
     * shareUrl is not sent to the server and is only carried through to getMyFriendListsSuccess
     * alongside the list.
     */
    @Override
    public void getMyFriedLists(String userId, int page, String shareUrl) {
        Observable<BasicsResponse<List<UserFriend>>> observable = mineApi.getMyFriendList(3, page, 20, userId)
                .flatMap(new RxBasicsFunc1<>());
        observable.compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<List<UserFriend>>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<List<UserFriend>> response) {
                        view.getMyFriendListsSuccess(response.getData(),shareUrl);
                    }

                    @Override
                    protected void error(int code, String msg) {
                        view.showToast(msg);
                    }
                });
    }
    /**
     * Sends the same request as the three-argument overload. title and image, like shareUrl, are
     * only forwarded to the four-argument view callback.
     */
    @Override
    public void getMyFriedLists(String userId, int page, String shareUrl,String title,String image) {
        Observable<BasicsResponse<List<UserFriend>>> observable = mineApi.getMyFriendList(3, page, 20, userId)
                .flatMap(new RxBasicsFunc1<>());
        observable.compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<List<UserFriend>>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<List<UserFriend>> response) {
                        view.getMyFriendListsSuccess(response.getData(),shareUrl,title,image);
                    }

                    @Override
                    protected void error(int code, String msg) {
                        view.showToast(msg);
                    }
                });
    }

    /**
     * moduleId, type and contact go to shareFriends unchanged. A failure shows the server message
     * as a toast rather than changing the view state.
     */
    @Override
    public void shareFriend(String moduleId, String type, String contact) {
        Observable<BasicsResponse<Object>> observable = mineApi.shareFriends(moduleId,type,contact)
                .flatMap(new RxBasicsFunc1<>());
        observable.compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.shareFriendSuccess();
                    }

                    @Override
                    protected void error(int code, String msg) {
                        view.showToast(msg);
                    }
                });
    }

    /**
     * Chains two requests: the currency call runs first, its balance is stored in userMoney, and
     * only then is the gift list requested. A failure in either request ends the chain, so
     * getGiftSuccess runs only when both succeed; otherwise the view goes to showViewError.
     */
    @Override
    public void getGift(String aid) {
        Observable<BasicsResponse<List<GiftBean>>> observable = mineApi.getCurrency("","","","","1")
                .flatMap(new RxBasicsFunc1<>())
                .flatMap(new Function<BasicsResponse<CurrencyBean>, ObservableSource<BasicsResponse<List<GiftBean>>>>() {
                    @Override
                    public ObservableSource<BasicsResponse<List<GiftBean>>> apply(@NonNull BasicsResponse<CurrencyBean> response) throws Exception {
                        // userMoney is written here because after the second flatMap the currency
                        // response is no longer visible downstream. This is the only point where
                        // both money fields are available.
                        userMoney = PriceUtils.addString(response.getData().getUser_money_no(),response.getData().getUser_money()) ;
                        return mineApi.getGiftList().flatMap(new RxBasicsFunc1<>());
                    }
                });
        observable.compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<List<GiftBean>>>() {
                    @Override
                    protected void success(BasicsResponse<List<GiftBean>> response) {
                        view.showViewContent();
                        // aid comes from getGift's own argument, captured by the observer, not
                        // from the response. userMoney already holds the balance set by the first
                        // request of this same chain.
                        view.getGiftSuccess(response.getData(),userMoney,aid);
                    }

                    @Override
                    protected void error(int code, String msg) {
                        view.showViewError();
                    }
                });
    }

    /**
     * Sends the same currency request as the first step of getGift but skips the gift list. It
     * refreshes userMoney and then hands that string to the view.
     */
    @Override
    public void getMyCurrency() {
        Observable<BasicsResponse<CurrencyBean>> observable = mineApi.getCurrency("","","","","1")
                .flatMap(new RxBasicsFunc1<>());
        observable.compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<CurrencyBean>>() {
                    @Override
                    protected void success(BasicsResponse<CurrencyBean> response) {
                        // Same combination as in getGift, so both paths leave userMoney in the
                        // same form.
                        userMoney = PriceUtils.addString(response.getData().getUser_money_no(),response.getData().getUser_money()) ;
                        view.showViewContent();
                        view.getMyCurrencySuccess(userMoney);
                    }

                    @Override
                    protected void error(int code, String msg) {
                        view.showViewError();
                    }
                });
    }

    @Override
    public void getWorksList(String user_id, String page, String search, String status) {

    }

    @Override
    public void getData() {

    }
}
