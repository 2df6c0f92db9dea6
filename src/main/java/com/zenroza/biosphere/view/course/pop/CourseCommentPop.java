/*
 * Shows a course's comments in a bottom popup that pages through them on load-more and hands every
 * network action to a host through CourseCommentListener. The host answers onLoadMore by calling
 * setData with the fetched page, and answers onPraiseClick by calling setAlikeStatus with the new
 * like state. Both calls need onCreate to have run, since they use the refresh layout and adapter
 * it creates. current is the page last requested, loadedPage the page last delivered, and
 * clickIndex the row whose like was last tapped.
 */
package com.zenroza.biosphere.view.course.pop;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.course.CourseCommentAdapter;
import com.zenroza.biosphere.bean.course.CourseValuation;
import com.zenroza.biosphere.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class CourseCommentPop extends BottomPopupView {

    private SmartRefreshLayout refreshLayout;
    private final List<CourseValuation.CourseComment> commentList = new ArrayList<>();
    private CourseCommentAdapter courseCommentAdapter;
    /**
     * Page number most recently requested; setData copies it into loadedPage when a result
     * arrives.
     */
    private int current = 1;
    /**
     * Last page handed to setData; starting at 1 makes the first load-more ask for page 2.
     */
    private int loadedPage = 1;
    /**
     * Sent as the page length with every load-more request.
     */
    public final int pageSize = 15;

    private CourseCommentListener listener;

    public CourseCommentPop(Context context) {
        super(context);
    }

    public interface CourseCommentListener {
        void onLoadMore(int current, int pageSize);
        void onPraiseClick(int type, int courseCommentId);
        void onHeaderClick(int toUserId);
    }

    public void setListener(CourseCommentListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        refreshLayout = findViewById(R.id.refresh_layout);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        ImageView imgBack = findViewById(R.id.img_back);

        Drawable drawable = AppCompatResources.getDrawable(getContext(),R.drawable.bg_note_comment_divider);
        if (drawable != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // The divider starts 46dp from the row's start edge and is 4dp thick, both converted
            // to pixels for the screen density.
            new DividerBuilder(getContext())
                    .insetStart(CommonUtil.dip2px(getContext(),46))
                    .drawableRes(R.drawable.bg_note_comment_divider)
                    .size(CommonUtil.dip2px(getContext(),4)).build().addTo(recyclerView);
        }

        courseCommentAdapter = new CourseCommentAdapter(commentList);
        courseCommentAdapter.setListener(new CourseCommentAdapter.CourseCommentAdapterListener() {
            @Override
            public void onHeaderClick(int position) {
                if (listener != null) {
                    listener.onHeaderClick(courseCommentAdapter.getData().get(position).userId);
                }
            }

            @Override
            public void onPraiseClick(int position) {
                CourseValuation.CourseComment courseComment = courseCommentAdapter.getData().get(position);
                // The position is kept so setAlikeStatus can update this same row when the host
                // reports back.
                clickIndex = position;
                if (listener != null) {
                    // Type 2 is sent when the comment is already liked (alikeStatus 1) and type 1
                    // otherwise, so the host learns which way to toggle.
                    listener.onPraiseClick(courseComment.alikeStatus == 1 ? 2 : 1,courseComment.id);
                }
            }
        });

        recyclerView.setAdapter(courseCommentAdapter);

        // Pull-to-refresh is turned off; the layout serves only the load-more footer.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this::loadMore);

        imgBack.setOnClickListener(v -> dismiss());
    }

    /**
     * Asks for the page after the last one loaded, so a failed request is asked for again.
     */
    public void loadMore(RefreshLayout refreshLayout) {
        current = loadedPage + 1;
        if (listener != null) {
            listener.onLoadMore(current, pageSize);
        }
    }

    private int clickIndex;
    /**
     * Applies the host's result to the row at clickIndex: status 1 marks it liked and adds one to
     * likeNum, while any other value clears it and subtracts one. The "alike" payload lets the
     * adapter rebind just that part of the row.
     */
    public void setAlikeStatus(int status) {
        CourseValuation.CourseComment courseComment = courseCommentAdapter.getData().get(clickIndex);
        if (status == 1) {
            courseComment.alikeStatus = 1;
            courseComment.likeNum++;
        } else {
            courseComment.alikeStatus = 0;
            courseComment.likeNum--;
        }
        courseCommentAdapter.notifyItemChanged(clickIndex, "alike");
    }

    public void setData(CourseValuation courseValuation) {
        // Marks the requested page as delivered so the next loadMore asks for the one after it,
        // then stops both the refresh and load-more spinners.
        loadedPage = current;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (courseValuation != null) {
            // Page 1 replaces the list and later pages append; a null or empty list on either
            // leaves the rows as they are.
            if (courseValuation.page == 1) {
                if (courseValuation.list != null && !courseValuation.list.isEmpty()) {
                    commentList.clear();
                    commentList.addAll(courseValuation.list);
                    courseCommentAdapter.notifyDataSetChanged();
                }
            } else {
                if (courseValuation.list != null && !courseValuation.list.isEmpty()) {
                    commentList.addAll(courseValuation.list);
                    courseCommentAdapter.notifyDataSetChanged();
                }
            }
            // Loading stops once the list holds at least count rows: with count 40 and pageSize
            // 15, pages 1 and 2 leave 30 rows and keep it on, and page 3 brings 40 and turns it
            // off. A null result also turns it off.
            refreshLayout.setNoMoreData(courseValuation.count > commentList.size() ? false : true);
        } else {
            refreshLayout.setNoMoreData(true);
        }

    }

    @Override
    protected int getMaxHeight() {
        // Lets the popup grow to the full app height.
        return XPopupUtils.getAppHeight(getContext());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_course_comment;
    }
}
