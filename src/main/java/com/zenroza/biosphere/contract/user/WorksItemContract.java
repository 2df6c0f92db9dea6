package com.zenroza.biosphere.contract.user;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.entity.AllWorksBean;

/**
 * Contract for one works tab with paging.
 */
public interface WorksItemContract {

    interface View extends StatusContract.View {

        void getMyWorksSuccess(AllWorksBean data);

    }

    interface Presenter extends StatusContract.Presenter<View> {

        /**
         * The parameter order differs from OtherWorksContract, and p comes last here.
         */
        void getMyWorks(Integer clear_pattern_id, Integer name, String keywords, Integer list_rows,  Integer p);

    }
}
