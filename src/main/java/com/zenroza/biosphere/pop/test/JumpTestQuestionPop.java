/*
 * Bottom sheet where the user types a question number to jump to, which is passed to a listener on
 * confirm. The total shown after the field comes from the constructor or from setCount, and
 * setCurIndex pre-fills the field. Confirming does not close the sheet; only the back icon does.
 */
package com.zenroza.biosphere.pop.test;

import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.ruffian.library.widget.RTextView;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.listener.FastClickListener;

public class JumpTestQuestionPop extends BottomPopupView {
    private ImageView ivBack;
    private RTextView btnSure;
    private EditText etPage;
    private TextView tvCount;
    /**
     * Total question count shown in the label; with a count of 20 the label reads "/ 20题".
     */
    private int mCount = 0;


    private OnJumpEventListener listener;

    public void setListener(OnJumpEventListener listener) {
        this.listener = listener;
    }

    public JumpTestQuestionPop(@NonNull Context context) {
        super(context);
    }

    public JumpTestQuestionPop(@NonNull Context context, int count) {
        super(context);
        mCount = count;
    }

    @Override
    protected void onCreate() {
        ivBack = findViewById(R.id.iv_back);
        btnSure = findViewById(R.id.tv_sure);
        etPage = findViewById(R.id.et_page);
        tvCount = findViewById(R.id.tv_count);
        tvCount.setText("/ " + mCount + "题");
        btnSure.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                String page = etPage.getText().toString();
                // An empty field sends nothing. Non-digit or too-large input sends nothing either,
                // and the number is not checked against mCount.
                if (!page.isEmpty()) {
                    int nPage;
                    try {
                        nPage = Integer.parseInt(page);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    if (listener != null) {
                        // Zero and negative numbers are passed through as typed, so "-3" sends -3.
                        listener.onJumpSure(nPage);
                    }
                }
            }
        });

        ivBack.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                dismiss();
            }
        });
    }

    /**
     * Needs onCreate to have run first, because tvCount is only assigned there; until then it is
     * null.
     */
    public void setCount(int count) {
        mCount = count;
        tvCount.setText("/ " + mCount + "题");
    }

    public void setCurIndex(int nPage) {
        // Fills the field with the number as text, so 7 gives "7", and confirming without editing
        // sends 7 back. Like setCount, this needs onCreate to have looked up etPage.
        etPage.setText(String.valueOf(nPage));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_jump_test_question;
    }


    public interface OnJumpEventListener {
        void onJumpSure(int page);
    }
}
