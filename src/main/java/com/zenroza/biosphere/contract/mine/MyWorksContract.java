package com.zenroza.biosphere.contract.mine;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.entity.AllWorksBean;

/**
 * @description <p>
 * 我的作品
 */
public interface MyWorksContract {
    /**
     * Works list with filters and deletion.
     */
    interface View extends StatusContract.View {

        void getMyWorksSuccess(AllWorksBean allWorksBean);

        void deleteWorksSuccess();
    }

    interface Presenter extends StatusContract.Presenter<View> {

        /**
         * All filters are nullable; page selects which page of results is returned.
         */
        void getMyWorks(Integer page, Integer status, String keyWords, Integer type,Integer videoType);

        /**
         * Deletion needs a type along with the id to identify the kind of work.
         */
        void deleteWorks(Integer type, String id);
    }

}
