/*
 * Declares a withdrawal contract on StatusContract, with one Presenter request and View callbacks
 * for user info and for application success.
 */
package com.zenroza.biosphere.contract.currency;

import com.zenroza.base.bean.UserInfoBean;
import com.zenroza.base.contract.StatusContract;

public interface TakeCashContract {
    interface Presenter extends StatusContract.Presenter<View> {
        /**
         * 申请提现
         *
         * @param amount      提现金额
         * @param accountType 提现账户类型
         */
        void addWithdraw(String amount, Integer accountType);
    }
    interface View extends StatusContract.View {
        // 获取用户信息成功
        void getUserInfoSuccess(UserInfoBean userInfo);

        // 申请提现成功
        void applyTakeCashSuccess();
    }
}
