/*
 * Pairs a presenter request that loads one test by id with the view callback that receives its
 * detail bean.
 */
package com.zenroza.biosphere.contract.search;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.search.TestBeanDetail;

public interface SingleTestContract {
	interface View extends BasicsMVPContract.View {
		void getTestInfoSuccess(TestBeanDetail testBeanDetail);

	}
	
	interface Presenter extends BasicsMVPContract.Presenter<View> {
		void getTestInfo(Integer testId);
	}
}
