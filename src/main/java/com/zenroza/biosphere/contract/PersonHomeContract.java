/*
 * An empty view and presenter pair on BasicsMVPContract. Its presenter shares the name
 * PersonDetailPresenter with the one in PersonDetailContract, so references need the outer
 * interface name.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;

public interface PersonHomeContract {
    interface View extends BasicsMVPContract.View {

    }

    interface PersonDetailPresenter extends BasicsMVPContract.Presenter<View> {

    }
}
