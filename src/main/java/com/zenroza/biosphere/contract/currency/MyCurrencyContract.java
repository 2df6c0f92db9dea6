package com.zenroza.biosphere.contract.currency;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.currency.MoneyBean;
import com.zenroza.biosphere.bean.currency.UserMoneyCurrencyInfo;

import java.util.List;

/**
 * @projectName Biosphere
 * @package com.zenroza.biosphere.contract.currency
 * @description 我的银票Contract
 */
public interface MyCurrencyContract {

    /**
     * Screen side of the currency list. The user totals arrive through a callback separate from
     * the list itself.
     */
    interface View extends StatusContract.View {
        // 获取银票列表
        void getCurrencySuccess(List<MoneyBean> moneyList);
        // 获取用户银票数据
        void getUserMoneyCurrencySuccess(UserMoneyCurrencyInfo info);
    }

    /**
     * type, startTime and endTime are boxed, so a filter can be left out by passing null.
     */
    interface Presenter extends StatusContract.Presenter<View> {
        // 获取银票列表
        void getCurrency(Integer type, Long startTime, Long endTime, Integer page);
    }
}
