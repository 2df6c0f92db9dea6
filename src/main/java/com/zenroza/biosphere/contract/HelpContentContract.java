/*
 * Declares a no-argument presenter call on StatusContract, paired with a view callback that
 * receives a HelpCenterBean.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.HelpCenterBean;

public interface HelpContentContract {
    interface Presenter extends StatusContract.Presenter<View> {
        void getHelpCenter();
    }

    interface View extends StatusContract.View {

        void getHelpCenterSuccess(HelpCenterBean bean);
    }
}
