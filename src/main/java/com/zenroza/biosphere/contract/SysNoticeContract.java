/*
 * Declares a system-notice presenter and a view that add no members to the BasicsMVPContract base
 * types.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;

/**
 * @desc 消息 - 系统通知
 */
public interface SysNoticeContract {
    interface SysNoticePresenter extends BasicsMVPContract.Presenter<View> {
    }

    public interface View extends BasicsMVPContract.View {
    }
}
