/*
 * Connects a withdrawal presenter to its view. applyTakeCash takes an int type and a string amount
 * and returns void, so its outcome arrives only through the View callbacks.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.TakeCashBean;

public interface TakeCashContract {
    interface Presenter extends StatusContract.Presenter<View>{
       void applyTakeCash(int type,String amount);
    }
    interface View extends StatusContract.View{
        void applyTakeCashSuccess();
        void takeCashSuccess(TakeCashBean bean);
    }
}
