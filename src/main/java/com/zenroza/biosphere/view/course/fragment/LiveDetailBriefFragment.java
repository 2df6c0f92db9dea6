/*
 * Shows a course's short detail text and, when the course has content images, a list of them. The
 * CourseDetailsBean is passed as a serializable argument by newInstance and rendered once in init.
 * No presenter is created.
 */
package com.zenroza.biosphere.view.course.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenroza.base.ui.fragment.BasicsMVPFragment;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.LiveBriefAdapter;
import com.zenroza.biosphere.bean.CourseDetailsBean;
import com.zenroza.biosphere.contract.GuideContract;
import com.zenroza.biosphere.widget.CustomRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class LiveDetailBriefFragment extends BasicsMVPFragment<GuideContract.GuidePresenter> implements GuideContract.View {
    @BindView(R.id.tv_live_detail_content)
    TextView tvLiveDetailContent;
    @BindView(R.id.rlv_image)
    CustomRecyclerView rlvImage;
    /**
     * The adapter starts with an empty list; setData swaps in the course's image URLs.
     */
    private LiveBriefAdapter liveBriefAdapter;
    private List<String> images;
    private CourseDetailsBean bean;

    @Override
    protected void init() {
        images = new ArrayList<>();
        liveBriefAdapter = new LiveBriefAdapter(images);
        rlvImage.setHasFixedSize(true);
        rlvImage.setFocusable(false);
        rlvImage.setNestedScrollingEnabled(false);
        rlvImage.setLayoutManager(new LinearLayoutManager(context));
        rlvImage.setAdapter(liveBriefAdapter);

        // Reads the bean stored under "course" by newInstance; it is rendered straight away
        // because init runs after the views are bound.
        bean = (CourseDetailsBean) getArguments().getSerializable("course");
        setData(bean);
    }

    public static LiveDetailBriefFragment newInstance(CourseDetailsBean courseDetailsBean) {
        Bundle bundle = new Bundle();
        LiveDetailBriefFragment fragment = new LiveDetailBriefFragment();
        bundle.putSerializable("course", courseDetailsBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setData(CourseDetailsBean bean) {
        tvLiveDetailContent.setText(bean.getShort_detail());
        List<String> content_img_url = bean.getContent_img_url();
        // A null or empty image list hides the image view entirely (GONE, so it takes no space)
        // and leaves the adapter empty.
        if (content_img_url != null && content_img_url.size() > 0) {
            rlvImage.setVisibility(View.VISIBLE);
            liveBriefAdapter.setNewInstance(content_img_url);
        } else {
            rlvImage.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_live_detail_brief;
    }

    @Override
    protected GuideContract.GuidePresenter initPresenter() {
        // Returns no presenter; this fragment only renders the bean from its arguments.
        return null;
    }

    @OnClick({})
    public void onViewClicked(View view) {
    }
}
