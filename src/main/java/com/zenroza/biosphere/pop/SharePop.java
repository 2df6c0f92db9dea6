/*
 * Shows a bottom share sheet for one content item, with a five-column grid of share actions and a
 * horizontal, pageable row of friends. Taps on either list become ShareListener callbacks that
 * carry the current itemId, except reporting, which opens ReportActivity directly. After the
 * listener's onRefresh or onLoadMore, the host sends friend pages back through setFriendBeans and
 * addFriend. It can also update the collect, join and block entries in place. shareToPlatform
 * sends a web link to a social platform through the Umeng ShareAction API, and the constructor
 * needs binding to be set by bindView during the super call.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.common.FriendsShareAdapter;
import com.zenroza.biosphere.adapter.share.ShareAdapter;
import com.zenroza.biosphere.bean.common.WorkShareBean;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.share.ShareBean;
import com.zenroza.biosphere.databinding.PopCommonShareBinding;
import com.zenroza.biosphere.view.question.activity.ReportActivity;
import com.zenroza.commoncore.utils.LogUtils;
import com.zenroza.commoncore.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.RefreshingListenerAdapter;

public class SharePop extends BasePopup {
    private PopCommonShareBinding binding;
    /**
     * Id of the shared item, passed to most action callbacks and to the report screen; setItemId
     * replaces it so one popup can be reused for another item.
     */
    private Integer itemId;
    /**
     * Forwarded unchanged as resourceType when a friend is picked.
     */
    private final Integer shareType;
    /**
     * Sent under the report bundle key type, alongside itemId as sourceId.
     */
    private final Integer itemType;
    private Integer shareItemUserId;
    private final ShareAdapter shareAdapter;
    /**
     * Backing list handed to friendAdapter when it is created; later pages arrive through the
     * adapter's setList and addData.
     */
    private final List<UserFriend> friendBeans = new ArrayList<>();
    private FriendsShareAdapter friendAdapter;
    private ShareListener listener;

    public SharePop(Activity mActivity, int shareItemUserId, int id, int type, int shareType, List<ShareBean> beans) {
        super(mActivity, 1);
        this.shareItemUserId = shareItemUserId;
        this.itemId = id;
        this.itemType = type;
        this.shareType = shareType;
        shareAdapter = new ShareAdapter();
        // Five columns, matching the five 60dp cells the gap formula below assumes.
        final GridLayoutManager manager = new GridLayoutManager(mActivity, 5);
        // The width left after five 60dp cells and 8dp of padding on each side is shared by the
        // four gaps. For example, a 1080px screen at 3x density gives (1080 - 900 - 48) / 4 =
        // 33px, truncated by integer division.
        final int rWidth = (ScreenUtils.getScreenWidth(mActivity) - ScreenUtils.dip2px(mActivity, 60.0F) * 5 - ScreenUtils.dip2px(mActivity, 8.0F) * 2) / 4;
        // Adds the gap as blank space between grid cells, not as a drawn line.
        new DividerBuilder(mActivity)
                .size(rWidth)
                .asSpace()
                .build()
                .addTo(binding.rvShare);
        binding.rvShare.setLayoutManager(manager);
        binding.rvShare.setAdapter(shareAdapter);
        // Shows the caller's action beans; click handling and the status setters read them back
        // through getData.
        shareAdapter.setNewInstance(beans);
        // Must run after shareAdapter and binding exist, because it wires listeners on both lists
        // and creates friendAdapter.
        myInitView();
    }

    /**
     * Fills the description and makes it visible; nothing in this class hides it again.
     */
    public void setDescription(String description) {
        binding.tvDescription.setText(description);
        binding.tvDescription.setVisibility(View.VISIBLE);
    }

    public void setShareListener(ShareListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the whole action list, for example to show a different set of entries.
     */
    public void setShareBeans(List<ShareBean> beanList) {
        this.shareAdapter.setList(beanList);
    }

    /**
     * Replaces the friend row with a fresh first page and always stops the refresh indicator
     * first. Both views are hidden and shown again only when the page has friends. An empty or
     * null page keeps them hidden and turns on no-more-data. The null check matters only before
     * myInitView has created the adapter.
     */
    public void setFriendBeans(List<UserFriend> friendBeans) {
        binding.refreshLayout.refreshComplete();
        if (friendAdapter != null) {
            binding.rvFriend.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.GONE);
            if (friendBeans == null || friendBeans.isEmpty()) {
                binding.refreshLayout.setEnableNoMoreData(true);
            } else {
                binding.rvFriend.setVisibility(View.VISIBLE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
                binding.refreshLayout.setEnableNoMoreData(false);
            }
            friendAdapter.setList(friendBeans);
        }
    }

    /**
     * Appends the next page of friends after onLoadMore. An empty or null page leaves the list
     * unchanged and marks no more data. Visibility is not touched, so a row hidden by an empty
     * first page stays hidden.
     */
    public void addFriend(List<UserFriend> friendBeans) {
        binding.refreshLayout.refreshComplete();
        if (friendAdapter != null) {
            if (friendBeans == null || friendBeans.isEmpty()) {
                binding.refreshLayout.setEnableNoMoreData(true);
            } else {
                friendAdapter.addData(friendBeans);
                binding.refreshLayout.setEnableNoMoreData(false);
            }
        }
    }

    @Override
    protected void bindView() {
        // Must have run before the constructor body, which reads binding right after super.
        binding = PopCommonShareBinding.inflate(LayoutInflater.from(mActivity));
        setContentView(binding.getRoot());
    }

    private void myInitView() {
        setAnimationStyle(R.style.popwindow_anim_style);
        binding.tvCancel.setOnClickListener(v -> dismiss());
        // Each tapped entry is matched by comparing its type with the type of the template bean in
        // the ShareType enum, and entries with no match are ignored. Only the report and
        // not-interested entries dismiss the popup here; every other entry leaves it open.
        shareAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShareBean bean = shareAdapter.getData().get(position);
            if (bean.getType() == ShareBean.ShareType.SHARE_WECHAT.shareBean.getType()) {
                if (listener != null) {
                    listener.shareToWechat(itemId);
                }
            } else if (bean.getType() == ShareBean.ShareType.SHARE_QQ.shareBean.getType()) {
                if (listener != null) {
                    listener.shareToQq(itemId);
                }
            } else if (bean.getType() == ShareBean.ShareType.SHARE_LINK.shareBean.getType()) {
                if (listener != null) {
                    listener.onCopyLink(itemId);
                }
            } else if (bean.getType() == ShareBean.ShareType.SHARE_COLLECT.shareBean.getType()) {
                if (listener != null) {
                    // Passes the status stored on the collect entry, which setCollectStatus keeps
                    // current.
                    listener.collect(itemId, bean.getCollectStatus());
                }
            } else if (bean.getType() == ShareBean.ShareType.SHARE_SPEED.shareBean.getType()) {
                if (listener != null) {
                    listener.onSpeedClick();
                }
            }else if (bean.getType() == ShareBean.ShareType.SHARE_REPORT.shareBean.getType()) {
                // Reporting is handled here, not by the listener: ReportActivity receives the item
                // type and itemId as sourceId, and then the popup closes.
                Bundle bundle = new Bundle();
                bundle.putInt("type", itemType);
                bundle.putInt("sourceId", itemId);
                App.launch(mActivity, ReportActivity.class, bundle);
                dismiss();
            } else if (bean.getType() == ShareBean.ShareType.SHARE_NOT_INTERESTED.shareBean.getType()) {
                if (listener != null) {
                    listener.notInterest();
                }
                dismiss();
            } else if (bean.getType() == ShareBean.ShareType.SHARE_QUIT_CIRCLE.shareBean.getType()) {
                if (listener != null) {
                    listener.onQuitCircle(itemId);
                }
            } else if (bean.getType() == ShareBean.ShareType.SHARE_BLACK.shareBean.getType()) {
                if (listener != null) {
                    listener.block(itemId);
                }
            } else if (bean.getType() == ShareBean.ShareType.SHARE_WECHAT_CIRCLE.shareBean.getType()) {
                if (listener != null) {
                    listener.shareToWechatCircle(itemId);
                }
            } else if (bean.getType() == ShareBean.ShareType.SHARE_QQ_ZONE.shareBean.getType()) {
                if (listener != null) {
                    listener.shareToQqZone(itemId);
                }
            } else if (bean.getType() == ShareBean.ShareType.SHARE_SINA_WEIBO.shareBean.getType()) {
                if (listener != null) {
                    listener.shareToSinaWeibo(itemId);
                }
            }
        });
        friendAdapter = new FriendsShareAdapter(friendBeans);
        // Same formula as rWidth in the constructor, reused as the horizontal gap between friends.
        int itemSpace = (ScreenUtils.getScreenWidth(mActivity) - ScreenUtils.dip2px(mActivity, 60.0F) * 5 - ScreenUtils.dip2px(mActivity, 8.0F) * 2) / 4;
        RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every friend except the last gets itemSpace on its right, so no gap trails the
                // final one.
                if (parent.getChildAdapterPosition(view) != friendAdapter.getItemCount() - 1) {
                    outRect.right = itemSpace;
                } else
                    outRect.right = 0;
            }
        };
        binding.rvFriend.addItemDecoration(decoration);
        binding.rvFriend.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        binding.rvFriend.setAdapter(friendAdapter);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        // Pull and load-more gestures are only forwarded. The host answers with setFriendBeans or
        // addFriend, and both of those call refreshComplete.
        binding.refreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
            @Override
            public void onRefreshing() {
                if (listener != null) listener.onRefresh();
            }

            @Override
            public void onLoadingMore() {
                if (listener != null) listener.onLoadMore();
            }
        });
        friendAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            if (listener != null) {
                // The friend's userId comes from the adapter's current data at the tapped
                // position, and shareType goes out as resourceType. The popup closes even when no
                // listener is set.
                listener.shareFriends(itemId, friendAdapter.getData().get(position).getUserId(), shareType);
            }
            dismiss();
        });
    }

    /**
     * Shares shareBean's url as a web card with its title and remark. Without an image, the
     * launcher icon is the card image; with one, the remote image is used and the launcher icon
     * becomes its thumbnail. Results go to shareListener.
     */
    public void shareToPlatform(SHARE_MEDIA type, WorkShareBean shareBean) {
        final UMImage umImage;
        if (TextUtils.isEmpty(shareBean.image)) {
            umImage = new UMImage(mActivity, R.mipmap.ic_launcher);
        } else {
            umImage = new UMImage(mActivity, shareBean.image);
            umImage.setThumb(new UMImage(mActivity, R.mipmap.ic_launcher));
        }
        final UMWeb web = new UMWeb(shareBean.url);
        web.setDescription(shareBean.remark);
        web.setThumb(umImage);
        web.setTitle(shareBean.title);
        new ShareAction(mActivity).withMedia(web).setPlatform(type).setCallback(shareListener).share();
    }

    /**
     * Umeng callback for shareToPlatform: start, success and cancel are ignored, and errors are
     * logged under SHARE_ERROR with the throwable's message.
     */
    private final UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            LogUtils.e("SHARE_ERROR", throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };

    /**
     * Points the popup at another item, so later taps use the new itemId.
     */
    public void setItemId(int itemId, int shareItemUserId) {
        this.itemId = itemId;
        this.shareItemUserId = shareItemUserId;
    }

    /**
     * Updates only the first collect entry and redraws that row; nothing happens if the list has
     * no collect entry.
     */
    public void setCollectStatus(int collectStatus) {
        List<ShareBean> data = shareAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getType() == ShareBean.ShareType.SHARE_COLLECT.shareBean.getType()) {
                data.get(i).setCollectStatus(collectStatus);
                shareAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * 设置加入或退出圈子
     */
    public void setJoinStatus(int joinStatus) {
        // Same single-entry update as setCollectStatus, applied to the quit-circle entry.
        List<ShareBean> data = shareAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getType() == ShareBean.ShareType.SHARE_QUIT_CIRCLE.shareBean.getType()) {
                data.get(i).setJoinStatus(joinStatus);
                shareAdapter.notifyItemChanged(i);
                break;
            }
        }
    }


    /**
     * 设置是否拉黑
     */
    public void setBlockStatus(int blockStatus) {
        // Same single-entry update, applied to the block entry.
        List<ShareBean> data = shareAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getType() == ShareBean.ShareType.SHARE_BLACK.shareBean.getType()) {
                data.get(i).setBlockStatus(blockStatus);
                shareAdapter.notifyItemChanged(i);
                break;
            }
        }
    }


    /**
     * 分享相关列表点击事件
     */
    public interface ShareListener {

        void onSpeedClick();

        void onRefresh();

        void onLoadMore();

        /**
         * resourceId is the popup's itemId, userId is the chosen friend, and resourceType is the
         * popup's shareType.
         */
        void shareFriends(Integer resourceId, Integer userId, Integer resourceType);

        void shareToWechat(int resourceId);

        void shareToWechatCircle(int resourceId);

        void shareToQq(int resourceId);

        void shareToQqZone(int resourceId);

        void shareToSinaWeibo(int resourceId);

        void onCopyLink(int resourceId);

        /**
         * status is the value stored on the collect entry when it is tapped.
         */
        void collect(Integer resourceId, int status);

        void notInterest();

        void onQuitCircle(Integer resourceId);

        void block(Integer resourceId);
    }

    /**
     * Provides empty versions of every callback, so a caller overrides only the ones its sheet
     * needs.
     */
    public static abstract class SimpleShareListener implements ShareListener {
        @Override
        public void onSpeedClick() {

        }

        @Override
        public void onRefresh() {

        }

        @Override
        public void onLoadMore() {

        }

        @Override
        public void shareFriends(Integer resourceId, Integer userId, Integer resourceType) {

        }

        @Override
        public void shareToWechat(int resourceId) {

        }

        @Override
        public void shareToWechatCircle(int resourceId) {

        }

        @Override
        public void shareToQq(int resourceId) {

        }

        @Override
        public void shareToQqZone(int resourceId) {

        }

        @Override
        public void shareToSinaWeibo(int resourceId) {

        }

        @Override
        public void onCopyLink(int resourceId) {

        }

        @Override
        public void collect(Integer resourceId, int status) {

        }

        @Override
        public void notInterest() {

        }

        @Override
        public void onQuitCircle(Integer resourceId) {

        }

        @Override
        public void block(Integer resourceId) {
        }
    }
}
