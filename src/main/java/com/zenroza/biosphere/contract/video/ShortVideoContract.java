/*
 * Pairs the presenter's argument-free getMyInfo request with a view callback that receives a
 * UserInfoBean.
 */
package com.zenroza.biosphere.contract.video;

import com.zenroza.base.bean.UserInfoBean;
import com.zenroza.base.contract.BasicsMVPContract;

public interface ShortVideoContract {
	interface View extends BasicsMVPContract.View {
		void getMyInfoSuccess(UserInfoBean userInfoBean);
	}
	
	interface Presenter extends BasicsMVPContract.Presenter<View> {
		void getMyInfo();
	}
}
