/*
 * MVP pair built on StatusContract that loads one page of a user's collections into an
 * AllCollectBean, filtered by type and a text content. It also has a follow action, and
 * onFollowSuccess receives an int err.
 */
package com.zenroza.biosphere.contract.user;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.entity.AllCollectBean;

public interface CollectItemContract {

    interface View extends StatusContract.View {

        void getMyCollectSuccess(AllCollectBean data);
        void onFollowSuccess(int err);

    }

    interface Presenter extends StatusContract.Presenter<View> {

        void getMyCollect(Integer userId, Integer type, String content, Integer page, Integer pageSize);
        void onFollow(int err,int uid);

    }
}
