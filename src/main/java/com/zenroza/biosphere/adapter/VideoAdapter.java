/*
 * Builds a pager of full-screen video pages, one per VideoBean.DataBean. It either inflates
 * item_video or reuses a page the pager destroyed earlier and parked in a pool. instantiateItem
 * fills the page's ViewHolder from the bean, starts a preload for the bean's video path and wires
 * each button to the onAdapterClickListener, passing the bean, its position and the views the
 * callback may update. destroyItem detaches the page, cancels that preload and returns the page to
 * the pool. The page view itself is the key the pager tracks, which is why isViewFromObject
 * compares by identity.
 */
package com.zenroza.biosphere.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.noober.background.view.BLTextView;
import com.zenroza.base.utils.GlideUtils;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.VideoBean;
import com.zenroza.biosphere.widget.CornerImageView;
import com.zenroza.biosphere.widget.VideoPlayView;
import com.zenroza.dkvideoplayer.util.cache.PreloadManager;
import com.zenroza.commoncore.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends PagerAdapter {

    /**
     * Backing list that getCount reads and that instantiateItem and destroyItem index by position;
     * a null list makes getCount report zero pages.
     */
    private List<VideoBean.DataBean> mVideoBeans;
    /**
     * Receiver for page button clicks; every click handler checks it for null, so with a null
     * listener the buttons do nothing.
     */
    private final onAdapterClickListener clickListener;
    /**
     * Detached pages waiting for reuse: destroyItem appends to the end and instantiateItem takes
     * from the front, so a reused page still carries its ViewHolder tag and the previous bean's
     * content until it is rebound.
     */
    private final List<View> mViewPool = new ArrayList<>();
    /**
     * Used only to read the current user id when deciding whether to show the gift button.
     */
    private final Context mContext;

    public VideoAdapter(List<VideoBean.DataBean> mVideoBeans, onAdapterClickListener clickListener, Context context) {
        this.mVideoBeans = mVideoBeans;
        this.clickListener = clickListener;
        mContext = context;
    }

    public List<VideoBean.DataBean> getVideoBeans() {
        return mVideoBeans;
    }

    /**
     * Swaps only the list reference; getCount and later binds read the new list, while pages
     * already built keep the beans their click handlers captured.
     */
    public void setVideoBeans(List<VideoBean.DataBean> videoBeans) {
        mVideoBeans = videoBeans;
    }

    @Override
    public int getCount() {
        return mVideoBeans == null ? 0 : mVideoBeans.size();
    }

    /**
     * Takes a pooled page or inflates a new one, rebinds its views from the bean at position, adds
     * the page to the container and returns the page as the pager's key. Because pages are reused,
     * each step below must set every state it depends on rather than rely on layout defaults.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        Context context = container.getContext();
        View itemView = null;
        // The oldest destroyed page is reused first, and removing it from the pool keeps the same
        // page from being handed out twice.
        if (mViewPool.size() > 0) {
            itemView = mViewPool.get(0);
            mViewPool.remove(0);
        }
        ViewHolder viewHolder;
        if (itemView == null) {
            // 缓存里面没有，则重新创建
            itemView = LayoutInflater.from(context).inflate(R.layout.item_video, container, false);
            // The ViewHolder constructor tags itemView with itself, which is how the else branch
            // gets the holder back from a pooled page.
            viewHolder = new ViewHolder(itemView);
        } else {
            viewHolder = (ViewHolder) itemView.getTag();
        }
        // The click handlers below capture this bean and position; replacing them on every bind
        // keeps a recycled page from acting on the video it showed before.
        final VideoBean.DataBean videoBean = mVideoBeans.get(position);

        // 1=未认证 2=实名认证 其他显示认证标签
        if (videoBean.getAuth_status() == 1) {
            viewHolder.ivQualification.setVisibility(View.GONE);
            viewHolder.tvAuth.setText("未认证");
        } else if (videoBean.getAuth_status() == 2) {
            viewHolder.ivQualification.setVisibility(View.GONE);
            viewHolder.tvAuth.setText("实名认证");
        } else {
            // Any other status, for example 0 or 3, shows the qualification icon and uses the
            // bean's own label as the auth text.
            viewHolder.ivQualification.setVisibility(View.VISIBLE);
            viewHolder.tvAuth.setText(videoBean.getLabel());
        }

        // 预加载
        PreloadManager.getInstance(context).addPreloadTask(videoBean.getVideo_path(), position);

        // User头像
        GlideUtils.loadUserHeader(context, videoBean.getHead_img(), viewHolder.ivHeader);
        // 分类和标题
        String title = '[' + videoBean.getCate_name() + ']' + videoBean.getTitle();
        GlideUtils.loadThumbnail(context, videoBean.getThumb_image_url(), viewHolder.mThumb);
        // The title built above puts the category in brackets before the title, e.g. cate_name
        // "Food" and title "Soup" give "[Food]Soup".
        viewHolder.mTitle.setText(title);
        viewHolder.mRemark.setText(videoBean.getRemark());
        // Counts are rendered as text; the collect, comment and share callbacks receive these
        // TextViews so they can change the numbers on this page directly.
        viewHolder.tvCollectNum.setText(String.valueOf(videoBean.getCollection_num()));
        viewHolder.tvCommentNum.setText(String.valueOf(videoBean.getComment_num()));
        viewHolder.tvShareNum.setText(String.valueOf(videoBean.getShare_num()));

        // 关注按钮
        // is_me = 1(自己) 0不是自己
        if (videoBean.getIs_me() == 0) {
            // Only is_me equal to 0 shows the follow button, with the add icon when is_follow is 0
            // and the followed icon otherwise; any other is_me hides it.
            viewHolder.ivFollow.setVisibility(View.VISIBLE);
            if (videoBean.getIs_follow() == 0) {
                //关注
                viewHolder.ivFollow.setImageResource(R.mipmap.ic_add_flag);
            } else {
                //取消关注
                viewHolder.ivFollow.setImageResource(R.mipmap.icon_select_yes);
            }
        } else {
            viewHolder.ivFollow.setVisibility(View.GONE);
        }

        // is_collection 收藏的状态 0=未收藏 1=已收藏
        if (videoBean.getIs_collection() == 0) {
            // 未收藏
            viewHolder.ivCollect.setImageResource(R.mipmap.ic_video_start);
        } else {
            // 已收藏
            viewHolder.ivCollect.setImageResource(R.mipmap.icon_collect_yes);
        }

        // Each type sets every overlay explicitly because recycled views keep their old
        // visibility. Types 1 to 3 show the seek bar and type 4 hides it. A type outside 1 to 4
        // changes no overlay at all.
        if (1 == videoBean.getType()) {
            // 普通视频
            // 打赏按钮-----自己不打赏自己
            if (videoBean.getUser_id() == UserUtil.getUserId(mContext)) {
                viewHolder.clvGift.setVisibility(View.GONE);
            } else {
                viewHolder.clvGift.setVisibility(View.VISIBLE);
            }
            viewHolder.tvAdver.setVisibility(View.GONE);
            viewHolder.tvNotice.setVisibility(View.GONE);
            viewHolder.ivLive.setVisibility(View.GONE);
            // TextUtils.isEmpty treats null and an empty label alike, so both hide the friend
            // badge.
            if (TextUtils.isEmpty(videoBean.getFriend_label())) {
                viewHolder.tvFriend.setVisibility(View.GONE);
            } else {
                viewHolder.tvFriend.setVisibility(View.VISIBLE);
                viewHolder.tvFriend.setText(videoBean.getFriend_label());
            }
            viewHolder.ivHeaderBack.setVisibility(View.GONE);
            viewHolder.seekBar.setVisibility(View.VISIBLE);
        } else if (2 == videoBean.getType()) {
            // 广告视频
            viewHolder.clvGift.setVisibility(View.GONE);
            viewHolder.tvFriend.setVisibility(View.GONE);
            viewHolder.tvAdver.setVisibility(View.VISIBLE);
            viewHolder.tvNotice.setVisibility(View.GONE);
            viewHolder.ivLive.setVisibility(View.GONE);
            viewHolder.ivHeaderBack.setVisibility(View.GONE);
            viewHolder.seekBar.setVisibility(View.VISIBLE);
        } else if (3 == videoBean.getType()) {
            // 预告视频
            viewHolder.clvGift.setVisibility(View.GONE);
            viewHolder.tvFriend.setVisibility(View.GONE);
            viewHolder.tvAdver.setVisibility(View.GONE);
            viewHolder.tvNotice.setVisibility(View.VISIBLE);
            // The preview text joins the live date, a space, the start time, a dash and the end
            // time after the fixed prefix.
            String notice = "直播预告：" + videoBean.getLive_date() + " " + videoBean.getStart_time() + "-" + videoBean.getEnd_time();
            viewHolder.tvNotice.setText(notice);
            viewHolder.ivLive.setVisibility(View.GONE);
            viewHolder.ivHeaderBack.setVisibility(View.GONE);
            viewHolder.seekBar.setVisibility(View.VISIBLE);
        } else if (4 == videoBean.getType()) {
            // 直播视频
            viewHolder.clvGift.setVisibility(View.GONE);
            viewHolder.tvFriend.setVisibility(View.GONE);
            viewHolder.tvAdver.setVisibility(View.GONE);
            viewHolder.tvNotice.setVisibility(View.GONE);
            viewHolder.ivLive.setVisibility(View.VISIBLE);
            // Live pages show the live entry and the header back image and are the only type that
            // hides the seek bar.
            viewHolder.ivHeaderBack.setVisibility(View.VISIBLE);
            // 隐藏进度条
            viewHolder.seekBar.setVisibility(View.GONE);
        }
        // User昵称
        viewHolder.tvName.setText(videoBean.getUser_nickname());

        // gift按钮的点击
        viewHolder.clvGift.setOnClickListener(view -> {
            // The listener field is checked when the button is clicked, not when the page is
            // bound.
            if (clickListener != null) {
                clickListener.onGiftClick(videoBean);
            }
        });

        // 收藏按钮的点击
        viewHolder.ivCollect.setOnClickListener(view -> {
            if (clickListener != null) {
                // Passes the collect icon and count view so the callback can update the collected
                // state and number on this page.
                clickListener.collectClick(videoBean, position, viewHolder.ivCollect, viewHolder.tvCollectNum);
            }
        });

        // 评论按钮
        viewHolder.ivReply.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onReplyClick(videoBean, position, viewHolder.tvCommentNum);
            }
        });

        // 转发按钮
        viewHolder.ivShare.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.shareClick(videoBean, position, viewHolder.tvShareNum);
            }
        });

        // 关注按钮
        viewHolder.ivFollow.setOnClickListener(v -> {
            if (clickListener != null) {
                // isFollow is computed from the bean at click time and is true while not yet
                // followed, so if the callback changes is_follow the next click reports the new
                // state.
                clickListener.onFollowClick(videoBean, position, viewHolder.ivFollow, videoBean.getIs_follow() == 0);
            }
        });

        // 头像
        viewHolder.ivHeader.setOnClickListener(v -> {
            if (clickListener != null) {
                // Header clicks also pass the follow icon, so the callback can change it.
                clickListener.onHeaderClick(videoBean, position, viewHolder.ivFollow);
            }
        });

        // 视频类型为：广告视频
        viewHolder.tvAdver.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onSeeAdvertisement(videoBean, position);
            }
        });

        // 视频类型为：直播视频
        viewHolder.ivLive.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.toLive(videoBean, position);
            }
        });

        // Records the position this page now shows; the holder is tagged on the page view, so code
        // holding the page can read it.
        viewHolder.mPosition = position;

        // The returned page is the object the pager later passes back to isViewFromObject and
        // destroyItem.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the page view that instantiateItem returned for this position.
        View itemView = (View) object;
        container.removeView(itemView);
        // Cancels the preload that instantiateItem queued for this position's video path, then
        // parks the page for reuse with its old content still set.
        final VideoBean.DataBean videoBean = mVideoBeans.get(position);
        PreloadManager.getInstance(container.getContext()).removePreloadTask(videoBean.getVideo_path());
        // 将它加入到ViewPool中
        mViewPool.add(itemView);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity check, because the key returned by instantiateItem is the page view itself.
        return view == object;
    }

    /**
     * Holds direct references to a page's views so that a pooled page is rebound without looking
     * them up again.
     */
    public static class ViewHolder {

        /**
         * Position last bound into this page, set at the end of instantiateItem.
         */
        public int mPosition;
        public VideoPlayView videoPlayView;
        public FrameLayout mPlayerContainer;
        public ImageView ivBackground;
        public TextView mTitle;
        public ImageView mThumb;
        public TextView mRemark;
        public ImageView ivCollect;
        public ImageView ivReply;
        public ImageView ivShare;
        public TextView tvName;
        public CircleImageView ivHeader;
        public CircleImageView ivHeaderBack;
        public ImageView ivFollow;
        public CornerImageView clvGift;
        public TextView tvAdver;
        public BLTextView tvNotice;
        public BLTextView tvFriend;
        public ImageView ivLive;
        public ImageView ivQualification;
        public TextView tvAuth;
        public TextView tvCollectNum;
        public TextView tvCommentNum;
        public TextView tvShareNum;
        public SeekBar seekBar;

        ViewHolder(View itemView) {
            // Only the player view, the player container and the background come from the page
            // root; every other view is looked up inside the player view, so they must be part of
            // its layout.
            videoPlayView = itemView.findViewById(R.id.vpv);
            mPlayerContainer = itemView.findViewById(R.id.container);
            ivBackground = itemView.findViewById(R.id.iv_video_background);
            mTitle = videoPlayView.findViewById(R.id.title);
            mThumb = videoPlayView.findViewById(R.id.iv_thumb);
            mRemark = videoPlayView.findViewById(R.id.tv_remark);
            ivCollect = videoPlayView.findViewById(R.id.iv_collect);
            ivReply = videoPlayView.findViewById(R.id.iv_reply);
            ivShare = videoPlayView.findViewById(R.id.iv_share);
            tvName = videoPlayView.findViewById(R.id.tv_name);
            ivHeader = videoPlayView.findViewById(R.id.iv_header);
            ivHeaderBack = videoPlayView.findViewById(R.id.iv_header_back);
            ivFollow = videoPlayView.findViewById(R.id.iv_follow);
            clvGift = videoPlayView.findViewById(R.id.civ_gift);
            tvAdver = videoPlayView.findViewById(R.id.tv_adver);
            tvNotice = videoPlayView.findViewById(R.id.tv_notice);
            tvFriend = videoPlayView.findViewById(R.id.tv_friend);
            ivLive = videoPlayView.findViewById(R.id.iv_live);
            ivQualification = videoPlayView.findViewById(R.id.iv_qualification);
            tvAuth = videoPlayView.findViewById(R.id.tv_auth);
            tvCollectNum = videoPlayView.findViewById(R.id.tv_collect_num);
            tvCommentNum = videoPlayView.findViewById(R.id.tv_reply_num);
            tvShareNum = videoPlayView.findViewById(R.id.tv_share_num);
            seekBar = videoPlayView.findViewById(R.id.seekBar);
            // Tagging the page with its holder is what lets instantiateItem cast getTag() back to
            // a ViewHolder when it reuses the page.
            itemView.setTag(this);
        }
    }

    /**
     * Callbacks for page buttons; each receives the bound bean and, for most, the position and the
     * views it may update.
     */
    public interface onAdapterClickListener {

        /**
         * 收藏
         *
         * @param dataBean    视频
         * @param position    位置
         * @param ivCollect   图片
         * @param tvCollectNum 数量
         */
        void collectClick(VideoBean.DataBean dataBean, int position, ImageView ivCollect, TextView tvCollectNum);

        /**
         * 评论
         *
         * @param dataBean       视频
         * @param position       位置
         * @param tvCollectNum 数量
         */
        void onReplyClick(VideoBean.DataBean dataBean, int position, TextView tvCollectNum);

        /**
         * 转发
         *
         * @param dataBean    视频
         * @param position    位置
         * @param tvShareNum 数量
         */
        void shareClick(VideoBean.DataBean dataBean, int position, TextView tvShareNum);

        /**
         * 关注
         *
         * @param dataBean 视频
         * @param position 位置
         * @param ivFollow 图片
         * @param isFollow 是否关注
         */
        void onFollowClick(VideoBean.DataBean dataBean, int position, ImageView ivFollow, boolean isFollow);

        /**
         * 头像点击
         *
         * @param videoBean 视频
         * @param position  位置
         * @param ivFollow  图片
         */
        void onHeaderClick(VideoBean.DataBean videoBean, int position, ImageView ivFollow);

        /**
         * 打赏
         *
         * @param videoBean 视频
         */
        void onGiftClick(VideoBean.DataBean videoBean);

        /**
         * 广告
         *
         * @param videoBean 视频
         * @param position  位置
         */
        void onSeeAdvertisement(VideoBean.DataBean videoBean, int position);

        /**
         * 直播
         *
         * @param videoBean 视频
         * @param position  位置
         */
        void toLive(VideoBean.DataBean videoBean, int position);
    }
}
