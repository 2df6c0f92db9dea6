/*
 * A screen for the promotion rules. It asks the presenter for the rules text in onCreate, and the
 * presenter returns it through getContent. There it is parsed as HTML and shown in a single text
 * view.
 */
package com.zenroza.biosphere.view.test.activity;

import android.os.Bundle;

import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.biosphere.contract.mine.AllLevelContract;
import com.zenroza.biosphere.databinding.ActivityPromotionRulesNewBinding;
import com.zenroza.biosphere.presenter.test.AllLevelPresenter;
import com.zenroza.biosphere.utils.HtmlCompat;

public class NewPromotionRulesActivity extends BasicsMVPActivity<AllLevelPresenter> implements AllLevelContract.View {

    private ActivityPromotionRulesNewBinding binding;

    @Override
    protected void bindView() {
        binding = ActivityPromotionRulesNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.getContent();
    }

    @Override
    public void initView() {
        initTitle("晋级规则");
    }

    @Override
    protected AllLevelPresenter initPresenter() {
        return new AllLevelPresenter(context);
    }

    @Override
    public void getContent(String content) {
        // The content is treated as HTML markup, so tags in it are rendered as formatting rather
        // than shown as text.
        binding.tvUpgrade.setText(HtmlCompat.fromHtml(content));
    }
}
