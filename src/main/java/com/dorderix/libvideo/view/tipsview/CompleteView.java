/*
 * Shows the end-of-playback panel. The constructor inflates a layout into this view and connects
 * its back, replay, next and sign-up controls to one listener. setHasNext then uses three flags to
 * decide which of the next button, the sign-up button and the message text are visible and what
 * text they carry.
 */
package com.dorderix.libvideo.view.tipsview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.zenroza.libvideo.R;

public class CompleteView extends RelativeLayout {

    /**
     * Null until setListener is called. Every click handler checks it when the click happens, so
     * clicks before then do nothing, and a listener set later takes effect at once.
     */
    private OnCompleteViewClickListener listener;
    private RTextView mTvNext;
    private RTextView mTvToSign;
    private TextView mTvComplete;

    public void setListener(OnCompleteViewClickListener listener) {
        this.listener = listener;
    }

    public CompleteView(Context context) {
        this(context, null);
    }

    public CompleteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompleteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        // Inflating with this view as root attaches the layout and returns this view itself, so
        // the findViewById calls below search the newly inflated children.
        View view = ((LayoutInflater) getContext().getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_complete_view, this);
        ImageView ivBack = view.findViewById(R.id.iv_back);
        RLinearLayout rlReplay = view.findViewById(R.id.rl_replay);
        TextView tvReplay = view.findViewById(R.id.tv_replay);
        // The three controls that setHasNext toggles are kept as fields. The back and replay
        // controls are only wired here and never changed afterwards.
        mTvNext = view.findViewById(R.id.tv_next);
        mTvToSign = view.findViewById(R.id.tv_to_sign);
        mTvComplete = view.findViewById(R.id.tv_complete);

        ivBack.setOnClickListener(v -> {
            if (listener != null){
                listener.onBackClick();
            }
        });

        rlReplay.setOnClickListener(v -> {
            if (listener != null){
                listener.onReplay();
            }
        });

        mTvNext.setOnClickListener(v -> {
            if (listener != null){
                listener.onNext();
            }
        });

        mTvToSign.setOnClickListener(v -> {
            if (listener != null){
                listener.onNext();
            }
        });
    }

    /**
     * isPass takes precedence. When it is true, cSign is ignored and the sign-up button is always
     * hidden. Only when isPass is false and cSign is true does the sign-up prompt appear, and in
     * that case hasNext is ignored. Example: (hasNext=true, cSign=true, isPass=false) hides the
     * next button and shows the sign-up button plus its message. The same call with isPass=true
     * shows the next button and hides the other two.
     */
    public void setHasNext(boolean hasNext, boolean cSign, boolean isPass) {
        if(isPass){
            if (hasNext){
                mTvNext.setText("播放下一讲");
                mTvNext.setVisibility(VISIBLE);
                mTvComplete.setVisibility(GONE);
            }else {
                mTvComplete.setText("已经是最后一讲了~");
                mTvComplete.setVisibility(VISIBLE);
                mTvNext.setVisibility(GONE);
            }
            mTvToSign.setVisibility(GONE);
        }else {
            // The fixed label texts are set here each time a view is shown, so a view previously
            // filled by another branch always gets the text for the current case.
            if(cSign){
                mTvNext.setVisibility(GONE);
                mTvToSign.setText("立即报名");
                mTvToSign.setVisibility(VISIBLE);
                mTvComplete.setText("试看已结束，去报名解锁全部课程~");
                mTvComplete.setVisibility(VISIBLE);
            }else {
                // With isPass and cSign both false, the result matches the isPass branch for the
                // same hasNext value.
                if (hasNext){
                    mTvNext.setText("播放下一讲");
                    mTvNext.setVisibility(VISIBLE);
                    mTvComplete.setVisibility(GONE);
                    mTvToSign.setVisibility(GONE);
                }else {
                    mTvComplete.setText("已经是最后一讲了~");
                    mTvComplete.setVisibility(VISIBLE);
                    mTvNext.setVisibility(GONE);
                    mTvToSign.setVisibility(GONE);
                }
            }
        }
    }


    public interface OnCompleteViewClickListener {
        void onBackClick();

        void onReplay();

        void onNext();
    }


}
