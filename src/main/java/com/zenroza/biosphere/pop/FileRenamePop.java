/*
 * Shows a rename dialog with an editable file name that the host fills through setFileName; a
 * non-empty name is handed to OnFileRenameEventClickListener when ensure is tapped.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.hjq.toast.ToastUtils;
import com.zenroza.biosphere.databinding.PopFileRenameBinding;

public class FileRenamePop extends BasePopup {

    private PopFileRenameBinding binding;

    private OnFileRenameEventClickListener listener;

    /**
     * 自定义的提示栏点击监听接口
     */
    public void setListener(OnFileRenameEventClickListener listener) {
        this.listener = listener;
    }


    public FileRenamePop(Activity activity) {
        super(activity, 4);
    }

    /**
     * binding is only assigned in bindView, so this must run after the view is bound or it
     * dereferences null.
     */
    public void setFileName(String fileName) {
        binding.etFilename.setText(fileName);
    }

    @Override
    protected void bindView() {
        binding = PopFileRenameBinding.inflate(LayoutInflater.from(mActivity));
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        binding.tvCancel.setOnClickListener(v -> dismiss());

        // Ensure does not dismiss the popup; closing it after a valid name is left to the
        // listener.
        binding.tvEnsure.setOnClickListener(v -> {
            String name = binding.etFilename.getText().toString();
            // TextUtils.isEmpty only rejects a zero-length name, so a name made of spaces is
            // passed on.
            if (TextUtils.isEmpty(name)) {
                ToastUtils.show("文件名不能为空");
                return;
            }
            if (listener != null) {
                listener.onEnsureClick(name);
            }
        });

        binding.ivClear.setOnClickListener(v -> binding.etFilename.setText(""));
    }

    public interface OnFileRenameEventClickListener {
        void onEnsureClick(String fileName);
    }


}
