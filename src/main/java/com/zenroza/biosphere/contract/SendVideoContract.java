/*
 * Video-publishing contract on BasicsMVPContract. The presenter loads categories, uploads images,
 * fetches a video signature for files, and sends the video metadata. The view receives categories,
 * an image URL with its cover, a SignBean, or a no-argument send callback.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.CourseCategoryBean;
import com.zenroza.biosphere.bean.upload.SignBean;

import java.io.File;
import java.util.List;

public interface SendVideoContract {
    interface Presenter extends BasicsMVPContract.Presenter<View> {
        void getCourse(String url, String categoryId);

        /**
         * Takes only Strings (ids, title, introduction, price, value) and no Files, so media goes
         * through upLoadImage and getVideoSign.
         */
        void sendVideo(String courseId, String courseCategoryId, String title, String introduction, String price, String value);

        void upLoadImage(List<File> fileList);

        void getVideoSign(List<File> fileList);
    }

    interface View extends BasicsMVPContract.View {
        void getCourseSuccess(List<CourseCategoryBean> data);

        void sendVideoSuccess();

        /**
         * Returns two Strings, the image URL first and the cover second.
         */
        void upLoadImageSuccess(String imgUrl, String cover);

        void getVideoSignSuccess(SignBean signBean);
    }
}
