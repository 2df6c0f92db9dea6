/*
 * Binds each order row from the item's course: a title built by SpanUtils from category name and
 * title, a type icon, lecture count and length, an optional sign-up time, the teacher's avatar,
 * name and label, and a price block. A follow badge shows only for courses that are not the user's
 * own, and tapping the avatar reports the row position to an OnOrderClickListener.
 */
package com.zenroza.biosphere.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.base.utils.GlideUtils;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.OrderListBean;
import com.zenroza.biosphere.utils.LabelUtils;
import com.zenroza.biosphere.utils.SpanUtils;
import com.zenroza.commoncore.widget.CircleImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class OrderItemAdapter extends BaseQuickAdapter<OrderListBean.DataBean, BaseViewHolder> {

    private OnOrderClickListener onOrderClickListener;


    public void setOnOrderClickListener(OnOrderClickListener onOrderClickListener) {
        this.onOrderClickListener = onOrderClickListener;
    }

    public OrderItemAdapter(@Nullable List<OrderListBean.DataBean> data) {
        super(R.layout.item_collection_course, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, OrderListBean.DataBean item) {
        helper.setText(R.id.tv_comment_title, SpanUtils.setSpanText(item.getCourse().getCate_name(), item.getCourse().getTitle()));

        ImageView iv_course_type = (ImageView) helper.getView(R.id.iv_coutse_type);
        LinearLayout llyt_praise = (LinearLayout) helper.getView(R.id.llyt_praise);
        // Types 1, 2 and 3 choose the live, recorded and class icons; other values set no icon.
        if (1 == item.getCourse().getType()) {
            iv_course_type.setImageResource(R.mipmap.icon_course_live);
        } else if (2 == item.getCourse().getType()) {
            iv_course_type.setImageResource(R.mipmap.icon_course_record);
        } else if (3 == item.getCourse().getType()) {
            iv_course_type.setImageResource(R.mipmap.icon_course_class);
        }
        helper.setText(R.id.tv_works_course_num, "共" + item.getCourse().getTotal_section() + "讲");
        helper.setText(R.id.tv_works_course_time, "授课" + item.getCourse().getTotal_time() + "分钟");

        // An empty sign time hides the start-time view; otherwise it is shown with that text.
        if (TextUtils.isEmpty(item.getCourse().getSign_time())) {
            helper.setGone(R.id.tv_works_start_time, true);
        } else {
            helper.setGone(R.id.tv_works_start_time, false);
            helper.setText(R.id.tv_works_start_time, item.getCourse().getSign_time());
        }

        CircleImageView civ_headImage = (CircleImageView) helper.getView(R.id.civ_collection_image);
        ImageView iv_select = (ImageView) helper.getView(R.id.iv_collection_choose);
        GlideUtils.loadUserHeader(getContext(), item.getCourse().getHead_img(), civ_headImage);

        // is_me 0 marks another user's course: the badge shows an add icon when is_follow is 0 and
        // a selected icon otherwise. The user's own course hides the badge.
        if (item.getCourse().getIs_me() == 0) {
            iv_select.setVisibility(View.VISIBLE);
            if (item.getCourse().getIs_follow() == 0) {
                iv_select.setImageResource(R.mipmap.ic_add_flag);
            } else {
                iv_select.setImageResource(R.mipmap.icon_select_yes);
            }
        } else {
            iv_select.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_collect_name, item.getCourse().getUser_nickname());
        TextView userNameView = (TextView) helper.getView(R.id.tv_collect_name);
        TextView userLabel = (TextView) helper.getView(R.id.tv_collect_name_type);
        // Label text is built by LabelUtils from auth status, label, auth category name and VIP
        // name.
        userLabel.setText(LabelUtils.formatLabel(item.getCourse().getAuth_status(), item.getCourse().getLabel(), item.getCourse().getAuth_cate_name(), item.getCourse().getVip_name()));
        // Status 0 shows the price and remaining places block, e.g. "剩余5个名额" for five places; any
        // other status hides it.
        if (item.getCourse().getStatus() == 0){
            llyt_praise.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_collect_currency_num,item.getCourse().getPrice());
            helper.setText(R.id.tv_collect_course_quota,"剩余"+item.getCourse().getResidue_num()+"个名额");
        }else {
            llyt_praise.setVisibility(View.GONE);

        }
        civ_headImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOrderClickListener != null) {
                    // Position is read at tap time, so it stays right after rows shift.
                    onOrderClickListener.onFollowClick(helper.getAdapterPosition());
                }
            }
        });

    }

    public interface OnOrderClickListener {
        void onFollowClick(int position);
    }

}
