/*
 * An empty view and presenter pair on BasicsMVPContract; members come only from the base types.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;

public interface OfferDetailContract {
  interface View extends BasicsMVPContract.View{

  }
  interface OfferDetailPresenter extends BasicsMVPContract.Presenter<View>{

  }
}
