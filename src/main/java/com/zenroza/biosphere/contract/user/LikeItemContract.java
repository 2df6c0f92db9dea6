package com.zenroza.biosphere.contract.user;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.user.UserLikeList;

/**
 * Contract for one tab of the user's likes list.
 */
public interface LikeItemContract {

    interface View extends StatusContract.View {

        void getUserLikeListSuccess(UserLikeList data);
        void delLikeItemSuccess();

    }

    interface Presenter extends StatusContract.Presenter<View> {

        void getUserLikeList(int p, int cid, int is_paging, int list_rows, String keywords);
        /**
         * keywords is passed so the list can be reloaded with the same filter after deleting.
         */
        void delLike(int likeId, String keywords);

    }
}
