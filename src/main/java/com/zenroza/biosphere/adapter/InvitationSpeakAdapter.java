/*
 * Binds course invitation rows. Each DataBean fills a row with a styled title, a course-type icon,
 * the section count and duration, the start time, the inviter's avatar and follow marker, the
 * nickname, an optional label, the price and the remaining places. The is_receive state decides
 * which of the agree/refuse buttons and status texts are visible. Taps on the avatar and on the
 * agree, refuse and cancel views go to one onResultCourseListener with the row's adapter position.
 * Until the host registers that listener through the setter, taps do nothing.
 */
package com.zenroza.biosphere.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.base.utils.GlideUtils;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.InvitationAnswerListBean;
import com.zenroza.biosphere.utils.SpanUtils;
import com.zenroza.commoncore.widget.CircleImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class InvitationSpeakAdapter extends BaseQuickAdapter<InvitationAnswerListBean.DataBean, BaseViewHolder> {


    /**
     * Receiver for all four row actions. It stays null until setResultCourseListener is called,
     * and every click handler checks it before calling.
     */
    private onResultCourseListener resultCourseListener;

    public void setResultCourseListener(onResultCourseListener resultCourseListener) {
        this.resultCourseListener = resultCourseListener;
    }


    public InvitationSpeakAdapter(@Nullable List<InvitationAnswerListBean.DataBean> data) {
        super(R.layout.item_invitation_answer, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, InvitationAnswerListBean.DataBean itemBean) {
        baseViewHolder.setText(R.id.tv_comment_title, SpanUtils.setSpanText(itemBean.getCate_name(), itemBean.getTitle()));


        ImageView imageView = baseViewHolder.getView(R.id.iv_coutse_type);
        // Types 1, 2 and 3 each pick an icon. Any other type leaves the ImageView untouched, so a
        // recycled row keeps the icon of the item it showed before.
        if (1 == itemBean.getType()) {
            imageView.setImageResource(R.mipmap.icon_course_live);
        } else if (2 == itemBean.getType()) {
            imageView.setImageResource(R.mipmap.icon_course_record);
        } else if (3 == itemBean.getType()) {
            imageView.setImageResource(R.mipmap.icon_course_class);
        }

        // The counts are concatenated into fixed text: total_section 12 gives "共12讲" and
        // total_time 90 gives "授课90分钟".
        baseViewHolder.setText(R.id.tv_works_course_num, "共" + itemBean.getTotal_section() + "讲");
        baseViewHolder.setText(R.id.tv_works_course_time, "授课" + itemBean.getTotal_time() + "分钟");
        baseViewHolder.setText(R.id.tv_works_start_time, itemBean.getSign_time());
        CircleImageView circleImageView = baseViewHolder.getView(R.id.civ_collection_image);
        ImageView ivCollectionChoose = baseViewHolder.getView(R.id.iv_collection_choose);
        GlideUtils.loadUserHeader(getContext(), itemBean.getHead_img(), circleImageView);


        // The follow marker shows only for other users (is_me 0). There, is_follow 0 shows the add
        // icon and any other value shows the selected icon; for the current user the marker is
        // removed from layout.
        if (itemBean.getIs_me() == 0) {
            ivCollectionChoose.setVisibility(View.VISIBLE);
            if (itemBean.getIs_follow() == 0) {
                ivCollectionChoose.setImageResource(R.mipmap.ic_add_flag);
            } else {
                ivCollectionChoose.setImageResource(R.mipmap.icon_select_yes);

            }
        } else {
            ivCollectionChoose.setVisibility(View.GONE);
        }

        baseViewHolder.setText(R.id.tv_collect_name, itemBean.getUser_nickname());
        TextView tvCollectName = baseViewHolder.getView(R.id.tv_collect_name);
        TextView tvCollectNanmeType = baseViewHolder.getView(R.id.tv_collect_name_type);

        // With no label, the name is centered and the label view is gone. With a label, the name
        // moves to the top and the label is shown. Both branches set gravity and visibility, so a
        // recycled row never keeps the previous state.
        if (TextUtils.isEmpty(itemBean.getLabel())) {
            tvCollectName.setGravity(Gravity.CENTER);
            tvCollectNanmeType.setVisibility(View.GONE);
        } else {
            tvCollectName.setGravity(Gravity.TOP);
            tvCollectNanmeType.setVisibility(View.VISIBLE);
            tvCollectNanmeType.setText(itemBean.getLabel());
        }

        baseViewHolder.setText(R.id.tv_collect_currency_num, itemBean.getPrice());

        // Remaining places are shown as text, e.g. residue_num 3 gives "剩余3个名额".
        baseViewHolder.setText(R.id.tv_collect_course_quota, "剩余" + itemBean.getResidue_num() + "个名额");

        // A new listener is attached on every bind. It reads the holder's position at tap time, so
        // the reported index follows inserts and removals made after binding.
        circleImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (resultCourseListener != null) {
                    resultCourseListener.onFollowClick(baseViewHolder.getAdapterPosition());
                }
            }
        });


        RelativeLayout rlytAgree = baseViewHolder.getView(R.id.rlyt_agree);
        TextView tvRefuse = baseViewHolder.getView(R.id.tv_refuse);
        TextView tvAgree = baseViewHolder.getView(R.id.tv_agree);
        TextView tvIsCannel = baseViewHolder.getView(R.id.tv_is_cannel);

        // Each known state shows one action group: 0 shows the agree and refuse buttons, 1 the
        // cancel view, 2 the refused text and 3 the cancelled text. A value outside 0 to 3 changes
        // no visibility, so the recycled row keeps what it had.
        if (itemBean.getIs_receive() == 0) {
            //未接收
            baseViewHolder.setGone(R.id.tv_refuse, false);
            baseViewHolder.setGone(R.id.tv_agree, false);
            baseViewHolder.setGone(R.id.tv_is_refuse, true);
            baseViewHolder.setGone(R.id.tv_is_cannel, true);
            baseViewHolder.setGone(R.id.tv_is_canneled, true);
        } else if (itemBean.getIs_receive() == 1) {
            //已接收
            baseViewHolder.setGone(R.id.tv_refuse, true);
            baseViewHolder.setGone(R.id.tv_agree, true);
            baseViewHolder.setGone(R.id.tv_is_refuse, true);
            baseViewHolder.setGone(R.id.tv_is_cannel, false);
            baseViewHolder.setGone(R.id.tv_is_canneled, true);
        } else if (itemBean.getIs_receive() == 2) {
            //已拒绝
            baseViewHolder.setGone(R.id.tv_refuse, true);
            baseViewHolder.setGone(R.id.tv_agree, true);
            baseViewHolder.setGone(R.id.tv_is_refuse, false);
            baseViewHolder.setGone(R.id.tv_is_cannel, true);
            baseViewHolder.setGone(R.id.tv_is_canneled, true);
        } else if (itemBean.getIs_receive() == 3) {
            //已取消
            baseViewHolder.setGone(R.id.tv_refuse, true);
            baseViewHolder.setGone(R.id.tv_agree, true);
            baseViewHolder.setGone(R.id.tv_is_refuse, true);
            baseViewHolder.setGone(R.id.tv_is_cannel, true);
            baseViewHolder.setGone(R.id.tv_is_canneled, false);
        }



        // The agree, refuse and cancel views keep their listeners even while gone. A gone view
        // receives no taps, so only the visible state's action can fire.
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (resultCourseListener != null) {
                    resultCourseListener.onAgreeCourse(baseViewHolder.getAdapterPosition());
                }
            }
        });

        tvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (resultCourseListener != null) {
                    resultCourseListener.onRefuseCourse(baseViewHolder.getAdapterPosition());
                }
            }
        });
        tvIsCannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (resultCourseListener != null) {
                    resultCourseListener.onCannelCourse(baseViewHolder.getAdapterPosition());
                }
            }
        });




    }

    /**
     * Callback contract for the host. Each method receives the adapter position of the tapped row,
     * not the bean itself.
     */
    public interface onResultCourseListener {
        void onFollowClick(int pos);

        void onAgreeCourse(int pos);

        void onRefuseCourse(int pos);

        void onCannelCourse(int pos);
    }


}
