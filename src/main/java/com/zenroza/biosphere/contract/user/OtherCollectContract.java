package com.zenroza.biosphere.contract.user;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.entity.AllCollectBean;

/**
 * Contract for listing collected items with paging, a name filter, a category and a sort.
 */
public interface OtherCollectContract {
	interface View extends BasicsMVPContract.View {
		void getMyCollectSuccess(AllCollectBean allCollectBean);
	}
	
	interface Presenter extends BasicsMVPContract.Presenter<View> {
		/**
		 * userId, type and content narrow the page that is returned.
		 */
		void getMyCollect(Integer userId,Integer type,String content,Integer page,Integer pageSize);
	}
}
