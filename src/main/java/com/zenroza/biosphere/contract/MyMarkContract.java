/*
 * An empty view and presenter pair built on BasicsMVPContract; every member comes from the base
 * types.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;

public interface MyMarkContract {
    interface View extends BasicsMVPContract.View{

    }
    interface MyMarkPresenter extends BasicsMVPContract.Presenter<View>{

    }
}
