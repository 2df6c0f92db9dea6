/*
 * Pairs a status-aware view that receives a HelpBean list with a presenter, typed on it, whose
 * getHelpCenter takes one content string.
 */
package com.zenroza.biosphere.contract.mine;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.mine.HelpBean;

import java.util.List;

public interface HelpContentContract {
    interface View extends StatusContract.View {
        void getHelpCenterSuccess(List<HelpBean> helpBeanList);
    }

    interface Presenter extends StatusContract.Presenter<View> {

        void getHelpCenter(String content);
    }
}
