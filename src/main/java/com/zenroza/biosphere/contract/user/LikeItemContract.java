/*
 * MVP pair that pages through a user's likes by type and text content and removes one like.
 * delLike takes the id as a String, while paging uses primitive ints that cannot be null.
 */
package com.zenroza.biosphere.contract.user;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.user.UserLikeList;

public interface LikeItemContract {

    interface View extends StatusContract.View {

        void getUserLikeListSuccess(UserLikeList data);
        void delLikeItemSuccess();

    }

    interface Presenter extends StatusContract.Presenter<View> {

        void getUserLikeList(int page, int pageSize, int userId, int type, String content);
        void delLike(int type, String id);

    }
}
