/*
 * Popup with a single report entry. Tapping it calls the OnReportListener if one is set and closes
 * the popup in either case. Showing it as a drop-down also sets the host window's alpha to 0.7.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import butterknife.OnClick;

import com.zenroza.biosphere.R;

public class ReportPop extends BasePopup {
    private OnReportListener onReportListener;
    private Activity activity;

    public void setOnReportListener(OnReportListener onReportListener) {
        this.onReportListener = onReportListener;
    }

    public ReportPop(Activity activity) {
        super(activity, 5);
        this.activity = activity;
    }

    @OnClick(R.id.llyt_report)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.llyt_report) {
            if (onReportListener != null) {
                onReportListener.onToReport();
            }
            dismiss();
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        // The attributes object is edited and then written back with setAttributes, because
        // changing lp alone does not take effect.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_report;
    }

    public interface OnReportListener {
        void onToReport();
    }
}
