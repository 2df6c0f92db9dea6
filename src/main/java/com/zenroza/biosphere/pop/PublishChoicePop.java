package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.view.LayoutInflater;

import com.zenroza.biosphere.databinding.LayoutPublishPopBinding;

/**
 * The publish choices of the main screen: a note, a question, a video or documents. Each choice
 * dismisses the popup and hands its type to the listener; the close button only dismisses.
 */
public class PublishChoicePop extends BasePopup {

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
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.llPublishNote.setOnClickListener(v -> choose(TYPE_NOTE));
        binding.llPublishQuestion.setOnClickListener(v -> choose(TYPE_QUESTION));
        binding.llPublishVideo.setOnClickListener(v -> choose(TYPE_VIDEO));
        binding.llPublishDocs.setOnClickListener(v -> choose(TYPE_DOCS));
    }

    private void choose(int type) {
        dismiss();
        if (listener != null) {
            listener.onPublish(type);
        }
    }

    public interface OnPublishClickListener {
        void onPublish(int type);
    }
}
