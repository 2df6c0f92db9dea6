package com.zenroza.biosphere.contract.mine;

import com.zenroza.base.contract.BasicsMVPContract;

import java.io.File;
import java.util.List;

public interface BaseInfoContract {

    interface Presenter extends BasicsMVPContract.Presenter<View> {
        void uploadHeaderImage(File file);

        /**
         * Takes several files, while uploadAllImageSuccess reports a single URL string.
         */
        void uploadAllImages(List<File> files);

        /**
         * @param headImg         头像
         * @param userName        昵称
         * @param sex             性别：1男，2女
         * @param birthYear       出生年份
         * @param province        地区
         * @param introduction    简介
         * @param introductionImg 简介图片
         */
        void editUserInfo(String headImg, String userName, int sex, String birthYear, String province, String introduction, String introductionImg);

    }
    interface View extends BasicsMVPContract.View{
        void uploadAllImageSuccess(String imagUrl);

        void uploadHeaderImageSuccess(String imagUrl);

        void editUserInfoSuccess();
    }
}
