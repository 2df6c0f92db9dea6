/*
 * Declares the same collection loading and follow action as CollectItemContract, plus
 * deleteCollect. deleteCollect removes an item by type and a String id, and deleteCollectSuccess
 * takes no arguments.
 */
package com.zenroza.biosphere.contract.user;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.entity.AllCollectBean;

public interface MyCollectContract {

    interface View extends StatusContract.View {

        void getMyCollectSuccess(AllCollectBean data);
        void deleteCollectSuccess();
        void onFollowSuccess(int err);

    }

    interface Presenter extends StatusContract.Presenter<View> {

        void getMyCollectList(Integer userId, Integer type, String content, Integer page, Integer pageSize);
        void deleteCollect(Integer type, String id);

        void onFollow(int err,int uid);

    }
}
