/*
 * An empty view and presenter pair on BasicsMVPContract; all members are inherited.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;

public interface PersonInfoContract {
  interface View extends BasicsMVPContract.View{
  }
  interface PersonInfoPresenter extends BasicsMVPContract.Presenter<View>{
  }
}
