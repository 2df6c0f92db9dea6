package com.zenroza.biosphere.contract.video;

import com.zenroza.base.contract.BasicsMVPContract;

import java.io.File;

/**
 * Contract for publishing a video; words are checked first, then the cover image is uploaded, then
 * the video is published.
 */
public interface PublishVideoContract {
    interface View extends BasicsMVPContract.View {
        void checkWordsSuccess();

        void publishVideoSuccess();

        /**
         * The url returned here is the thumbImage value later passed to publishVideo.
         */
        void uploadImageSuccess(String url);
    }

    interface Presenter extends BasicsMVPContract.Presenter<PublishVideoContract.View> {
        void checkWords(String title, String text);

        /**
         * seconds, width and height are passed on as given.
         */
        void publishVideo(String title, Integer cateId, String remark, String videoPath,
                          String thumbImage, Integer seconds, int width, int height);

        void uploadImage(File file);
    }
}
