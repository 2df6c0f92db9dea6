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
         * The url returned here is the cover value later passed to publishVideo.
         */
        void uploadImageSuccess(String url);
    }

    interface Presenter extends BasicsMVPContract.Presenter<PublishVideoContract.View> {
        void checkWords(String title, String text);

        /**
         * The saveStatus sets how the publish is saved; imgWwhere and videoWhere are passed on as
         * given.
         */
        void publishVideo(String title, Integer circleId, String description, String cover,
                          String uri, Integer saveStatus, int imgWwhere, int videoWhere);

        void uploadImage(File file);
    }
}
