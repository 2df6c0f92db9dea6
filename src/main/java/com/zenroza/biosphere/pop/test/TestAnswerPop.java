/*
 * Bottom sheet with an emoji-capable text box for writing a test answer. The box starts with the
 * given text and the cursor at its end. Every edit is reported to the listener, and save passes
 * along the box's current content. An expand icon switches the box between 15 and 3 lines.
 * answerText is updated after every edit, so it matches the box while the sheet is open.
 */
package com.zenroza.biosphere.pop.test;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.emoji2.widget.EmojiEditText;

import com.lxj.xpopup.core.BottomPopupView;
import com.zenroza.biosphere.R;

public class TestAnswerPop extends BottomPopupView {
    /**
     * Must not be null, because init reads its length to place the cursor; the one-argument
     * constructor passes an empty string.
     */
    private String answerText = "";
    private EmojiEditText emojiEditText;
    private ImageView ivExpand;
    private TextView tvSaveAnswer;

    private boolean isExpand;

    OnAnswerPopClickListener listener;

    public void setListener(OnAnswerPopClickListener listener) {
        this.listener = listener;
    }

    public TestAnswerPop(@NonNull Context context) {
        this(context, "");
    }


    public TestAnswerPop(@NonNull Context context, String answerText) {
        super(context);
        this.answerText = answerText;
    }

    @Override
    protected void init() {
        super.init();
        emojiEditText = findViewById(R.id.eet_answer);
        // The text is set before the watcher is added, so the starting value is not reported as an
        // edit.
        emojiEditText.setText(answerText);
        emojiEditText.setSelection(answerText.length());
        emojiEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every change, including each keystroke, so the listener receives the
                // whole text each time, not just the part that changed.
                answerText = s.toString();
                if (listener != null) {
                    listener.onTextChanged(answerText);
                }
            }
        });

        ivExpand = findViewById(R.id.iv_expand);

        tvSaveAnswer = findViewById(R.id.tv_save_answer);
        tvSaveAnswer.setOnClickListener(view -> {
            // Reads the box directly rather than answerText; after any edit both hold the same
            // text.
            String content = emojiEditText.getText().toString();
            // 设置答案
            if (listener != null) {
                listener.onSaveAnswerClick(content);
            }
        });

        ivExpand.setOnClickListener(view -> {
            // isExpand starts false, so the first tap switches to 15 lines and shows the reduce
            // icon.
            isExpand = !isExpand;
            if (isExpand) {
                emojiEditText.setLines(15);
                emojiEditText.setMaxLines(15);
                ivExpand.setImageResource(R.mipmap.reduce);
            } else {
                emojiEditText.setLines(3);
                ivExpand.setImageResource(R.mipmap.expand);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_test_answer;
    }

    public interface OnAnswerPopClickListener {
        void onSaveAnswerClick(String answerText);
        void onTextChanged(String answerText);
    }
}
