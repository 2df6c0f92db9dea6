/*
 * Declares a system-message presenter and a view that add no members to the BasicsMVPContract base
 * types.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;

/**
 * @desc 系统通知消息
 */
public interface SystemMsgContract {
    interface SysMsgPresenter extends BasicsMVPContract.Presenter<View> {
    }

    public interface View extends BasicsMVPContract.View {
    }
}
