/*
 * Binds each collected course entry into one row of the item_collection_course layout;
 * BaseQuickAdapter calls convert for every row it shows or recycles. Each toggled view is set in
 * both branches, so a reused holder does not keep the visibility or icon of its earlier item. One
 * editor flag is shared by all rows, and setEditor changes it and rebinds the whole list. The
 * selection itself lives on each data bean, and getSelectNum counts it across the full list.
 */
package com.zenroza.biosphere.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.base.utils.GlideUtils;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.MyCollectListBean;
import com.zenroza.biosphere.utils.SpanUtils;
import com.zenroza.commoncore.utils.LogUtils;
import com.zenroza.commoncore.widget.CircleImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CollectionCourseAdapter extends BaseQuickAdapter<MyCollectListBean.DataBean, BaseViewHolder> {
    private OnCollectCourseItemClickListener onItemClickListener;
    /**
     * Read only inside convert, so a change shows on screen only after the rows are rebound, which
     * setEditor triggers.
     */
    private boolean isEditor;

    public boolean isEditor() {
        return isEditor;
    }

    public void setOnItemClickListener(OnCollectCourseItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public CollectionCourseAdapter(@Nullable List<MyCollectListBean.DataBean> data) {
        super(R.layout.item_collection_course, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, MyCollectListBean.DataBean item) {
        ImageView ivCollectChoose = holder.getView(R.id.iv_collect_choose);
        ImageView ivCollectionChoose = holder.getView(R.id.iv_collection_choose);
        ImageView ivCouseType = holder.getView(R.id.iv_coutse_type);

        // The title text is built by SpanUtils.setSpanText from the category name and the title
        // together.
        holder.setText(R.id.tv_comment_title, SpanUtils.setSpanText(item.getCate_name(), item.getTitle()));
//       <!--编辑状态-->
        if (isEditor){
            ivCollectChoose.setVisibility(View.VISIBLE);
        }else {
            ivCollectChoose.setVisibility(View.GONE);
        }
        // The select icon is set even while the checkbox is hidden, so it already matches the bean
        // when editing is switched on.
        if (item.isSelect()){
            ivCollectChoose.setImageResource(R.mipmap.icon_select_yes);
        }else {
            ivCollectChoose.setImageResource(R.mipmap.icon_select_no);
        }
        // Types 1, 2 and 3 each pick an icon; any other value sets none, and the view keeps the
        // image it last showed.
        if (1 == item.getType()){
            ivCouseType.setImageResource(R.mipmap.icon_course_live);
        }else if (2 == item.getType()){
            ivCouseType.setImageResource(R.mipmap.icon_course_record);
        }else if (3 == item.getType()){
            ivCouseType.setImageResource(R.mipmap.icon_course_class);
        }
        holder.setText(R.id.tv_works_course_num, "共"+item.getTotal_section()+"讲");
        holder.setText(R.id.tv_works_course_time, "授课"+item.getTotal_time()+"分钟");
        TextView tvWorksStartTime = holder.getView(R.id.tv_works_start_time);
        // A null or empty sign time hides the start-time line rather than showing blank text.
        if (TextUtils.isEmpty(item.getSign_time())){
            tvWorksStartTime.setVisibility(View.GONE);
        }else {
            //<!--开课时间-->
            tvWorksStartTime.setVisibility(View.VISIBLE);
            tvWorksStartTime.setText(item.getSign_time());
        }
        //作者信息
        CircleImageView civCollectionImage = holder.getView(R.id.civ_collection_image);
        GlideUtils.loadUserHeader(getContext(), item.getHead_img(), civCollectionImage);
        // The follow badge appears only when is_me is 0; then is_follow 0 shows the add icon and
        // any other value shows the followed icon.
        if (0 == item.getIs_me()){//不是自己
            ivCollectionChoose.setVisibility(View.VISIBLE);
            if (0 == item.getIs_follow()){//0.未关注；1.已关注
                ivCollectionChoose.setImageResource(R.mipmap.ic_add_flag);
            }else {
                ivCollectionChoose.setImageResource(R.mipmap.icon_select_yes);
            }
        }else {
            ivCollectionChoose.setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_collect_name, item.getUser_nickname());
        TextView tvCollectUserName = holder.getView(R.id.tv_collect_name);
        TextView tvCollectUserType = holder.getView(R.id.tv_collect_name_type);

        LogUtils.e("我的发起中","   label " + item.getLabel());
        // With no label, the name is centred and the label view hidden; with a label, the name
        // aligns to the top and the label text is shown.
        if (TextUtils.isEmpty(item.getLabel())){
            tvCollectUserName.setGravity(Gravity.CENTER);
            tvCollectUserType.setVisibility(View.GONE);
        }else {
            tvCollectUserName.setGravity(Gravity.TOP);
            tvCollectUserType.setVisibility(View.VISIBLE);
            tvCollectUserType.setText(item.getLabel());
        }

        //价格
        holder.setText(R.id.tv_collect_currency_num, item.getPrice());
        holder.setText(R.id.tv_collect_course_quota, "剩余"+item.getResidue_num()+"个名额");
    }

    /**
     * 获取选中的数量
     */
    public int getSelectNum(){
        // Walks the whole backing list, so items not on screen are counted too; an empty list
        // gives 0.
        int countNum = 0;
        for (int i = 0; i < getData().size(); i++){
            if (getData().get(i).isSelect()){
                countNum += 1;
            }
        }
        return countNum;
    }

    /**
     * 是否是编辑状态
     */
    public void setEditor(boolean editor) {
        // notifyDataSetChanged rebinds every row, so the checkbox visibility set in convert
        // follows the new flag.
        isEditor = editor;
        notifyDataSetChanged();
    }

    public interface OnCollectCourseItemClickListener{
        public void onCourseFollow(int position);

    }
}
