/*
 * Binds a selectable friend list for invitations. Each row shows an avatar, a nickname, a label
 * built by LabelUtils, a follow icon, a selection checkmark and a qualification badge for
 * auth_status 3. Avatar taps report the row position to an optional onFriendClickListener.
 * getSeleteLikesNum counts the beans whose select flag is set.
 */
package com.zenroza.biosphere.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.base.utils.GlideUtils;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.FriendListBean;
import com.zenroza.biosphere.utils.LabelUtils;
import com.zenroza.commoncore.widget.CircleImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class InviteFriendAdapter extends BaseQuickAdapter<FriendListBean.DataBean, BaseViewHolder> {

    /**
     * Null until the setter runs; avatar taps do nothing while it is null.
     */
    private onFriendClickListener onFriendClickListener;

    public void setOnFriendClickListener(InviteFriendAdapter.onFriendClickListener onFriendClickListener) {
        this.onFriendClickListener = onFriendClickListener;
    }


    public InviteFriendAdapter(@Nullable List<FriendListBean.DataBean> data) {
        super(R.layout.item_invitation_teacher, data);

    }

    @Override
    protected int getDefItemViewType(int position) {
        // Returning the position gives every row its own view type. RecyclerView reuses a holder
        // only for the same view type, so a holder is only ever rebound to the same position.
        return position;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, FriendListBean.DataBean itemBean) {
        CircleImageView circleImageView = holder.getView(R.id.civ_teacher_image);
        GlideUtils.loadUserHeader(getContext(), itemBean.getHead_img_url(), circleImageView);

        ImageView imageView = holder.getView(R.id.iv_teacher_type);
        ImageView ivChoose = holder.getView(R.id.iv_choose);


        TextView tvTeacherName = holder.getView(R.id.tv_teacher_name);
        TextView tvTeacherType = holder.getView(R.id.tv_teacher_type);
        tvTeacherName.setText(itemBean.getUser_nickname());

        tvTeacherType.setText(LabelUtils.formatLabel(itemBean.getAuth_status(), itemBean.getLabel(), itemBean.getAuth_cate_name(), itemBean.getVip_name()));


        // The follow icon comes from isFollow: true shows the selected icon and false the add
        // icon. There is no is_me check, so the icon is always visible.
        if (itemBean.isFollow()) {
            imageView.setImageResource(R.mipmap.icon_select_yes);
        } else {
            imageView.setImageResource(R.mipmap.ic_add_flag);
        }


        // The checkmark mirrors the bean's select flag. This adapter reads the flag but never
        // changes it.
        if (itemBean.isSelect()) {
            ivChoose.setImageResource(R.mipmap.icon_select_yes);
        } else {
            ivChoose.setImageResource(R.mipmap.icon_select_no);
        }

        // The qualification view is hidden for any status except 3, and shown again for status 3.
        if (itemBean.getAuth_status() != 3) {
            holder.setGone(R.id.iv_qualification, true);
        } else {
            holder.setGone(R.id.iv_qualification, false);
        }


        circleImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onFriendClickListener != null) {
                    onFriendClickListener.onFriendFollow(holder.getAdapterPosition());
                }
            }
        });
    }

    public interface onFriendClickListener {
        void onFriendFollow(int pos);
    }

    /**
     * Counts selected beans by scanning the whole data list on each call; an empty list gives 0.
     */
    public int getSeleteLikesNum() {
        int selectLikesNum = 0;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isSelect()) {
                selectLikesNum++;
            }
        }
        return selectLikesNum;
    }
}
