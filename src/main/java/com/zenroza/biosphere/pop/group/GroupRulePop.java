/*
 * Shows a popup with the group rules, rendering caller-supplied HTML in a text view and closing
 * when the confirm button is tapped.
 */
package com.zenroza.biosphere.pop.group;

import android.app.Activity;
import android.text.Spanned;
import android.view.LayoutInflater;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.databinding.PopGroupRuleBinding;
import com.zenroza.biosphere.pop.BasePopup;
import com.zenroza.biosphere.utils.HtmlCompat;

public class GroupRulePop extends BasePopup {
    private PopGroupRuleBinding binding;

    public GroupRulePop(Activity mContext) {
        super(mContext, 1);
        setAnimationStyle(R.style.popwindow_anim_style);
    }

    @Override
    protected void bindView() {
        // The binding is only created here, so setContent and initData need this to have run
        // first; before that, binding is null.
        binding = PopGroupRuleBinding.inflate(LayoutInflater.from(mActivity));
        setContentView(binding.getRoot());
    }


    //绑定数据
    public void setContent(String html) {
        // The HTML is turned into a Spanned by HtmlCompat, so tags are shown as styled text rather
        // than as raw markup.
        Spanned spanned = HtmlCompat.fromHtml(html);
        binding.tvContent.setText(spanned);
    }

    @Override
    public void initData() {
        // The confirm button only closes the popup; it reports nothing back to the caller.
        binding.rtvSure.setOnClickListener(v -> dismiss());
    }

}
