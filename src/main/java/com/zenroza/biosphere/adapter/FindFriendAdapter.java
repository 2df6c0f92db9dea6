/*
 * Lists FindFriendBean.DataBean users in item_friend rows, each with avatar, nickname, label and a
 * follow button. The button's text and selected state come from is_follow. Tapping the button
 * passes the row's current adapter position to FindFriendClickListener, if one is set. The adapter
 * itself never changes is_follow.
 */
package com.zenroza.biosphere.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLTextView;
import com.zenroza.base.utils.GlideUtils;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.FindFriendBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FindFriendAdapter extends BaseQuickAdapter<FindFriendBean.DataBean, BaseViewHolder> {
    private FindFriendClickListener findFriendClickListener;
    public void setFindFriendClickListener(FindFriendClickListener findFriendClickListener) {
        this.findFriendClickListener = findFriendClickListener;
    }

    public FindFriendAdapter(@Nullable List<FindFriendBean.DataBean> data) {
        super(R.layout.item_friend, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, FindFriendBean.DataBean bean) {
        RoundedImageView imageView = baseViewHolder.getView(R.id.iv_avatar);
        BLTextView tvFollow = baseViewHolder.getView(R.id.tv_is_follow);

        GlideUtils.loadUserHeader(getContext(), bean.getHead_img_url(), imageView);
        baseViewHolder.setText(R.id.tv_nick_name, bean.getUser_nickname());
        baseViewHolder.setText(R.id.tv_label, bean.getLabel());

        // is_follow 0 means not followed, so the button is selected and shows the follow label.
        // Any other value leaves it unselected with the followed label.
        if (bean.getIs_follow() == 0){
            tvFollow.setSelected(true);
            tvFollow.setText("关注");
        }else {
            tvFollow.setSelected(false);
            tvFollow.setText("已关注");
        }

        // Each bind replaces the previous click listener. The position is read at tap time, so it
        // follows rows that moved after binding.
        tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (findFriendClickListener != null){
                    findFriendClickListener.onFollowClick(baseViewHolder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Receives only the position; the caller must look up the bean itself.
     */
    public interface FindFriendClickListener {
        void onFollowClick(int position);
    }
}
