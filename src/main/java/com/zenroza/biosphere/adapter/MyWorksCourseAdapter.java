/*
 * Binds course work items into item_works_course rows. Each row shows a type icon, a styled title,
 * lesson and minute totals, an optional sign-up time, the price, the buyer count and the remaining
 * places. The adapter-wide isEditor flag shows the selection checkboxes on all rows, and each
 * item's select flag picks the icon. setEditor changes the flag and rebinds all rows, and
 * getSelectNum counts the selected items in the full list.
 */
package com.zenroza.biosphere.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.MyWorksListBean;
import com.zenroza.biosphere.utils.SpanUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * description : 我的课程
 */
public class MyWorksCourseAdapter extends BaseQuickAdapter<MyWorksListBean.DataBean, BaseViewHolder> {

    private boolean isEditor;//是否编辑

    public boolean isEditor() {
        return isEditor;
    }

    public MyWorksCourseAdapter(@Nullable List<MyWorksListBean.DataBean> data) {
        super(R.layout.item_works_course, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MyWorksListBean.DataBean item) {
        ImageView ivChoose = helper.getView(R.id.iv_choose);
        ImageView ivType= helper.getView(R.id.iv_type);
        // Read on every bind, so a new value shows only after setEditor's full refresh.
        if (isEditor) {
            ivChoose.setVisibility(View.VISIBLE);
        } else {
            ivChoose.setVisibility(View.GONE);
        }
        if (item.isSelect()) {
            ivChoose.setImageResource(R.mipmap.icon_select_yes);
        } else {
            ivChoose.setImageResource(R.mipmap.icon_select_no);
        }
        // Type codes 1, 2 and 3 choose the live, recorded and class icons, as the inline comments
        // note.
        if (1 == item.getType()) {//直播
            ivType.setImageResource(R.mipmap.icon_course_live);
        } else if (2 == item.getType()) {//录播
            ivType.setImageResource(R.mipmap.icon_course_record);
        } else if (3 == item.getType()) {//班级
            ivType.setImageResource(R.mipmap.icon_course_class);
        }
        helper.setText(R.id.tv_comment_title, SpanUtils.setSpanText(item.getCate_name(), item.getTitle()));
        // For example, total_section 12 and total_time 90 give "共12讲" and "授课90分钟".
        helper.setText(R.id.tv_works_course_num,"共" +item.getTotal_section() + "讲");
        helper.setText(R.id.tv_works_course_time, "授课" + item.getTotal_time() + "分钟");
        TextView startTime = helper.getView(R.id.tv_works_start_time);
        // Null or empty sign_time hides the view; otherwise the raw string is shown as is.
        if (TextUtils.isEmpty(item.getSign_time())) {
            startTime.setVisibility(View.GONE);
        } else {
            startTime.setVisibility(View.VISIBLE);
            startTime.setText(item.getSign_time());
        }
        helper.setText(R.id.tv_works_currency_num, item.getPrice());
        // For example, apply_size 8 gives "8人已购买", and residue_num 3 gives "剩余3个名额" on the next
        // line.
        helper.setText(R.id.tv_apply_size, item.getApply_size() + "人已购买");
        helper.setText(R.id.tv_works_course_quota, "剩余" + item.getResidue_num() + "个名额");
    }

    /**
     * Counts over the whole data list regardless of visibility or edit mode; an empty list returns
     * 0.
     */
    public int getSelectNum() {
        int selectNum = 0;
        for (int i = 0; i <getData().size(); i++) {
            if (getData().get(i).isSelect()) {
                selectNum++;
            }
        }
        return selectNum;
    }

    /**
     * notifyDataSetChanged makes every bound row run convert again and show or hide its checkbox.
     */
    public void setEditor(boolean editor) {
        this.isEditor = editor;
        notifyDataSetChanged();
    }
}
