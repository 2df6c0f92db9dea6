/*
 * Cancel-order confirmation popup whose cancel and confirm buttons, bound through ButterKnife's
 * @OnClick, forward to an OnItemChildClickListener. It never calls dismiss() itself, so closing it
 * is left to the caller.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.view.View;

import butterknife.OnClick;

import com.zenroza.biosphere.R;

public class CancelOrderPop extends BasePopup {


    OnItemChildClickListener listener;

    public void setListener(OnItemChildClickListener listener) {
        this.listener = listener;
    }

    public CancelOrderPop(Activity context) {
        super(context, 4);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_cancel_order;
    }


    /**
     * Each branch does nothing when no listener has been set.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case R.id.tv_sure:
                if (listener != null) {
                    listener.onSure();
                }
                break;
        }
    }

    public interface OnItemChildClickListener {
        void onCancel();

        void onSure();
    }
}
