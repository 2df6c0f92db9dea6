/*
 * Shows one course notice, chosen by the "noticeId" intent extra, through the presenter/view
 * contract. onCreate asks the presenter for the notice, and the result comes back in
 * getNoticeDetailSuccess. That method fills in the title, body, read count and time, and also the
 * image grid. Before any image is shown, blank image entries are removed, and a tap on a grid
 * image opens a full-screen preview of the same filtered list.
 */
package com.zenroza.biosphere.view.course.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cc.shinichi.library.ImagePreview;

import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.biosphere.bean.course.CourseNoticeDetail;
import com.zenroza.biosphere.contract.course.CourseNoticeDetailContract;
import com.zenroza.biosphere.databinding.ActivityCourseNoticeDetailBinding;
import com.zenroza.biosphere.presenter.course.CourseNoticeDetailPresenter;
import com.zenroza.biosphere.utils.DateUtil;
import com.zenroza.biosphere.utils.GlideUtils;

import java.util.Iterator;

public class CourseNoticeDetailActivity extends BasicsMVPActivity<CourseNoticeDetailPresenter> implements CourseNoticeDetailContract.View {
    private ActivityCourseNoticeDetailBinding binding;
    /**
     * Binds each grid image URL to its ImageView through Glide.
     */
    private final NineGridImageViewAdapter<String> mImageAdapter = new NineGridImageViewAdapter<String>() {
        @Override
        protected void onDisplayImage(Context context, ImageView imageView, String s) {
            GlideUtils.loadImage(context, s, imageView);
        }
    };


    @Override
    protected void bindView() {
        binding = ActivityCourseNoticeDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives -1, and that value is still sent to the presenter.
        int noticeId = getIntent().getIntExtra("noticeId", -1);
        presenter.getNoticeDetail(noticeId);
    }

    @Override
    public void initView() {
        initTitle("公告详情");
        binding.ngivNotice.setAdapter(mImageAdapter);
    }

    @Override
    protected CourseNoticeDetailPresenter initPresenter() {
        return new CourseNoticeDetailPresenter(context);
    }

    @Override
    public void getNoticeDetailSuccess(CourseNoticeDetail courseNoticeDetail) {
        binding.tvNoticeTitle.setText(courseNoticeDetail.title);
        binding.tvNoticeText.setText(courseNoticeDetail.content);
        // The read-count text and its dot appear only when viewNum is at least 1; a count of 0
        // hides both.
        binding.tvReadUser.setVisibility(courseNoticeDetail.viewNum > 0 ? View.VISIBLE : View.GONE);
        binding.rvDot.setVisibility(courseNoticeDetail.viewNum > 0 ? View.VISIBLE : View.GONE);
        binding.tvReadUser.setText(courseNoticeDetail.viewNum + "人已读");
        // createTime is scaled by 1000 before formatting, so a stored value of 5 is passed as
        // 5000.
        binding.tvTime.setText(DateUtil.getTimeStandard(courseNoticeDetail.createTime * 1000));
        if (courseNoticeDetail.images != null && !courseNoticeDetail.images.isEmpty()){
            // Removing through the iterator lets null or empty URLs be dropped from the list while
            // it is being walked, without a ConcurrentModificationException.
            Iterator<String> iterator = courseNoticeDetail.images.iterator();
            while (iterator.hasNext()){
                if (TextUtils.isEmpty(iterator.next())){
                    iterator.remove();
                }
            }
            // If every entry was blank, for example ["", null], the grid is hidden, the same as
            // having no images.
            if (courseNoticeDetail.images.isEmpty()){
                binding.ngivNotice.setVisibility(View.GONE);
            } else {
                //公告图片显示
                binding.ngivNotice.setImagesData(courseNoticeDetail.images);
                //公告图片点击监听（图片预览）
                binding.ngivNotice.setItemImageClickListener((c, imageView, index, list) ->
                    ImagePreview.getInstance()
                        .setContext(c)
                        .setIndex(index)
                        .setImageList(courseNoticeDetail.images)
                        .setShowDownButton(false)
                        .start());
                binding.ngivNotice.setVisibility(View.VISIBLE);
            }
        } else {
            binding.ngivNotice.setVisibility(View.GONE);
        }
    }
}
