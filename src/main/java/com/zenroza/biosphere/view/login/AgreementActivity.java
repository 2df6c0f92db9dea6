/*
 * Shows one agreement text. start puts the agreement type into the intent. onCreate maps that type
 * to a Chinese title, shows the title and asks the presenter for the content by that title.
 * getSystemInfoSuccess then renders the returned HTML into the bound text view.
 */
package com.zenroza.biosphere.view.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.biosphere.contract.mine.UserAgreeContract;
import com.zenroza.biosphere.databinding.ActivityUserAgreeBinding;
import com.zenroza.biosphere.enums.Agreement;
import com.zenroza.biosphere.presenter.mine.UserAgreePresenter;
import com.zenroza.biosphere.utils.HtmlCompat;

/**
 * 描述 ：用户协议
 */
public class AgreementActivity extends BasicsMVPActivity<UserAgreePresenter> implements UserAgreeContract.View {
    private ActivityUserAgreeBinding binding;

    private String title;

    @Override
    protected void bindView() {
        binding = ActivityUserAgreeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }


    /**
     * No new-task flag is added, so context should be an Activity.
     */
    public static void start(Context context, String agreeType) {
        Intent intent = new Intent(context, AgreementActivity.class);
        intent.putExtra("agreeType", agreeType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // Without extras, the screen closes before any request is made.
        if (null == bundle) {
            finish();
            return;
        }
        String agreeType = bundle.getString("agreeType");
        // Calling equals on the constant tolerates a null agreeType. An unknown or null type
        // matches no branch and leaves title null, and the presenter is still asked with that null
        // title.
        if (Agreement.USER_AGREEMENT.getAgreement().equals(agreeType)) {
            title = "用户协议";
            initTitle("用户协议");
        } else if (Agreement.PRIVACY_AGREEMENT.getAgreement().equals(agreeType)) {
            title = "隐私协议";
            initTitle("隐私协议");
        } else if (Agreement.COURSE_ISSUE.getAgreement().equals(agreeType)) {
            title = "课程发布者协议";
            initTitle("课程发布者协议");
        } else if (Agreement.DOCS_ISSUE.getAgreement().equals(agreeType)) {
            title = "资料发布者协议";
            initTitle("资料发布者协议");
        }
        presenter.getSystemInfo(title);

    }

    @Override
    public void initView() {

    }

    @Override
    public void getSystemInfoSuccess(String content) {
        // binding is set in bindView, which must have run before this callback arrives.
        binding.tvAgreeContent.setText(HtmlCompat.fromHtml(content));
    }

    @Override
    protected UserAgreePresenter initPresenter() {
        return new UserAgreePresenter(context);
    }

}
