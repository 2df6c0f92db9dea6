/*
 * MVP pair for paging a user's works into an AllWorksBean, filtered by type and text content.
 * Unlike WorksItemContract, it extends BasicsMVPContract rather than StatusContract.
 */
package com.zenroza.biosphere.contract.user;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.entity.AllWorksBean;

public interface OtherWorksContract {

    interface View extends BasicsMVPContract.View {

        void getMyWorksSuccess(AllWorksBean data);

    }

    interface Presenter extends BasicsMVPContract.Presenter<View> {

        /**
         * userId selects whose works are loaded.
         */
        void getMyWorks(Integer userId, Integer type, String content, Integer page, Integer pageSize);

    }
}
