/*
 * Settings contract on BasicsMVPContract. The view is named Veiw, and the presenter's type
 * parameter refers to that spelling. The presenter fetches app messages, returned as an
 * UpdateAppBean, and logs out.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.UpdateAppBean;

public interface SettingContract {
  interface Veiw extends BasicsMVPContract.View{
    void getAppMessagesSuccess(UpdateAppBean updateAppBean);
    void  logoutSuccess();
  }
  interface SettingPresenter extends BasicsMVPContract.Presenter<Veiw>{
    void getAppMessages();
    void logout();

  }
}
