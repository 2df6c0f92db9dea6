/*
 * Pairs a view that receives a UserInfoBean with a presenter typed on it. getShareUrl has no
 * matching callback in this view.
 */
package com.zenroza.biosphere.contract.mine;

import com.zenroza.base.bean.UserInfoBean;
import com.zenroza.base.contract.BasicsMVPContract;

public interface MineContract {
    interface View extends BasicsMVPContract.View {

        void getMyInfoSuccess(UserInfoBean userInfoBean);

    }

    interface MinePresenter extends BasicsMVPContract.Presenter<View> {

        void getMyInfo();

        void getShareUrl();
    }
}
