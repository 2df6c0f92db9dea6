/*
 * Connects the user real-name certification presenter to its view. Submission takes a name, a card
 * number and two card image strings, and uploads are requested separately. All requests return
 * void, so results arrive only through the View callbacks.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.UserCertificationBean;

import java.io.File;
import java.util.List;

public interface UserCertificationContract {
    interface Presenter extends StatusContract.Presenter<View>{
        void userCertification(String username,
                              String card_number,
                              String card_imgs_one,
                              String card_imgs_two);
        /**
         * Both this request and upLoadImageSuccess carry a type string, so a view can match a
         * returned url to the type it asked for.
         */
        void upLoadImage(String type,
                         List<File> files);

    }
    interface View extends StatusContract.View{
        void userCertificationSuccess(UserCertificationBean bean);
        void setUserSuccess(UserCertificationBean bean);
        void userAuthSuccess();
        void upLoadImageSuccess(String url, String type);
    }
}
