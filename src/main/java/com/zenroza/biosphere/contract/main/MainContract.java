/*
 * Pairs a view with a presenter typed on it for three requests. getAppMessages answers with an
 * UpdateInfoBean, gatBannedInfo takes an int type and answers with an int code plus BannedInfo,
 * and addUserRegId takes one string.
 */
package com.zenroza.biosphere.contract.main;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.download.UpdateInfoBean;
import com.zenroza.biosphere.bean.user.BannedInfo;

public interface MainContract {
    interface View extends BasicsMVPContract.View {
        void getAppMessagesSuccess(UpdateInfoBean updateInfoBean);

        void getBannedInfoSuccess(int code, BannedInfo bannedInfo);

        void onAddUserRegIdSuccess();
    }

    interface MainPresenter extends BasicsMVPContract.Presenter<View> {

        void getAppMessages();

        void gatBannedInfo(int type);

        void addUserRegId(String msg);
    }
}
