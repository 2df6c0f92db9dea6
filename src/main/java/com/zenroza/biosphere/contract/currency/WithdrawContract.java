/*
 * Models the withdrawal screen. The presenter reads a system setting by key, submits a withdrawal
 * and checks mute status, and each step is answered by a View success callback.
 */
package com.zenroza.biosphere.contract.currency;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.currency.MyWithdrawInfo;
import com.zenroza.biosphere.bean.user.BannedInfo;

/**
 * @projectName Biosphere
 * @package com.zenroza.biosphere.contract.currency
 * @description 提现Contract
 */
public interface WithdrawContract {

    interface View extends StatusContract.View {
        // 获取系统提现与费率
        void getSystemInfoSuccess(String value);
        // 申请提现是否成功
        void applyTakeCashSuccess();
        // 获取用户提现讯息
        void getMyWithdrawInfoSuccess(MyWithdrawInfo myWithdrawInfo);
        // 获取禁言信息成功
        void getBannedInfoSuccess(BannedInfo bannedInfo);
    }

    /**
     * addWithdraw sends the amount as a String and the account id as a boxed Integer. Here
     * getBannedInfo is void and answers through getBannedInfoSuccess, instead of returning an
     * Observable.
     */
    interface Presenter extends StatusContract.Presenter<View> {
        // 获取系统提现与费率
        void getSystemInfo(String key);
        // 申请提现
        void addWithdraw(String amount, Integer withdrawAccountId);
        // 获取禁言信息
        void getBannedInfo();
    }

}
