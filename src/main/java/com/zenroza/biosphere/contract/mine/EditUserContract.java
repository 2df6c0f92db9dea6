/*
 * Pairs a status-aware view with a presenter typed on it for editing a profile. The uploads take
 * File objects and report back path strings. editUserInfo takes avatar as a string rather than a
 * File, alongside the other fields and an int sex.
 */
package com.zenroza.biosphere.contract.mine;

import com.zenroza.base.bean.UserInfoBean;
import com.zenroza.base.contract.StatusContract;

import java.io.File;
import java.util.List;

public interface EditUserContract {
    interface View extends StatusContract.View {
        void getMyUserInfoSuccess(UserInfoBean userInfoBean);

        void uploadHeaderImageSuccess(String path);

        void uploadAllImageSuccess(String path);

        void editUserInfoSuccess();
    }

    interface EditUserPresenter extends StatusContract.Presenter<View> {

        void uploadHeaderImage(File file);

        void uploadIntroductionImage(List<File> files);

        void editUserInfo(String realName, String avatar, int sex, String birthday, String categoryIds, String introduction, String school);
    }
}
