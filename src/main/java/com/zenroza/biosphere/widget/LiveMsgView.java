/*
 * Shows a live room's chat panel: a message list that stacks from the bottom, an input row, and a
 * toggle that hides or shows both. Incoming messages either follow the bottom or, if the user has
 * scrolled up, raise a new-message badge that hides again on reaching the bottom. A pull-down on
 * the refresh layout requests older history through the listener, which must call finishLoadMore
 * to end the animation and loadMoreData to put the page above what is loaded. The enableLoadMore
 * flag is kept so the pull gesture can be restored after the panel is shown again.
 */
package com.zenroza.biosphere.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.live.LiveMsgAdapter;
import com.zenroza.biosphere.data.Message;

import java.util.List;

/**
 * 直播间的聊天面板
 */
public class LiveMsgView extends LinearLayout {

    private TextView etMsg;
    private RTextView rtvNewMsg;
    SmartRefreshLayout refreshLayout;
    RecyclerView rvUser;
    ImageView ivUpDown, ivHideLeft;
    private LinearLayout llMsg;
    LinearLayoutManager layoutManager;
    /**
     * One adapter per view; every add path goes through it, so its item count decides where the
     * scroll-to-last calls land.
     */
    private final LiveMsgAdapter mAdapter = new LiveMsgAdapter();
    private ItemClickListener mListener;

    public void setItemListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Starts true because the panel is inflated visible; toggleUpDown flips it before acting.
     */
    private boolean showMsg = true;
    /**
     * Remembered so showMsg restores pull-to-load after hideMsg forced it off.
     */
    private boolean enableLoadMore = false;


    public LiveMsgView(Context context) {
        super(context);
        initView();
    }

    public LiveMsgView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LiveMsgView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.view_live_msg, this, true);
        refreshLayout = findViewById(R.id.refresh_layout);
        rvUser = findViewById(R.id.recyclerview);
        ivUpDown = findViewById(R.id.iv_up_down);
        ivHideLeft = findViewById(R.id.iv_hide_left);
        rtvNewMsg = findViewById(R.id.rtv_new_message);

        //初始化RecyclerView
        layoutManager = new LinearLayoutManager(getContext());
        // New rows fill upward from the bottom, so older history loaded at the top does not pull
        // the newest messages out of view.
        layoutManager.setStackFromEnd(true);
        rvUser.setLayoutManager(layoutManager);
        rvUser.setAdapter(mAdapter);
        rvUser.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 已滑到底部时隐藏新消息提示
                if (!rvUser.canScrollVertically(1)) {
                    rtvNewMsg.setVisibility(GONE);
                }
            }
        });

        llMsg = findViewById(R.id.ll_msg);
        etMsg = findViewById(R.id.et_msg);
        etMsg.setOnClickListener(view -> {
            if (null != mListener) mListener.onInputClick();
        });

        ivUpDown.setOnClickListener(v -> {
            if (null != mListener) mListener.onHideShow();
        });

        rtvNewMsg.setOnClickListener(v -> {
            // Jumps to the last adapter position, so the newest message is brought into view.
            layoutManager.scrollToPositionWithOffset(mAdapter.getItemCount() - 1, Integer.MIN_VALUE);
        });

        // The refresh gesture is used for loading older messages, not for reloading.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (null != mListener) mListener.onLoadMore();
        });

    }

    public void setInputStatus(boolean enable) {
        etMsg.setEnabled(enable);
        // Disabling also replaces the text with the all-muted notice; enabling clears it.
        if (enable) {
            etMsg.setText("");
        } else
            etMsg.setText("全体禁言中");
    }

    /**
     * 是否开启加载更多
     */
    public void enableLoadMore(boolean enable) {
        enableLoadMore = enable;
        refreshLayout.setEnableRefresh(enable);
    }

    public void finishLoadMore() {
        refreshLayout.finishRefresh();
    }

    public void loadMoreData(List<Message> data) {
        // Index 0 is passed so an older page is inserted before the messages already loaded.
        mAdapter.addData(0, data);
    }

    /**
     * Drops a message whose id matches any loaded one, found by a linear scan of all items, so
     * repeated delivery is not shown twice. If the user is still above the bottom, the badge
     * appears instead of a jump; e.g. reading older lines keeps its place.
     */
    public void addData(Message data) {
        List<Message> loadedMessages = mAdapter.getData();
        boolean isNew = true;
        for (int i = 0; i < loadedMessages.size(); i++) {
            Message message = loadedMessages.get(i);
            if (data.getId() == message.getId()) {
                isNew = false;
                break;
            }
        }
        if (!isNew) return;
        mAdapter.addData(data);
        if (rvUser.canScrollVertically(1)) {
            rtvNewMsg.setVisibility(VISIBLE);
        } else
            layoutManager.scrollToPositionWithOffset(mAdapter.getItemCount() - 1, Integer.MIN_VALUE);

    }

    /**
     * Unlike addData, skips the duplicate check and always scrolls to the end, so the sender sees
     * their own message.
     */
    public void sendMsg(Message data) {
        mAdapter.addData(data);
        layoutManager.scrollToPositionWithOffset(mAdapter.getItemCount() - 1, Integer.MIN_VALUE);
    }

    /**
     * Appends with no duplicate check and no scroll or badge.
     */
    public void addData(List<Message> data) {
        mAdapter.addData(data);
    }

    /**
     * In landscape the up/down icon is replaced by the side hide icon, which fires the same
     * onHideShow callback.
     */
    public void inLandMode() {
        ivUpDown.setVisibility(GONE);
        ivHideLeft.setVisibility(VISIBLE);
        ivHideLeft.setOnClickListener(view -> {
            if (null != mListener) mListener.onHideShow();
        });
    }

    private void hideMsg() {
        refreshLayout.setEnableRefresh(false);
        rvUser.setVisibility(GONE);
        llMsg.setVisibility(GONE);
        ivUpDown.setImageResource(R.mipmap.msg_up);
    }

    private void showMsg() {
        rvUser.setVisibility(VISIBLE);
        llMsg.setVisibility(VISIBLE);
        ivUpDown.setImageResource(R.mipmap.msg_down);
        refreshLayout.setEnableRefresh(enableLoadMore);
    }

    /**
     * Returns the new state, true when the list and input row are visible.
     */
    public boolean toggleUpDown() {
        showMsg = !showMsg;
        if (showMsg) {
            showMsg();
        } else {
            hideMsg();
        }
        return showMsg;
    }

    public interface ItemClickListener {

        // 点击隐藏/显示聊天框
        void onHideShow();

        // 点击输入框
        void onInputClick();

        // 下拉加载更多
        void onLoadMore();

    }
}
