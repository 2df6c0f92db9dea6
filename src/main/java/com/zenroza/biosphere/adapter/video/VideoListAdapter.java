/*
 * Feeds a ViewPager of video posts, where each page is an item view whose ViewHolder is rebound
 * from a VideoBean. The adapter queues the clip in the shared PreloadManager when a page is
 * instantiated and removes it when the page is destroyed. Destroyed pages go into a view pool that
 * instantiateItem drains first, so every bind resets the visibility of anything a previous post
 * could have changed. User actions on a page go to one OnAdapterClickListener, together with the
 * bean, its position and the widgets involved. Only the expand and collapse of the title and
 * remark are handled locally.
 */
package com.zenroza.biosphere.adapter.video;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.noober.background.view.BLTextView;
import com.ruffian.library.widget.RConstraintLayout;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.video.VideoBean;
import com.zenroza.biosphere.utils.DateUtil;
import com.zenroza.biosphere.utils.GlideUtils;
import com.zenroza.biosphere.utils.LocalTimeUtil;
import com.zenroza.biosphere.utils.NumberUtil;
import com.zenroza.biosphere.widget.CornerImageView;
import com.zenroza.biosphere.widget.VideoExpandLayout;
import com.zenroza.biosphere.widget.VideoPlayView;
import com.zenroza.commoncore.widget.CircleImageView;
import com.zenroza.dkvideoplayer.util.cache.PreloadManager;
import com.zenroza.expandabletextview.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.format.DateTimeFormatter;

public class VideoListAdapter extends PagerAdapter {

    /**
     * Views detached in destroyItem, waiting for reuse; each still carries its ViewHolder as its
     * tag, so reuse skips both inflation and the findViewById lookups.
     */
    private final List<View> mViewPool = new ArrayList<>();
    /**
     * May be null; every forwarding lambda checks it before calling.
     */
    private final OnAdapterClickListener clickListener;

    /**
     * Returns the live list, not a copy, so changes made through it show up on the next bind of a
     * page.
     */
    public List<VideoBean> getVideoBeans() {
        return mVideoBeans;
    }

    /**
     * Replaces only the reference; as with any PagerAdapter, the pager sees a new count only after
     * notifyDataSetChanged.
     */
    public void setVideoBeans(List<VideoBean> videoBeans) {
        mVideoBeans = videoBeans;
    }

    private List<VideoBean> mVideoBeans;

    public VideoListAdapter(List<VideoBean> videoBeans, @NonNull Context context, OnAdapterClickListener clickListener) {
        mVideoBeans = videoBeans;
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the pager shows no pages instead of failing.
        return mVideoBeans == null ? 0 : mVideoBeans.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key object, so identity comparison
        // is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context context = container.getContext();
        View itemView = null;
        ViewHolder viewHolder;
        // The first pooled view is reused when there is one; it already holds its ViewHolder as
        // tag, while a fresh inflate builds one whose constructor sets the tag.
        if (!mViewPool.isEmpty()) {
            itemView = mViewPool.get(0);
            mViewPool.remove(0);
        }
        if (itemView == null) {
            // attachToRoot is false because the view is added to the container explicitly once
            // binding is done.
            itemView = LayoutInflater.from(context).inflate(R.layout.item_video, container, false);
            viewHolder = new ViewHolder(itemView);
        } else {
            viewHolder = (ViewHolder) itemView.getTag();
        }

        // position must be a valid index into the list; there is no bounds check.
        VideoBean videoBean = mVideoBeans.get(position);
        // User type 3 shows the qualification icon, the label text and the label row; for other
        // types only the row llUserAuth is hidden.
        if (videoBean.getUserType() == 3) {
            viewHolder.ivQualification.setVisibility(View.VISIBLE);
            viewHolder.tvAuth.setText(videoBean.getUserLabel());
            viewHolder.llUserAuth.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llUserAuth.setVisibility(View.GONE);
        }

        // 预先加载即将播放的视频
        PreloadManager preloadManager = PreloadManager.getInstance(context);
        // Queued with its page position; destroyItem removes the same task by video path.
        preloadManager.addPreloadTask(videoBean.getVideoPath(), position);
        GlideUtils.loadThumbnail(context, videoBean.getThumbImage(), viewHolder.mThumb);
        GlideUtils.loadUserAvatar(context, videoBean.getHeadImg(), viewHolder.ivHeader);
        String title = videoBean.getTitle();
        // Each bind starts in the collapsed text state: the full title/remark block and bottom bar
        // are hidden and the one-line expandable text is shown, however a recycled view was left.
        viewHolder.llBottom.setVisibility(View.GONE);
        viewHolder.llTitleRemark.setVisibility(View.GONE);
        viewHolder.mTitle.setVisibility(View.GONE);
        viewHolder.mRemark.setVisibility(View.GONE);
        viewHolder.expandableTextView.setVisibility(View.VISIBLE);
        // A zero count shows the action label instead of a number, e.g. 0 likes shows 点赞 while 12
        // shows 12; the comment and share counts below follow the same rule.
        viewHolder.tvCollectNum.setText(videoBean.getAlikeNum() == 0 ? "点赞" : videoBean.getAlikeNum() + "");
        viewHolder.tvCommentNum.setText(videoBean.getCommentNum() == 0 ? "评论" : videoBean.getCommentNum() + "");
        viewHolder.tvShareNum.setText(videoBean.getShareNum() == 0 ? "分享" : videoBean.getShareNum() + "");
        //发布时间 展示标准
        long revisionTime = videoBean.getCreateTime() * 1000L;
        String timeStandard = DateUtil.getTimeStandard(revisionTime);
        viewHolder.tvCreateTime.setText(timeStandard);
        // The follow button is hidden on the viewer's own posts; otherwise attention status 0
        // shows the unfollowed icon and any other value shows the followed icon.
        if (videoBean.getUserId() != UserUtil.getUserId(context)) {
            viewHolder.ivFollow.setVisibility(View.VISIBLE);
            if (videoBean.getAttentionStatus() == 0) {
                viewHolder.ivFollow.setImageResource(R.mipmap.icon_unfollowed);
            } else {
                viewHolder.ivFollow.setImageResource(R.mipmap.icon_followed);
            }
        } else {
            viewHolder.ivFollow.setVisibility(View.GONE);
        }

        // Like status 0 shows the empty icon; any other value shows the filled one.
        if (videoBean.getAlikeStatus() == 0) {
            viewHolder.ivCollect.setImageResource(R.mipmap.icon_video_collect);
        } else {
            viewHolder.ivCollect.setImageResource(R.mipmap.icon_video_collect_yes);
        }

        viewHolder.seekBar.setVisibility(View.VISIBLE);
        // 视频动态类型, 动态类型:1普通动态2广告推广3公告4直播推荐
        if (1 == videoBean.getType()) {
            // The gift button only appears on other users' posts.
            if (videoBean.getUserId() == UserUtil.getUserId(context)) {
                viewHolder.clvGift.setVisibility(View.GONE);
            } else {
                viewHolder.clvGift.setVisibility(View.VISIBLE);
            }
            viewHolder.tvAdver.setVisibility(View.GONE);
            viewHolder.tvNotice.setVisibility(View.GONE);
            viewHolder.ivLive.setVisibility(View.GONE);
            if (TextUtils.isEmpty(videoBean.getUserRelation())) {
                viewHolder.tvFriend.setVisibility(View.GONE);
            } else {
                // 不显示好友标签
                viewHolder.tvFriend.setVisibility(View.GONE);
                viewHolder.tvFriend.setText(videoBean.getUserRelation());
            }

            viewHolder.ivHeaderBack.setVisibility(View.GONE);
        } else if (2 == videoBean.getType()) {
            viewHolder.clvGift.setVisibility(View.GONE);
            viewHolder.tvFriend.setVisibility(View.GONE);
            viewHolder.tvAdver.setVisibility(View.VISIBLE);
            viewHolder.tvNotice.setVisibility(View.GONE);
            viewHolder.ivLive.setVisibility(View.GONE);

            viewHolder.ivHeaderBack.setVisibility(View.GONE);
        } else if (3 == videoBean.getType()) {
            viewHolder.clvGift.setVisibility(View.GONE);
            viewHolder.tvFriend.setVisibility(View.GONE);
            viewHolder.tvAdver.setVisibility(View.GONE);
            viewHolder.tvNotice.setVisibility(View.VISIBLE);
            // liveDate is converted through LocalTimeUtil and formatted to minute precision after
            // the 直播预告： prefix.
            String date = "直播预告：" + LocalTimeUtil.getLocalDateTime(videoBean.getLiveDate()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
            viewHolder.tvNotice.setText(date);
            viewHolder.ivLive.setVisibility(View.GONE);

            viewHolder.ivHeaderBack.setVisibility(View.GONE);
        } else if (4 == videoBean.getType()) {
            viewHolder.clvGift.setVisibility(View.GONE);
            viewHolder.tvFriend.setVisibility(View.GONE);
            viewHolder.tvAdver.setVisibility(View.GONE);
            viewHolder.tvNotice.setVisibility(View.GONE);
            viewHolder.ivLive.setVisibility(View.VISIBLE);
            viewHolder.ivHeaderBack.setVisibility(View.VISIBLE);

            // Only type 4 hides the seek bar; it is made visible again before the type branches
            // on every bind, so a recycled view does not keep it hidden.
            viewHolder.seekBar.setVisibility(View.GONE);
        }

        // getCircle() must be non-null for every bean, since name and worksNum are read from it
        // without a check.
        viewHolder.tvCircleName.setText(videoBean.getCircle().name);
        viewHolder.tvWorksNum.setText(NumberUtil.format(videoBean.getCircle().worksNum) + "作品");
        viewHolder.tvName.setText(videoBean.getUserName());
        // Listeners are set again on every bind, replacing those from the view's previous post, so
        // each lambda captures the current bean and position.
        viewHolder.clvGift.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onGiftClick(videoBean);
            }
        });

        // tab[0]控件  点赞
        viewHolder.ivCollect.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onPraiseClick(videoBean, position, viewHolder.ivCollect, viewHolder.tvCollectNum);
            }
        });

        // tab[1]控件 评论
        viewHolder.ivReply.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onReplyClick(videoBean, position, viewHolder.tvCommentNum);
            }
        });
        // tab[2]控件 分享
        viewHolder.ivShare.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.shareClick(videoBean, position, viewHolder.tvShareNum);
            }
        });

        // 关注控件
        viewHolder.ivFollow.setOnClickListener(v -> {
            if (clickListener != null) {
                // The flag is computed at tap time from the bean, so it is true whenever the
                // attention status is 0 at that moment, including after the bean has been updated.
                clickListener.onFollowClick(videoBean, position, viewHolder.ivFollow, videoBean.getAttentionStatus() == 0);
            }
        });

        // 用户头像
        viewHolder.ivHeader.setOnClickListener(v -> {
            if (clickListener != null) {
                // Passes the follow icon rather than the avatar that was tapped.
                clickListener.onHeaderClick(videoBean, position, viewHolder.ivFollow);
            }
        });
        // 广告查看
        viewHolder.tvAdver.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onSeeAdvertisement(videoBean, position);
            }
        });
        // 直播跳转
        viewHolder.ivLive.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.toLive(videoBean, position);
            }
        });
        // 标题备注点空白区域
        viewHolder.llTitleRemark.setOnClickListener(v -> {
            // Tapping the expanded block returns it to the one-line state set at the top of the
            // bind; the collapse text below does the same.
            viewHolder.llTitleRemark.setVisibility(View.GONE);
            viewHolder.mTitle.setVisibility(View.GONE);
            viewHolder.mRemark.setVisibility(View.GONE);
            viewHolder.expandableTextView.setVisibility(View.VISIBLE);

            viewHolder.llBottom.setVisibility(View.GONE);
        });
        // 折叠
        viewHolder.tvCollapse.setOnClickListener(v -> {
            viewHolder.llTitleRemark.setVisibility(View.GONE);
            viewHolder.mTitle.setVisibility(View.GONE);
            viewHolder.mRemark.setVisibility(View.GONE);
            viewHolder.expandableTextView.setVisibility(View.VISIBLE);

            viewHolder.llBottom.setVisibility(View.GONE);
        });
        // 全屏
        viewHolder.llFullscreen.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.toFullScreen(videoBean, position);
            }
        });
        // 跳转圈子详情
        viewHolder.clToCircle.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.toCircleDetail(videoBean, position);
            }
        });

        // Title and remark are joined with one space for the collapsed one-line text.
        viewHolder.expandableTextView.setContent(title + " " + videoBean.getRemark());
        // Tapping the collapsed text shows the full block: the title and remark drop their line
        // limits via Integer.MAX_VALUE, and the bottom bar appears.
        viewHolder.expandableTextView.setOnClickListener(view -> {
            viewHolder.llTitleRemark.setVisibility(View.VISIBLE);
            viewHolder.mTitle.setVisibility(View.VISIBLE);
            viewHolder.mTitle.setText(title);
            viewHolder.mTitle.setMaxLines(Integer.MAX_VALUE);
            // getRemark() must be non-null here; a remark of only spaces counts as empty and hides
            // the remark view.
            if (TextUtils.isEmpty(videoBean.getRemark().trim())) {
                viewHolder.mRemark.setVisibility(View.GONE);
            } else {
                viewHolder.mRemark.setVisibility(View.VISIBLE);
                viewHolder.mRemark.setText(videoBean.getRemark());
                viewHolder.mRemark.setMaxLines(Integer.MAX_VALUE);
            }

            viewHolder.expandableTextView.setVisibility(View.GONE);

            viewHolder.llBottom.setVisibility(View.VISIBLE);
        });

        // No action runs on expand or contract; taps on this view are handled by the click
        // listener above.
        viewHolder.expandableTextView.setExpandOrContractClickListener(type -> {
        }, false);

        // A long press on the player goes to the same share callback as the share icon; returning
        // true consumes the event, so no click follows it.
        viewHolder.videoPlayView.setOnLongClickListener(v -> {
            if (clickListener != null) {
                clickListener.shareClick(videoBean, position, viewHolder.tvShareNum);
            }
            return true;
        });


        // Records which post this holder currently shows; the holder is reachable from the view
        // through its tag.
        viewHolder.mPosition = position;
        GlideUtils.loadThumbnail(context, mVideoBeans.get(position).getThumbImage(), viewHolder.mThumb);
        // The view is added here because it was either inflated unattached or taken detached from
        // the pool.
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the page view that instantiateItem returned for this position.
        View itemView = (View) object;
        container.removeView(itemView);
        // The bean is looked up by position in the current list, so that index must still exist
        // when the page is destroyed.
        VideoBean videoBean = mVideoBeans.get(position);

        PreloadManager preloadManager = PreloadManager.getInstance(container.getContext());
        preloadManager.removePreloadTask(videoBean.getVideoPath());

        // The detached view is pooled for the next instantiateItem, which reuses its holder and
        // overwrites its content and listeners.
        mViewPool.add(itemView);
    }

    /**
     * Caches a page's subviews; apart from the player, container and background, all are looked up
     * inside videoPlayView rather than the whole item.
     */
    public static class ViewHolder {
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
        public TextView tvCollectNum;
        public TextView tvCommentNum;
        public TextView tvShareNum;
        public TextView tvCreateTime;
        public SeekBar seekBar;
        public TextView tvCollapse;
        public LinearLayout llBottom;
        public LinearLayout llFullscreen;

        public VideoExpandLayout expandLayout;
        public RConstraintLayout clToCircle;
        public TextView tvCircleName;
        public TextView tvWorksNum;

        public LinearLayout llTitleRemark;
        public ExpandableTextView expandableTextView;
        public ImageView ivQualification;
        public TextView tvAuth;
        public LinearLayout llUserAuth;

        /**
         * Position of the post last bound into this holder, set in instantiateItem.
         */
        public int mPosition;

        ViewHolder(View itemView) {
            // Found first because most of the lookups below search inside it.
            videoPlayView = itemView.findViewById(R.id.vpv);
            mPlayerContainer = (FrameLayout) itemView.findViewById(R.id.container);
            ivBackground = (ImageView) itemView.findViewById(R.id.iv_video_background);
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
            tvCreateTime = videoPlayView.findViewById(R.id.tv_create_time);
            seekBar = videoPlayView.findViewById(R.id.seekBar);
            tvCollapse = videoPlayView.findViewById(R.id.tv_collapse);
            llBottom = videoPlayView.findViewById(R.id.ll_bottom);
            llFullscreen = videoPlayView.findViewById(R.id.ll_fullscreen);
            clToCircle = videoPlayView.findViewById(R.id.cl_to_circle);
            tvCircleName = videoPlayView.findViewById(R.id.tv_circle_name);
            tvWorksNum = videoPlayView.findViewById(R.id.tv_works_num);
            llTitleRemark = videoPlayView.findViewById(R.id.ll_title_remark);
            expandableTextView = videoPlayView.findViewById(R.id.expand_view);
            llUserAuth = videoPlayView.findViewById(R.id.ll_user_auth);

            // The tag lets instantiateItem recover this holder from a pooled view.
            itemView.setTag(this);
        }
    }

    /**
     * Receives every forwarded user action; all methods but onGiftClick also get the post's
     * position, and some get the widgets tied to the action.
     */
    public interface OnAdapterClickListener {
        /**
         * follow is true when the post's attention status is 0 at the moment of the tap.
         */
        void onFollowClick(VideoBean videoBean, int position, ImageView ivFollow, boolean follow);

        void onHeaderClick(VideoBean videoBean, int position, ImageView ivFollow);

        void shareClick(VideoBean videoBean, int position, TextView tvShare);

        void onPraiseClick(VideoBean videoBean, int position, ImageView ivPraise, TextView tvPraiseCount);

        void onReplyClick(VideoBean videoBean, int position, TextView tvReply);

        void onGiftClick(VideoBean videoBean);

        void onSeeAdvertisement(VideoBean videoBean, int position);

        void toLive(VideoBean videoBean, int position);

        void toFullScreen(VideoBean videoBean, int position);

        void toCircleDetail(VideoBean videoBean, int position);
    }

}
