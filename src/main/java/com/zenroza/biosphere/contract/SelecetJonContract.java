/*
 * An empty pair on BasicsMVPContract whose presenter is named SelectJobPresenter; all members are
 * inherited.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;

public interface SelecetJonContract {
  interface View extends BasicsMVPContract.View{

  }
  interface SelectJobPresenter extends BasicsMVPContract.Presenter<View>{

  }
}
