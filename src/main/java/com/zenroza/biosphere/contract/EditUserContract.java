/*
 * Declares the presenter and view for editing a user profile on StatusContract. The presenter
 * uploads image file lists and submits profile fields as positional strings. The view receives an
 * EditUserBean for edit and info results, or an avatar string for either upload.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.EditUserBean;

import java.io.File;
import java.util.List;

public interface EditUserContract {
    interface EditUserPresenter extends StatusContract.Presenter<View> {

        void upLoadHeaderImage(List<File> fileList);

        void editUserInfo(String token, String nickname, String realName, String gender, String birthday, String signature, String school, String major);

        void upLoadAllImage(List<File> fileList);
    }

    interface View extends StatusContract.View {
        void editUserInfoSuccess(EditUserBean editUserBean);

        void getUserInfoSuccess(EditUserBean editUserBean);

        void upLoadHeaderImageSuccess(String avatar);

        void upLoadAllImageSuccess(String avatar);
    }
}
