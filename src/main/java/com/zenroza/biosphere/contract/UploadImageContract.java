/*
 * Declares an image-upload presenter that takes an ArrayList of files and a view whose
 * uploadSuccess callback carries no data. Both are built on BasicsMVPContract.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;

import java.io.File;
import java.util.ArrayList;

/**
 * @desc 图片上传
 */
public interface UploadImageContract {
    interface UploadImagePresenter extends BasicsMVPContract.Presenter<UploadImageContract.View> {
        void uploadImage(ArrayList<File> images);
    }

    public interface View extends BasicsMVPContract.View {
        void uploadSuccess();
    }
}
