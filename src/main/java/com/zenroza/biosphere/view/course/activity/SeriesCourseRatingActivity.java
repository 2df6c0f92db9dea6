/*
 * Loads the series' courses into one list of rating forms and keeps each form's picked pictures on
 * its bean. Publishing takes three steps: publish chooses the forms to send, the presenter uploads
 * their pictures and returns the beans with images filled in, and uploadImagesSuccess builds the
 * JSON that the presenter sends. Only addCommentSuccess closes the screen with RESULT_OK.
 */
package com.zenroza.biosphere.view.course.activity;

import android.app.Activity;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.biosphere.adapter.course.SeriesCourseRatingAdapter;
import com.zenroza.biosphere.bean.course.CourseRatingBean;
import com.zenroza.biosphere.contract.course.SeriesCourseRatingContract;
import com.zenroza.biosphere.databinding.ActivitySeriesCourseRatingBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.presenter.course.SeriesCourseRatingPresenter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 系列课程评价
 * Rates the courses of a series (extra "courseId") in one go: a form a course, the ones already
 * rated shown read-only. Publishing uploads each form's pictures, then sends every filled-in
 * rating as one comment_info list: course_id, grade (whole stars), content and images (comma
 * separated paths). A course left without text and pictures is not rated.
 */
public class SeriesCourseRatingActivity extends BasicsMVPActivity<SeriesCourseRatingPresenter> implements SeriesCourseRatingContract.View {
    private ActivitySeriesCourseRatingBinding binding;
    private SeriesCourseRatingAdapter adapter;
    /**
     * -1 when the extra is missing; used both to load the list and as the id the comment is sent
     * under.
     */
    private int courseId;

    @Override
    protected void bindView() {
        binding = ActivitySeriesCourseRatingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        courseId = getIntent().getIntExtra("courseId", -1);
        adapter = new SeriesCourseRatingAdapter(new ArrayList<>());
        adapter.setListener((position, localMediaList) -> {
            // A callback for a position the list no longer has is dropped instead of throwing.
            if (position < 0 || position >= adapter.getData().size()) {
                return;
            }
            // Publish later reads the pictures from this bean; the row is redrawn to show them.
            adapter.getData().get(position).localMediaList = localMediaList;
            adapter.notifyItemChanged(position);
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);

        binding.ivBack.setOnClickListener(v -> finish());
        binding.mbPublish.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                publish();
            }
        });
        // The list arrives later through getCourseRatingBeans.
        presenter.getSeriesCommentList(courseId);
    }

    private void publish() {
        List<CourseRatingBean> ratings = new ArrayList<>();
        for (CourseRatingBean bean : adapter.getData()) {
            // A course with comment info was rated before and is skipped, whatever its form holds.
            if (bean.commentInfo != null && !bean.commentInfo.isEmpty()) {
                continue;
            }
            boolean hasImages = bean.localMediaList != null && !bean.localMediaList.isEmpty();
            // Example: A was rated earlier, B has text and C has only pictures; C stops the whole
            // publish with a toast naming it, and nothing is sent.
            if (TextUtils.isEmpty(bean.content)) {
                if (hasImages) {
                    showToast("请填写《" + bean.title + "》的评价内容");
                    return;
                }
                continue;
            }
            ratings.add(bean);
        }
        // Reached when every form is empty or already rated.
        if (ratings.isEmpty()) {
            showToast("评价内容不能为空!");
            return;
        }
        presenter.uploadImages(ratings);
    }

    @Override
    protected SeriesCourseRatingPresenter initPresenter() {
        return new SeriesCourseRatingPresenter(context);
    }

    @Override
    public void getCourseRatingBeans(List<CourseRatingBean> list) {
        adapter.setList(list);
    }

    @Override
    public void uploadImagesSuccess(List<CourseRatingBean> list) {
        List<Map<String, Object>> commentInfo = new ArrayList<>();
        for (CourseRatingBean bean : list) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("course_id", bean.id);
            // The cast drops any fraction, so 4.5 stars would go out as 4.
            item.put("grade", (int) bean.rating);
            item.put("content", bean.content);
            // A form without pictures sends an empty string, never null.
            item.put("images", bean.images == null ? "" : bean.images);
            commentInfo.add(item);
        }
        // All ratings go in one request under the series id; each item carries its own course id.
        presenter.addComment(courseId, new Gson().toJson(commentInfo));
    }

    @Override
    public void addCommentSuccess() {
        showToast("评价成功");
        setResult(Activity.RESULT_OK);
        finish();
    }
}
