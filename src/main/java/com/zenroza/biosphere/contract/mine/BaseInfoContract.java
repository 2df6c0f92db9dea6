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
         * @param format    头像
         * @param isSetting 是否打开声音 1打开 0 关闭
         * @param sex       性别：1男，2女
         * @param dateTime  生日时间戳
         * @param adrr      地区
         * @param info      简介
         * @param job       职业
         */
        void editUserInfo(String format, String isSetting, int sex, String dateTime, String adrr, String info, String job);

    }
    interface View extends BasicsMVPContract.View{
        void uploadAllImageSuccess(String imagUrl);

        void uploadHeaderImageSuccess(String imagUrl);

        void editUserInfoSuccess();
    }
}
