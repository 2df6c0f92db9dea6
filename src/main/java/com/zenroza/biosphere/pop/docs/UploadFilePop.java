/*
 * Bottom sheet for an uploaded file in the user's library that shows the file name and offers
 * preview, rename and delete through UploadFileClickListener. The name is kept in a field, so
 * setFileName works both before onCreate, which applies it, and afterwards, when it updates the
 * bound view directly. The action buttons only notify the listener and leave the sheet open;
 * cancel dismisses it.
 */
package com.zenroza.biosphere.pop.docs;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.zenroza.biosphere.R;

/**
 * 我的文库上传文件弹窗（预览，重命名，删除）
 */
public class UploadFilePop extends BottomPopupView {
    private String fileName;

    public UploadFileClickListener listener;

    public void setListener(UploadFileClickListener listener) {
        this.listener = listener;
    }

    private TextView tvFileName;

    public UploadFilePop(@NonNull Context context) {
        super(context);
        tvFileName = findViewById(R.id.tv_file_name);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_upload_file_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(v -> {
            dismiss();
        });
        TextView tvDelete = findViewById(R.id.tv_delete);
        TextView tvRename = findViewById(R.id.tv_rename);
        TextView tvPreview = findViewById(R.id.tv_preview);
        // Rebinds the name view once the layout exists and shows the stored name, which is null if
        // setFileName was never called.
        tvFileName = findViewById(R.id.tv_file_name);
        tvFileName.setText(fileName);

        // With a null listener, the delete, rename and preview buttons do nothing.
        tvDelete.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDeleteClick();
            }
        });
        tvRename.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRenameClick();
            }
        });
        tvPreview.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPreviewClick();
            }
        });

    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
        if (tvFileName != null) {
            tvFileName.setText(fileName);
        }
    }

    @Override
    protected boolean onBackPressed() {
        return false;
    }

    public interface UploadFileClickListener {
        void onPreviewClick();

        void onRenameClick();

        void onDeleteClick();
    }
}
