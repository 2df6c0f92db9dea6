/*
 * Lists ChangeLikeBean items by their category name, each with a selected or unselected icon, and
 * counts how many are selected. The adapter keeps a reference to the list it was built with.
 * Selection flags the caller changes on those beans therefore show up both in the next bind and in
 * getSeleteLikesNum.
 */
package com.zenroza.biosphere.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.ChangeLikeBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ChangeLikeAdapter extends BaseQuickAdapter<ChangeLikeBean, BaseViewHolder> {

    /**
     * The same list object passed to the constructor, not a copy; the count walks it directly.
     */
    private List<ChangeLikeBean> seleteLikes;

    public ChangeLikeAdapter(@Nullable List<ChangeLikeBean> data) {
        super(R.layout.item_change_like, data);
        this.seleteLikes = data;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ChangeLikeBean changeLikeBean) {

        helper.setText(R.id.tv_change_like,changeLikeBean.getCourseCategoryBean().getName());
        ImageView ivSeleteLike = helper.getView(R.id.iv_selete_like);
        LinearLayout llytChangeLikeItem = helper.getView(R.id.llyt_change_like_item);

        // The icon is set in both branches, so recycled rows always match the bean's flag.
        if (changeLikeBean.isSelete()) {
            ivSeleteLike.setImageResource(R.mipmap.icon_yes_selete_like);
        } else {
            ivSeleteLike.setImageResource(R.mipmap.icon_no_selete_like);
        }

        View viewLine = helper.getView(R.id.view);
        // The divider shows only from layout position 3 onward; rows 0 to 2 have none.
        if(helper.getLayoutPosition() > 2){
            viewLine.setVisibility(View.VISIBLE);
        }else {
            viewLine.setVisibility(View.GONE);
        }
    }

    /**
     * Counts the beans whose isSelete is true, e.g. three selected out of five returns 3. It needs
     * a non-null constructor list.
     */
    public int getSeleteLikesNum(){
        int i = 0;
        for (int j = 0; j < seleteLikes.size(); j++) {
            if(seleteLikes.get(j).isSelete()){
                i++;
            }
        }

        return i;
    }
}
