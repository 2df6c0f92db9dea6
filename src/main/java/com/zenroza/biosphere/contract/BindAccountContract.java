/*
 * Defines image upload, loading an account by type and binding an account, each with a view
 * callback for its result.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.BindAccountBean;

import java.io.File;
import java.util.List;

public interface BindAccountContract {

    interface View extends BasicsMVPContract.View {
        void upLoadImageSuccess(String imagePath);

        void getAccountSuccess(BindAccountBean bindAccountBean);

        /**
         * Image upload is the only request here with a failure callback.
         */
        void upLoadImageFail();

        void bindAccountSuccess();
    }

    interface Presenter extends BasicsMVPContract.Presenter<View> {
        void upLoadImage(List<File> fileList);
        void getAccount(String type);
        /**
         * All four values, collection_code included, are passed as strings.
         */
        void bindAccount(String type, String account, String realname, String collection_code);
    }
}
