/*
 * Pairs a view that receives one content string with a presenter, typed on that view, whose
 * getContent takes no arguments.
 */
package com.zenroza.biosphere.contract.mine;

import com.zenroza.base.contract.BasicsMVPContract;

/**
 * @description <p>
 * 所有等级
 */
public interface AllLevelContract {
    interface View extends BasicsMVPContract.View {
        void getContent(String content);
    }

    interface AllLevelPresenter extends BasicsMVPContract.Presenter<View> {
        void getContent();
    }
}
