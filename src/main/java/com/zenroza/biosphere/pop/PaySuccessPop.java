/*
 * Non-focusable popup that shows caller-supplied text with a confirm icon and an optional close
 * icon, and reports each through one two-method listener. Both constructors set the close flag
 * before initMyView reads it, and both clicks go through FastClickListener. Neither handler
 * dismisses, which leaves that to the listener.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.zenroza.biosphere.databinding.PopPaySuccessBinding;
import com.zenroza.biosphere.listener.FastClickListener;

public class PaySuccessPop extends BasePopup {
    private PopPaySuccessBinding binding;
    private OnClickListener listener;
    private boolean showClose = true;

    public PaySuccessPop(Activity activity) {
        super(activity, 2);
        setFocusable(false);
        initMyView();
    }

    /**
     * Passing false hides the close icon with GONE, so it also takes no layout space.
     */
    public PaySuccessPop(Activity mActivity, boolean showClose) {
        super(mActivity, 2);
        this.showClose = showClose;
        setFocusable(false);
        initMyView();
    }

    private void initMyView() {
        binding.ivClose.setVisibility(showClose ? View.VISIBLE : View.GONE);
        binding.ivSure.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if(listener!=null) {
                    listener.onSureClick();
                }
            }
        });
        binding.ivClose.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if(listener!=null) {
                    listener.onCloseClick();
                }
            }
        });
    }

    @Override
    protected void bindView() {
        binding=PopPaySuccessBinding.inflate(LayoutInflater.from(mActivity));
        setContentView(binding.getRoot());
    }

    /**
     * Replaces the text on each call; nothing in this class sets it otherwise.
     */
    public void setContent(String content){
        binding.tvContent.setText(content);
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener{
        void onSureClick();
        void onCloseClick();
    }
}
