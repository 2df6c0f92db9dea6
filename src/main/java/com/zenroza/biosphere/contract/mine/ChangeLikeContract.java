/*
 * Declares a contract for loading course categories and changing the user's interest on
 * BasicsMVPContract.
 */
package com.zenroza.biosphere.contract.mine;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.common.CategoryBean;

import java.util.List;

public interface ChangeLikeContract {
    interface Presenter extends BasicsMVPContract.Presenter<View> {
        void getCourseCate();


        /**
         * The interest is passed as a single String id.
         */
        void changeInterest(String id);


    }
    interface View extends BasicsMVPContract.View{

        /**
         * Receives the categories together with a separate list of their names as Strings.
         */
        void getCateSuccess(List<CategoryBean> cateList, List<String> cateListName);

        void changeInterestSuccess();
    }

}
