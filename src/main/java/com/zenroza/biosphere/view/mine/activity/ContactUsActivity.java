/*
 * Fetches the contact details once when the screen is created and fills the phone, working-hours,
 * email and QQ rows and the top image from the response. The response is kept in contactInfo so
 * that the copy buttons read whatever arrived last. Until a response arrives, or when it was null,
 * the copy buttons do nothing. A failed request leaves the rows as the layout defines them.
 */
package com.zenroza.biosphere.view.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.biosphere.bean.mine.ContactInfoBean;
import com.zenroza.biosphere.contract.mine.ContactUsContract;
import com.zenroza.biosphere.databinding.ActivityContactUsBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.presenter.mine.ContactUsPresenter;
import com.zenroza.biosphere.utils.CopyUtils;
import com.zenroza.biosphere.utils.GlideUtils;

/**
 * 联系我们: the service phone, working hours, email and QQ from v1/system/contact; email and QQ can be
 * copied.
 */
public class ContactUsActivity extends BasicsMVPActivity<ContactUsPresenter> implements ContactUsContract.View {
    private ActivityContactUsBinding binding;
    /**
     * Null until getContactUsSuccess runs; the copy buttons check it on every tap.
     */
    private ContactInfoBean contactInfo;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ContactUsActivity.class));
    }

    @Override
    protected void bindView() {
        binding = ActivityContactUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected ContactUsPresenter initPresenter() {
        return new ContactUsPresenter(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.getContactUs();
    }

    @Override
    public void initView() {
        initTitle("联系我们");
        binding.rtvCopyEmail.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                copy(contactInfo == null ? null : contactInfo.getEmail());
            }
        });
        binding.rtvCopyQq.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                copy(contactInfo == null ? null : contactInfo.getQq());
            }
        });
    }

    private void copy(String text) {
        // A null or empty value (no response yet, or a blank field) copies nothing and shows no
        // toast.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        CopyUtils.putTextIntoClip(context, text);
        showToast("已复制");
    }

    @Override
    public void getContactUsSuccess(ContactInfoBean contactUsBean) {
        // Stored before the null check, so a null response also leaves copying off.
        contactInfo = contactUsBean;
        if (contactUsBean == null) {
            return;
        }
        binding.tvPhone.setText(contactUsBean.getPhone());
        // The same phone number fills two separate rows.
        binding.tvContactPhone.setText(contactUsBean.getPhone());
        binding.tvContactWorkTime.setText(contactUsBean.getWorkTime());
        binding.tvEmail.setText(contactUsBean.getEmail());
        binding.tvQq.setText(contactUsBean.getQq());
        GlideUtils.loadImage(context, contactUsBean.getImage(), binding.civTop);
    }

    /**
     * A failure changes nothing on screen; the rows and the copy buttons stay as they were.
     */
    @Override
    public void getContactUsFail() {
    }
}
