/*
 * Confirmation popup for signing out, with a message line and cancel and confirm buttons. Cancel
 * closes the popup. Confirm calls onSureSignOut on the listener, if one is set, and does not close
 * the popup itself. setOnContext replaces the message only when given non-empty text.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenroza.biosphere.R;
import com.zenroza.commoncore.utils.StringUtils;

public class SignOutPop extends BasePopup {
    @BindView(R.id.tv_context)
    TextView tvContext;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.llyt_line)
    LinearLayout llytLine;
    private OnItemClickListener onItemClickListener;
    private Activity mActivity;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnContext(String context) {
        // Empty text leaves the current message unchanged; any other text needs tvContext to be
        // bound, since it is used without a null check.
        if (StringUtils.isEmpty(context)) {
            return;
        }
        tvContext.setText(context);
    }

    public SignOutPop(Activity activity) {
        super(activity, 5);
        this.mActivity = activity;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // Unlike cancel, this branch never calls dismiss, so the popup stays on screen
                // unless the listener closes it.
                if (onItemClickListener != null) {
                    onItemClickListener.onSureSignOut();
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_sign_up;
    }

    public interface OnItemClickListener {
        void onSureSignOut();
    }
}
