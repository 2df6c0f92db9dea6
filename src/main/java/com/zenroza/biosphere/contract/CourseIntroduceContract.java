/*
 * Declares an image upload presenter on BasicsMVPContract. Its view receives either the uploaded
 * image URL as a string or a failure callback with no arguments.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;

import java.io.File;
import java.util.List;

public interface CourseIntroduceContract {
    interface Presenter extends BasicsMVPContract.Presenter<View> {
        void uploadImage(List<File> fileList);
    }

    interface View extends BasicsMVPContract.View {
        void uploadImageSuccess(String url);
        void uploadImageFail();
    }
}
