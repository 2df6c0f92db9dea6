/*
 * MVP pair built on StatusContract that pages a user's works into an AllWorksBean by userId, type
 * and text content. Its getMyWorks signature matches the one in OtherWorksContract.
 */
package com.zenroza.biosphere.contract.user;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.entity.AllWorksBean;

public interface WorksItemContract {

    interface View extends StatusContract.View {

        void getMyWorksSuccess(AllWorksBean data);

    }

    interface Presenter extends StatusContract.Presenter<View> {

        void getMyWorks(Integer userId, Integer type, String content, Integer page,  Integer pageSize);

    }
}
