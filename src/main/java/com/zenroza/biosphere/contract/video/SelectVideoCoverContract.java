/*
 * Declares an empty view and presenter pair that adds nothing to the basic MVP contract.
 */
package com.zenroza.biosphere.contract.video;

import com.zenroza.base.contract.BasicsMVPContract;

public interface SelectVideoCoverContract {
	interface View extends BasicsMVPContract.View {
		
	}
	
	interface Presenter extends BasicsMVPContract.Presenter<View> {
	}
}
