package com.zenroza.biosphere.contract.currency;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.entity.BindInfoBean;

/**
 * Contract for binding a payment account to the user.
 */
public interface BindUserAccountContract {

    interface View extends BasicsMVPContract.View{
        //获取绑定信息
        void getBindInfoSuccess(BindInfoBean bindInfoBean);

        //绑定支付账号
        void bindInfoSuccess();
    }

    /**
     * bindAccount here takes only a type and a code. That is narrower than the bindAccount in
     * BindAccountContract.
     */
    interface Presenter extends BasicsMVPContract.Presenter<View>{
        //获取绑定用户支付账号信息
        void getUserBindInfo();

        //绑定支付账号
        void bindAccount(Integer type,String code);
    }
}
