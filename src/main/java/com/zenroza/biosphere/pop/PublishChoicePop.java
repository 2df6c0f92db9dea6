/*
 * Offers four publish choices and maps each one to a type constant. A tap dismisses the pop and
 * passes the type to OnPublishClickListener. The caller can then hand that type to
 * openPublishScreen, which launches the matching screen. The constants are the only link between
 * the two, so a new choice needs both a click wiring in initData and a case in the switch.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

import com.zenroza.biosphere.App;
import com.zenroza.biosphere.databinding.LayoutPublishPopBinding;
import com.zenroza.biosphere.view.docs.activity.PublishDocsActivity;
import com.zenroza.biosphere.view.note.activity.PublishNoteActivity;
import com.zenroza.biosphere.view.question.activity.PublishQuestionActivity;
import com.zenroza.biosphere.view.video.activity.ShortVideoActivity;

/**
 * The publish choices of the main screen: a note, a question, a video or documents. Each choice
 * dismisses the popup and hands its type to the listener; the close button only dismisses.
 */
public class PublishChoicePop extends BasePopup {

    /**
     * Type codes passed to onPublish and accepted by openPublishScreen.
     */
    public static final int TYPE_NOTE = 1;
    public static final int TYPE_QUESTION = 2;
    public static final int TYPE_VIDEO = 3;
    public static final int TYPE_DOCS = 4;

    private LayoutPublishPopBinding binding;

    private OnPublishClickListener listener;

    public PublishChoicePop(Activity activity) {
        super(activity, 0);
    }

    public void setOnPublishClickListener(OnPublishClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindView() {
        binding = LayoutPublishPopBinding.inflate(LayoutInflater.from(mActivity));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
        // Close only dismisses and never reaches the listener.
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.llPublishNote.setOnClickListener(v -> choose(TYPE_NOTE));
        binding.llPublishQuestion.setOnClickListener(v -> choose(TYPE_QUESTION));
        binding.llPublishVideo.setOnClickListener(v -> choose(TYPE_VIDEO));
        binding.llPublishDocs.setOnClickListener(v -> choose(TYPE_DOCS));
    }

    private void choose(int type) {
        // Closes first, so a listener that opens a new screen does so with the pop already gone.
        dismiss();
        if (listener != null) {
            listener.onPublish(type);
        }
    }

    /**
     * Opens the publish screen of the chosen type. The video is recorded or picked first; that
     * screen hands it to PublishVideoActivity.
     */
    public static void openPublishScreen(Context context, int type) {
        // Any other type launches nothing.
        switch (type) {
            case TYPE_NOTE:
                App.launch(context, PublishNoteActivity.class);
                break;
            case TYPE_QUESTION:
                App.launch(context, PublishQuestionActivity.class);
                break;
            case TYPE_VIDEO:
                App.launch(context, ShortVideoActivity.class);
                break;
            case TYPE_DOCS:
                App.launch(context, PublishDocsActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Receives one of the TYPE_ constants.
     */
    public interface OnPublishClickListener {
        void onPublish(int type);
    }
}
