/*
 * Lets the user file a report of up to 100 characters against a target whose type and id come from
 * the launch extras. initView reads those extras and attaches a watcher that caps the text and
 * keeps a character counter current; the submit button sends the text through the presenter, and
 * sendReportSuccess shows a toast and closes the screen.
 */
package com.zenroza.biosphere.view.question.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.hjq.toast.ToastUtils;
import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.contract.common.ReportContract;
import com.zenroza.biosphere.databinding.ActivityReportBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.presenter.common.ReportPresenter;
import com.zenroza.commoncore.utils.SoftInputUtils;

public class ReportActivity extends BasicsMVPActivity<ReportPresenter>
        implements ReportContract.View {
    private ActivityReportBinding binding;
    private String beforeTitle;
    private String afterTitle;
    private Integer type;
    private Integer sourceId;

    /**
     * 页面的viewbinding的绑定
     */
    @Override
    protected void bindView() {
        binding = ActivityReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 初始化页面数据
     */
    @Override
    public void initView() {
        initTitle("举报");
        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt returns 0 for a missing key, so absent extras send 0 as the type or source
        // id.
        type = bundle.getInt("type");
        sourceId = bundle.getInt("sourceId");
        //输入框的内容发生变化
        binding.edtInputReport.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeTitle = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                afterTitle = s.toString();
                // Only growing text is checked: if the old text already exceeded 100 it is
                // restored unchanged; otherwise new text over 100, such as a paste reaching 130,
                // is cut to the first 100 characters with the cursor moved to the end.
                if (beforeTitle.length() < afterTitle.length()) {
                    if (beforeTitle.length() > 100) {
                        binding.edtInputReport.setText(beforeTitle);
                        binding.edtInputReport.setSelection(binding.edtInputReport.getText().toString().length());
                    } else if (afterTitle.length() > 100) {
                        binding.edtInputReport.setText(binding.edtInputReport.getText().toString().substring(0, 100));
                        binding.edtInputReport.setSelection(binding.edtInputReport.getText().toString().length());
                        ToastUtils.show("输入字数超过了" + 100 + "个");
                    }
                }

                // Read after any truncation, so the counter shows the final length, at most 100
                // when the text grew past it.
                binding.edtInputNum.setText(String.format(getString(R.string.str_remark_limit), binding.edtInputReport.getText().toString().length(), 100));
            }
        });

        initListener();
    }

    /**
     * 实例化presenter
     */
    @Override
    protected ReportPresenter initPresenter() {
        return new ReportPresenter(context);
    }

    /**
     * 举报成功
     */
    @Override
    public void sendReportSuccess() {
        showToast("举报成功");
        finish();
    }

    /**
     * 初始化监听
     */
    public void initListener() {
        binding.tvSubmit.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Spaces are stripped only for this emptiness test, so input made of spaces alone
                // is refused while the report is sent with the text as typed.
                if (TextUtils.isEmpty(binding.edtInputReport.getText().toString().replaceAll(" ", ""))) {
                    showToast("请输入举报原因");
                } else {
                    presenter.addReport(type, sourceId, binding.edtInputReport.getText().toString());
                }
            }
        });
        // Tapping the bottom area only dismisses the soft keyboard.
        binding.rlytBottom.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                SoftInputUtils.hideSoftInput(context);
            }
        });
    }
}
