/*
 * Defines uploading of header images and other images as lists of files, and the update of user
 * profile fields, each with its own success callback.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;

import java.io.File;
import java.util.List;

public interface BaseInfoContract {

    interface View extends BasicsMVPContract.View {
        void upLoadHeaderImageSuccess(String imagePath);

        void upLoadAllImageSuccess(String paramsValue);

        void changeUserInfoSuccess(String userName, String sexName, String birthday);
    }

    interface Presenter extends BasicsMVPContract.Presenter<View> {
        /**
         * The header upload reports back one image path. The upload of all images reports back one
         * paramsValue string.
         */
        void upLoadHeaderImage(List<File> fileList);
        void upLoadAllImage(List<File> fileList);
        /**
         * Takes twelve strings in a fixed order, so swapping two arguments still compiles. The
         * success callback returns only the name, the sex name and the birthday.
         */
        void changeUserInfo(String params, String token, String avatar, String backgroundf, String application, String birthday, String brief, String education, String last_school, String nickname, String position, String sex);
    }
}
