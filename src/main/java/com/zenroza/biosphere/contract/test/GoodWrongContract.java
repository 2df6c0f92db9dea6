/*
 * Fetches category beans for a given type; getCateList returns nothing, so the list reaches the
 * view through getCateListSuccess.
 */
package com.zenroza.biosphere.contract.test;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.test.GoodWrongCateBean;

import java.util.List;

public interface GoodWrongContract {

    interface Presenter extends StatusContract.Presenter<View> {

        void getCateList(int type);

    }

    interface View extends StatusContract.View {

        void getCateListSuccess(List<GoodWrongCateBean> goodWrongCateBeans);

    }
}
