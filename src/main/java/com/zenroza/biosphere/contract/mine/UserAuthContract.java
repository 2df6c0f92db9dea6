/*
 * Pairs a status-aware view with a presenter typed on it for identity checks. Images are uploaded
 * with a type string and reported back as a URL plus imageType, and the submitted result comes
 * back as a RealNameAuthBean.
 */
package com.zenroza.biosphere.contract.mine;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.mine.RealNameAuthBean;

import java.io.File;
import java.util.List;

/**
 * @description <p>
 * 实名认证
 */
public interface UserAuthContract {
    interface View extends StatusContract.View {
        void getUserAuthSuccess(RealNameAuthBean typeMessageBean);
        void upLoadImageSuccess(String fileUrl, String imageType);

        /**
         * This is a no-argument overload beside the one taking RealNameAuthBean, so an
         * implementing view must provide both.
         */
        void getUserAuthSuccess();
    }
    interface Presenter extends StatusContract.Presenter<View> {
        void upLoadImage(String type, List<File> file);
        /**
         * Takes the URL returned by upLoadImage as frontImageBase, not a file.
         */
        void userAuth(String name, String cardNumber, String frontImageBase);
    }

}
