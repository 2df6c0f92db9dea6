/*
 * Confirmation popup that asks whether to approve a course claim request from the given title,
 * then either closes or reports agreement to an AgreeListener.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenroza.biosphere.R;

public class ReceivePop extends BasePopup {
    @BindView(R.id.tv_name)
    TextView tvName;
    private String title;
    private AgreeListener agreeListener;

    public void setTitle(String title) {
        this.title = title;
        // The label is filled only once tvName is bound; a call made before binding stores the
        // title and leaves the text unchanged.
        if (tvName != null) {
            tvName.setText("是否同意"+title+"的课程领取申请？");
        }
    }

    public void setAgreeListener(AgreeListener agreeListener) {
        this.agreeListener = agreeListener;
    }

    public ReceivePop(Activity activity) {
        super(activity, 4);
    }

    @OnClick({R.id.tv_receive_cannel, R.id.tv_receive_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_receive_cannel:
                dismiss();
                break;
            case R.id.tv_receive_agree:
                // Without a listener, the agree button does nothing and does not close the popup.
                if (agreeListener != null){
                    agreeListener.agreeCourse();
                    dismiss();
                }
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_receive;
    }

    public interface AgreeListener {
        void agreeCourse();
    }
}
