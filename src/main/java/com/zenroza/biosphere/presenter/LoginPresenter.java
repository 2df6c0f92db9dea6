/*
 * Handles the account flows for the login screens: verification codes, registration, password
 * login, password reset, the agreement text, course categories and profile edits. Each method
 * sends one Api request through the shared chain (RxBasicsFunc1, lifecycle binding,
 * RxSchedulersHelper.toMain(), RxDialogObserver) and reports to LoginContract.View. register,
 * toLogin and forgetPwd each store the returned user in three ways. setBeanData puts the id and
 * nickname in App.sPreferenceProvider, and SPUtils saves the whole bean as JSON under
 * "SP_USERINFO" and its token under "SP_TOKEN". toLogin adds a second step, signing in to Tencent
 * IM, and only tells the view once that step succeeds.
 */
package com.zenroza.biosphere.presenter;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.zenroza.base.bean.UserBean;
import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.base.utils.GsonUtils;
import com.zenroza.base.utils.SPUtils;
import com.zenroza.base.utils.UIUtils;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.AgreementBean;
import com.zenroza.biosphere.bean.CodeBean;
import com.zenroza.biosphere.bean.CourseCategoryBean;
import com.zenroza.biosphere.bean.EditUserBean;
import com.zenroza.biosphere.contract.LoginContract;

import java.util.List;

public class LoginPresenter extends BasicsMVPPresenter<LoginContract.View> implements LoginContract.LoginPresenter {
    private final Api apiService;

    public LoginPresenter(BasicsActivity activity) {
        super(activity);
        apiService = RetrofitFactory.getInstance().create(Api.class);

    }

    @Override
    public void getVerificationCode(String Mobile, String types) {
        // The third argument is a fixed "1" that goes with every code request; callers supply only
        // the mobile number and types.
        apiService.getVerificationCode(Mobile, types, "1")
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<CodeBean>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<CodeBean> data) {
                        view.getCodeSuccess(data.getData());
                    }
                });
    }

    @Override
    public void register(String Mobile, String code, String verifytype, String type, String openid, String imgCode, String recommend_id,
                         String user_nickname, String user_password, String user_sex, String verifycode, String invite_id, String user_avatar) {
        // All thirteen parameters are forwarded to the endpoint in the order they were received.
        apiService.register(Mobile, code, verifytype, type, openid, imgCode, recommend_id, user_nickname, user_password, user_sex, verifycode, invite_id, user_avatar)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<UserBean>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<UserBean> data) {
                        // The user is stored before registerSuccess is called. Unlike toLogin, no
                        // IM sign-in follows.
                        UserBean bean = data.getData();
                        setBeanData(bean);
                        String token = bean.getUserinfo().getUser_token();
                        SPUtils.getInstance().put(context, "SP_USERINFO", GsonUtils.getInstance().toJson(bean));
                        SPUtils.getInstance().put(context, "SP_TOKEN", token);
                        view.registerSuccess();
                    }
                });
    }

    @Override
    public void toLogin(String Mobile, String user_password) {
        apiService.toLogin(Mobile, user_password)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<UserBean>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<UserBean> data) {
                        UserBean bean = data.getData();
                        setBeanData(bean);
                        String token = bean.getUserinfo().getUser_token();
                        SPUtils.getInstance().put(context, "SP_USERINFO", GsonUtils.getInstance().toJson(bean));
                        SPUtils.getInstance().put(context, "SP_TOKEN", token);
                        // Storage happens first. The view hears of success only from loginTIM's
                        // callback, after Tencent IM accepts the user.
                        loginTIM();
                    }
                });

    }

    /**
     * 登录腾讯通讯
     */
    private void loginTIM() {
        // The id and signature are read back through UserUtil.getUserInfo(context) rather than
        // taken from the response bean. t_user_id becomes a string by appending "", so 42 becomes
        // "42".
        V2TIMManager.getInstance().login(UserUtil.getUserInfo(context).getUserinfo().getT_user_id() + "", UserUtil.getUserInfo(context).getUserinfo().getUser_sig(), new V2TIMCallback() {
            @Override
            public void onError(int i, String s) {
                UIUtils.showToast(s);
            }

            @Override
            public void onSuccess() {
                view.toLoginSuccess();
            }
        });
    }

    /**
     * Shared by register, toLogin and forgetPwd. Appending "" turns the id into a string and turns
     * a null nickname into the text "null".
     */
    private void setBeanData(UserBean bean) {
        App.sPreferenceProvider.setUId(bean.getUserinfo().getId() + "");
        App.sPreferenceProvider.setUserName(bean.getUserinfo().getUser_nickname() + "");
    }

    @Override
    public void getAgreement() {
        apiService.getAgreement()
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<AgreementBean>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<AgreementBean> data) {
                        AgreementBean bean = data.getData();
                        view.getAgreementSuccess(bean);
                    }
                });
    }

    @Override
    public void forgetPwd(String Mobile, String user_password, String code) {
        apiService.forgetPwd(Mobile, user_password, code)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<UserBean>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<UserBean> data) {
                        // Stores the user the same way register does, but reports toLoginSuccess
                        // directly, without the IM sign-in that toLogin performs.
                        UserBean bean = data.getData();
                        setBeanData(bean);
                        String token = bean.getUserinfo().getUser_token();
                        SPUtils.getInstance().put(context, "SP_USERINFO", GsonUtils.getInstance().toJson(bean));
                        SPUtils.getInstance().put(context, "SP_TOKEN", token);
                        view.toLoginSuccess();
                    }
                });
    }

    @Override
    public void getCourseCate(String weight_max, String weight_min) {
        // Only the weight range comes from the caller; the two remaining filters are always passed
        // as null.
        apiService.getCourseCate(weight_max, weight_min, null, null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<List<CourseCategoryBean>>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<List<CourseCategoryBean>> basicsResponse) {
                        view.getCourseCateSuccess(basicsResponse.getData());
                    }
                });
    }

    @Override
    public void loginRegister(String account, String verification_code, String verifytype, String token) {
        // Reuses the register endpoint with its own argument layout: a fixed "1" in the third slot
        // and null for the eight trailing fields.
        apiService.register(account, verifytype, "1", verification_code, token, null, null, null, null, null, null, null, null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<UserBean>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<UserBean> data) {
                        // Nothing is stored here; the returned token goes straight to the view
                        // together with the caller's account and code.
                        UserBean bean = data.getData();
                        view.loginRegisterSuccess(bean.getUserinfo().getUser_token(), account, verification_code);
                    }
                });
    }

    /**
     * 编辑用户信息
     *
     * @param user_token      登录token
     * @param nickName        昵称
     * @param sex             性别
     * @param province        省
     * @param city            市
     * @param area            区
     * @param banner_bg_id    背景图id，逗号隔开
     * @param avatar          头像id
     * @param id_card_front   身份证正面
     */
    @Override
    public void changeUserInfo(String user_token,
                               String nickName,
                               String sex,
                               String province,
                               String city,
                               String area,
                               String banner_bg_id,
                               String avatar,
                               String id_card_front,
                               String id_card_opposit,
                               String account,
                               String password) {
        // changeUserInfo2 receives the first ten parameters. account and password are not sent;
        // they only travel back to the view on success.
        apiService.changeUserInfo2(user_token, nickName, sex, province, city, area, banner_bg_id, avatar, id_card_front, id_card_opposit)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<EditUserBean>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<EditUserBean> data) {
                        view.changeUserInfoSuccess(user_token, account, password);
                    }
                });
    }
}
