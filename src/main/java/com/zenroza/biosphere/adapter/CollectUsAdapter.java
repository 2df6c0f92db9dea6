/*
 * Shows "collected" notices in item_my_msg rows. Each row has a type label chosen from type codes
 * 1 to 3, a creation time formatted from epoch seconds, message text with emoji spans from
 * EaseSmileUtils, and an unread dot. Empty messages hide their text view entirely.
 */
package com.zenroza.biosphere.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.CollectUsListBean;
import com.zenroza.biosphere.widget.emojicon.EaseSmileUtils;

import java.util.List;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;

public class CollectUsAdapter extends BaseQuickAdapter<CollectUsListBean.DataBean, BaseViewHolder> {

    public CollectUsAdapter(@Nullable List<CollectUsListBean.DataBean> data) {
        super(R.layout.item_my_msg, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CollectUsListBean.DataBean item) {
        View view_new = holder.getView(R.id.view_new);
        TextView tv_msg_content = holder.getView(R.id.tv_msg_content);

        // Only types 1, 2 and 3 set a label; any other type leaves tv_msg_type as the recycled
        // view last had it.
        if (item.getType() == 1) {
            holder.setText(R.id.tv_msg_type, "短视频收藏消息");
        } else if (item.getType() == 2) {
            holder.setText(R.id.tv_msg_type, "我同问收藏消息");
        } else if (item.getType() == 3) {
            holder.setText(R.id.tv_msg_type, "大讲堂收藏消息");
        }

        // create_time is in seconds. The L suffix makes the multiplication long: 3,000,000 seconds
        // times 1000 is 3,000,000,000, which would overflow int arithmetic.
        Instant instant = Instant.ofEpochMilli(item.getCreate_time() * 1000L);
        // Uses a fixed +08:00 offset, so the shown time does not depend on the device's time zone.
        LocalDateTime dateTime = instant.atZone(ZoneOffset.ofHours(8)).toLocalDateTime();
        String fmtTime = dateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        holder.setText(R.id.tv_msg_time, fmtTime);

        if(TextUtils.isEmpty(item.getMsg())){
            tv_msg_content.setVisibility(View.GONE);
        }else{
            tv_msg_content.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_msg_content, EaseSmileUtils.getSmiledText(getContext(), item.getMsg()));
        }

        // Status 0 shows the unread dot; any other status hides it.
        if (item.getStatus() == 0) {
            view_new.setVisibility(View.VISIBLE);
        } else {
            view_new.setVisibility(View.GONE);
        }


    }

    /**
     * Callback contract for a row tap, carrying the adapter position.
     */
    public interface onCollectUsClickListener {
        void onItemClick(int pos);
    }
}
