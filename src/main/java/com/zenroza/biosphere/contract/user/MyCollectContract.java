package com.zenroza.biosphere.contract.user;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.entity.AllCollectBean;

/**
 * Contract for the user's collections screen.
 */
public interface MyCollectContract {

    interface View extends StatusContract.View {

        void getMyCollectSuccess(AllCollectBean data);
        void deleteCollectSuccess();
        void onFollowSuccess(int err);

    }

    interface Presenter extends StatusContract.Presenter<View> {

        void getMyCollectList(Integer cate_id, Integer list_rows, String keywords, Integer p, Integer catalog_id);
        /**
         * keywords is passed so the list can be reloaded with the same filter after deleting.
         */
        void deleteCollect(Integer collect_id, String keywords);

        /**
         * err is echoed back through onFollowSuccess.
         */
        void onFollow(int err,int uid);

    }
}
