/*
 * Declares a like-message presenter and a view that add no members to the BasicsMVPContract base
 * types.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;

/**
 * @desc 消息-点赞
 */
public interface SysLikeContract {
    interface MsgLikePresenter extends BasicsMVPContract.Presenter<View> {
    }

    public interface View extends BasicsMVPContract.View {
    }
}
