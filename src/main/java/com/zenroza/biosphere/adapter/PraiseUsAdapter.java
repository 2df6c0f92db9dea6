/*
 * Lists users who praised something: each row loads the user's avatar through GlideUtils and shows
 * the nickname and praise time, with the follow icon hidden. A listener for follow taps can be
 * stored through setOnPraiseUsClickListener.
 */
package com.zenroza.biosphere.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.base.utils.GlideUtils;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.PraiseUsListBean;
import com.zenroza.commoncore.widget.CircleImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PraiseUsAdapter extends BaseQuickAdapter<PraiseUsListBean.DataBean, BaseViewHolder> {
    private onPraiseUsClickListener onPraiseUsClickListener;

    public void setOnPraiseUsClickListener(PraiseUsAdapter.onPraiseUsClickListener onPraiseUsClickListener) {
        this.onPraiseUsClickListener = onPraiseUsClickListener;
    }

    public PraiseUsAdapter(@Nullable List<PraiseUsListBean.DataBean> data) {
        super(R.layout.item_praise_us, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, PraiseUsListBean.DataBean item) {
        CircleImageView civ_praise_user_header = (CircleImageView) helper.getView(R.id.civ_praise_header);
        ImageView iv_follow = (ImageView) helper.getView(R.id.iv_follow);
        GlideUtils.loadUserHeader(getContext(), item.getHead_img(), civ_praise_user_header);
        // Hidden on every bind, so recycled rows never show it.
        iv_follow.setVisibility(View.GONE);
        helper.setText(R.id.tv_praise_name, item.getUser_nickname());
        helper.setText(R.id.tv_praise_time, item.getCreate_time());

        civ_praise_user_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Callback carrying the row position for follow taps, registered through the setter above.
     */
    public interface onPraiseUsClickListener {
        void onFollowClick(int position);
    }

}
