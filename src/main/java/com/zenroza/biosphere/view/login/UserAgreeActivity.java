/*
 * Shows one of several agreement texts on a single screen. The caller passes the agreement kind
 * and its HTML body as intent extras. The kind selects the title, and the body is rendered into
 * the content text view. The screen has no presenter.
 */
package com.zenroza.biosphere.view.login;

import android.os.Bundle;
import android.view.View;

import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.contract.login.LoginContract;
import com.zenroza.biosphere.databinding.ActivityUserAgreeBinding;
import com.zenroza.biosphere.utils.HtmlCompat;

public class UserAgreeActivity extends BasicsMVPActivity<LoginContract.Presenter> {
    ActivityUserAgreeBinding binding;
    /**
     * Recognised agreeType values; initView maps each one to a title.
     */
    private final static String USER_AGREEMENT = "user_agreement";
    private final static String PRIVACY_AGREEMENT = "privacy_agreement";
    private final static String COURSE_ISSUE = "course_issue";
    private final static String DOCS_ISSUE = "docs_issue";

    @Override
    protected void bindView() {
        // Inflates the layout through view binding and sets it as the content view, which makes
        // binding.tvAgreeContent available to initView.
        binding = ActivityUserAgreeBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        setContentView(root);
    }

    @Override
    protected LoginContract.Presenter initPresenter() {
        // Returns null, so nothing on this screen may use the presenter.
        return null;
    }

    @Override
    public void initView() {
        Bundle extras = getIntent().getExtras();
        // Without extras there is nothing to show, so the screen closes at once.
        if (extras == null) {
            finish();
            return;
        }
        // An unknown or missing agreeType matches none of the branches below, so no title is set,
        // but the content is still shown.
        String agreeType = extras.getString("agreeType");
        String agreeContent = extras.getString("agreeContent");
        // 多个协议可复用一个界面，通过 agreeType 区分即可

        if (USER_AGREEMENT.equals(agreeType)) {
            initTitle("用户协议");
        } else if (PRIVACY_AGREEMENT.equals(agreeType)) {
            initTitle("隐私协议");
        } else if (COURSE_ISSUE.equals(agreeType)) {
            initTitle("课程发布者协议");
        } else if (DOCS_ISSUE.equals(agreeType)) {
            initTitle("资料发布者协议");
        }
        // 设置 Html 内容
        binding.tvAgreeContent.setText(HtmlCompat.fromHtml(agreeContent));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_agree;
    }
}
