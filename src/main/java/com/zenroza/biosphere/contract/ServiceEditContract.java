/*
 * An empty view and presenter pair on BasicsMVPContract; all members are inherited.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;

public interface ServiceEditContract {
  interface View extends BasicsMVPContract.View{

  }
  interface ServiceEditPresenter extends BasicsMVPContract.Presenter<View>{

  }
}
