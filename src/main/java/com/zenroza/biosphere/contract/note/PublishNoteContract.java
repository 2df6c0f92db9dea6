/*
 * Declares a single publish call that takes content, an Integer type, a title and a list of files,
 * and a no-argument success callback on the view.
 */
package com.zenroza.biosphere.contract.note;

import com.zenroza.base.contract.BasicsMVPContract;

import java.io.File;
import java.util.List;

public interface PublishNoteContract {
    interface Presenter extends BasicsMVPContract.Presenter<PublishNoteContract.View> {
        void publishNote(String content, Integer type, String title, List<File> cover);
    }

    interface View extends BasicsMVPContract.View {
        void publishNoteSuccess();
    }
}
