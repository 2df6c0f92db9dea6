package com.zenroza.biosphere.contract.user;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.entity.AllCollectBean;

/**
 * Contract for one collection tab, with follow support.
 */
public interface CollectItemContract {

    interface View extends StatusContract.View {

        void getMyCollectSuccess(AllCollectBean data);
        /**
         * err is the value the caller passed to onFollow, echoed back so the view knows which
         * follow state to apply.
         */
        void onFollowSuccess(int err);

    }

    interface Presenter extends StatusContract.Presenter<View> {

        void getMyCollect(Integer cate_id, Integer list_rows, String keywords, Integer p, Integer catalog_id);
        void onFollow(int err,int uid);

    }
}
