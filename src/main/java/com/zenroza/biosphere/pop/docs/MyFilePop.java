/*
 * Bottom sheet for one of the user's files, showing its name and either a preview row with a
 * "more" button or a download row, chosen by status. setFileName and setStatus may be called
 * before or after the popup is built: their values are stored in fields that onCreate applies, and
 * once the views exist the setters also update them directly. Preview, download and more only
 * forward to MyFileClickEventListener and leave the sheet open; only cancel dismisses it.
 */
package com.zenroza.biosphere.pop.docs;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.zenroza.biosphere.R;

public class MyFilePop extends BottomPopupView {
    private MyFileClickEventListener listener;
    private TextView tvFileName;
    private String fileName;
    private TextView tvMore;
    private LinearLayout llPreview;
    private LinearLayout llDownload;
    /**
     * At onCreate, 1 selects the preview layout and any other value selects the download layout.
     */
    private int status = 0;

    public MyFilePop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_my_file_pop;
    }

    public void setListener(MyFileClickEventListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView tvCancel = findViewById(R.id.tv_cancel);

        tvCancel.setOnClickListener(v -> {
            dismiss();
        });
        tvFileName = findViewById(R.id.tv_file_name);
        // Applies a name set before creation; it is null if setFileName was never called.
        tvFileName.setText(fileName);

        llPreview = findViewById(R.id.ll_preview);
        llDownload = findViewById(R.id.ll_download);
        TextView tvPreview = findViewById(R.id.tv_preview);
        TextView tvDownload = findViewById(R.id.tv_download);
        tvMore = findViewById(R.id.tv_more);

        //状态为1时显示预览，否则显示下载
        if (status == 1) {
            llPreview.setVisibility(VISIBLE);
            llDownload.setVisibility(GONE);
            tvMore.setVisibility(VISIBLE);
        } else {
            llPreview.setVisibility(GONE);
            llDownload.setVisibility(VISIBLE);
            tvMore.setVisibility(GONE);
        }
        tvPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPreviewClick();
                }
            }
        });
        tvDownload.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDownloadClick();
            }
        });
        tvMore.setOnClickListener(v -> {
            if (listener != null) {
                listener.onMoreClick();
            }
        });
    }

    @Override
    protected boolean onBackPressed() {
        return false;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
        if (tvFileName != null) {
            tvFileName.setText(fileName);
        }
    }

    public void setStatus(int status) {
        this.status = status;
        // Views are null until onCreate, so before that only the field changes and onCreate
        // applies it later.
        if (llPreview != null && llDownload != null && tvMore != null) {
            if (status == 1) {
                llPreview.setVisibility(VISIBLE);
                llDownload.setVisibility(GONE);
                tvMore.setVisibility(VISIBLE);
            } else if (status == 0) {
                llPreview.setVisibility(GONE);
                llDownload.setVisibility(VISIBLE);
                tvMore.setVisibility(GONE);
            }
        }
    }

    public interface MyFileClickEventListener {
        void onPreviewClick();

        void onDownloadClick();

        void onMoreClick();
    }
}
