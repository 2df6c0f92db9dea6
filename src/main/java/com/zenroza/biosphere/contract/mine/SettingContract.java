/*
 * Pairs a view with a presenter typed on Veiw for logout and for getAppMessages. getAppMessages
 * answers with an UpdateInfoBean, while logout success carries no data.
 */
package com.zenroza.biosphere.contract.mine;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.download.UpdateInfoBean;

/**
 * @description <p>
 * 设置
 */
public interface SettingContract {

    interface Veiw extends BasicsMVPContract.View {

        void logoutSuccess();

        void getAppMessagesSuccess(UpdateInfoBean updateInfoBean);
    }

    interface Presenter extends BasicsMVPContract.Presenter<Veiw> {

        void logout();

        void getAppMessages();
    }
}
