/*
 * Binds each course item into an item_collection_course row. The row shows a styled title built
 * from category and title, a type icon, lesson and minute totals, an optional sign-up time, the
 * owner's avatar, name and label, the price and the remaining places. One adapter-wide isEditor
 * flag decides whether every row shows its selection checkbox, and each item's own select flag
 * picks the checked or unchecked icon. setEditor changes the flag and rebinds all rows.
 * getSelectNum counts selected items across the whole data list.
 */
package com.zenroza.biosphere.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.base.utils.GlideUtils;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.MyLaunchBean;
import com.zenroza.biosphere.utils.LabelUtils;
import com.zenroza.biosphere.utils.SpanUtils;
import com.zenroza.commoncore.widget.CircleImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * description : 我发起的
 */
public class MyLaunchAdapter extends BaseQuickAdapter<MyLaunchBean.DataBean, BaseViewHolder> {
    /**
     * Read on every bind in convert, so a change only shows after a full refresh, which setEditor
     * triggers.
     */
    private boolean isEditor;//是否编辑

    public MyLaunchAdapter(@Nullable List<MyLaunchBean.DataBean> data) {
        super(R.layout.item_collection_course, data);
    }

    /**
     * BaseQuickAdapter calls this for each row it binds, including recycled rows, so each
     * visibility toggle below sets both VISIBLE and GONE instead of only one.
     */
    @Override
    protected void convert(@NotNull BaseViewHolder helper, MyLaunchBean.DataBean item) {

        String cateName = item.getCate_name();
        String courseName = item.getTitle();
        ImageView ivChoose = helper.getView(R.id.iv_collect_choose);
        helper.setText(R.id.tv_comment_title, SpanUtils.setSpanText(cateName, courseName));
        ImageView ivType = helper.getView(R.id.iv_coutse_type);
        if (isEditor) {
            ivChoose.setVisibility(View.VISIBLE);
        } else {
            ivChoose.setVisibility(View.GONE);
        }
        // The icon follows the item's select flag even while the checkbox is hidden, so it is
        // already correct when edit mode turns on.
        if (item.isSelect()) {
            ivChoose.setImageResource(R.mipmap.icon_select_yes);
        } else {
            ivChoose.setImageResource(R.mipmap.icon_select_no);
        }
        if (1 == item.getType()) {//直播
            ivType.setImageResource(R.mipmap.icon_course_live);
        } else if (2 == item.getType()) {//录播
            ivType.setImageResource(R.mipmap.icon_course_record);
        } else if (3 == item.getType()) {//班级
            ivType.setImageResource(R.mipmap.icon_course_class);
        }
        // For example, total_section 12 and total_time 90 give "共12讲" and "授课90分钟".
        helper.setText(R.id.tv_works_course_num, "共" + item.getTotal_section() + "讲");
        helper.setText(R.id.tv_works_course_time, "授课" + item.getTotal_time() + "分钟");
        TextView startTime = helper.getView(R.id.tv_works_start_time);
        // TextUtils.isEmpty treats both null and "" as empty, so either case hides the time view.
        if (TextUtils.isEmpty(item.getSign_time())) {
            startTime.setVisibility(View.GONE);
        } else {
            startTime.setVisibility(View.VISIBLE);
            startTime.setText(item.getSign_time());
        }
        // 用户信息
        CircleImageView mCivCollectImage = helper.getView(R.id.civ_collection_image);
        ImageView mIvCollectIchoose = helper.getView(R.id.iv_collection_choose);
        GlideUtils.loadUserHeader(getContext(), item.getHead_img(), mCivCollectImage);
        // The second choose icon next to the avatar is hidden on every row; selection uses only
        // ivChoose.
        mIvCollectIchoose.setVisibility(View.GONE);
        helper.setText(R.id.tv_collect_name, item.getUser_nickname());
        TextView nickName = helper.getView(R.id.tv_collect_name);
        TextView typeNickName = helper.getView(R.id.tv_collect_name_type);
        // The label line comes from LabelUtils.formatLabel, built from auth status, label, auth
        // category name and VIP name.
        typeNickName.setText(LabelUtils.formatLabel(item.getAuth_status(), item.getLabel(), item.getAuth_cate_name(), item.getVip_name()));
        helper.setText(R.id.tv_collect_currency_num, item.getPrice());
        // For example, residue_num 3 gives "剩余3个名额".
        helper.setText(R.id.tv_collect_course_quota, "剩余" + item.getResidue_num() + "个名额");


    }

    /**
     * notifyDataSetChanged makes every bound row run convert again, which shows or hides its
     * checkbox.
     */
    public void setEditor(boolean editor) {
        this.isEditor = editor;
        notifyDataSetChanged();
    }

    public boolean isEditor() {

        return isEditor;
    }

    /**
     * Scans all of getData() on each call, independent of edit mode and of which rows are on
     * screen. An empty list returns 0.
     */
    public int getSelectNum() {
        int selectNum = 0;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isSelect()) {
                selectNum++;
            }
        }
        return selectNum;
    }
}
