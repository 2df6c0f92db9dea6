/*
 * ViewPager adapter that builds one full-screen video page per VideoBean and reuses detached page
 * views through a private pool. instantiateItem takes a pooled view or inflates item_video, then
 * resets and binds the page: author badge, counters, follow and collect icons, the overlay for the
 * video's type, the collapsed caption, and click handlers that forward to onAdapterClickListener.
 * destroyItem detaches the view, removes its preload task using the path saved in its holder, and
 * returns the view to the pool. Because getItemPosition always answers POSITION_NONE,
 * notifyDataSetChanged makes the pager rebuild every page against the current list.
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
import com.zenroza.biosphere.widget.CornerImageView;
import com.zenroza.biosphere.widget.VideoExpandLayout;
import com.zenroza.biosphere.widget.VideoPlayView;
import com.zenroza.commoncore.widget.CircleImageView;
import com.zenroza.dkvideoplayer.util.cache.PreloadManager;
import com.zenroza.expandabletextview.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager Adapter，展示视频和对应的封面
 */

public class VideoDetailAdapter extends PagerAdapter {

    /**
     * May be null. Every click handler below checks it before calling, so pages still work without
     * a listener.
     */
    private final onAdapterClickListener clickListener;
    private final Context mContext;
    /**
     * getCount and instantiateItem read this field live. A list set through setVideoBeans is
     * therefore used from the pager's next count or page creation.
     */
    private List<VideoBean> mVideoBeans;
    /**
     * Detached page views waiting to be reused. destroyItem appends to this list and
     * instantiateItem takes from the front. Each view carries its ViewHolder as its tag.
     */
    private final List<View> mViewPool = new ArrayList<>();

    public VideoDetailAdapter(List<VideoBean> videoBeans, onAdapterClickListener clickListener, Context context) {
        mVideoBeans = videoBeans;
        this.clickListener = clickListener;
        mContext = context;
    }

    /**
     * Returns the list currently backing the pages, not a copy.
     */
    public List<VideoBean> getVideoBeans() {
        return mVideoBeans;
    }

    public void setVideoBeans(List<VideoBean> videoBeans) {
        mVideoBeans = videoBeans;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the pager shows no pages instead of failing.
        return mVideoBeans == null ? 0 : mVideoBeans.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page's key is its own root view, because instantiateItem returns the root it added.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context context = container.getContext();
        View root = null;
        // The oldest detached view is reused first. Its holder comes from the tag set in the
        // ViewHolder constructor, so a reused view repeats none of the findViewById lookups.
        if (mViewPool.size() > 0) {
            root = mViewPool.get(0);
            mViewPool.remove(0);
        }
        ViewHolder viewHolder;
        if (root == null) {
            root = LayoutInflater.from(context).inflate(R.layout.item_video, container, false);
            viewHolder = new ViewHolder(root);
        } else {
            viewHolder = (ViewHolder) root.getTag();
        }
        // The position must be within the current list's bounds.
        VideoBean videoBean = mVideoBeans.get(position);
        // User type 3 shows the qualification icon and the user label. Any other type hides the
        // whole auth row, which also clears what a reused view showed for a previous video.
        if (videoBean.getUserType() == 3) {
            viewHolder.ivQualification.setVisibility(View.VISIBLE);
            viewHolder.tvAuth.setText(videoBean.getUserLabel());
            viewHolder.llUserAuth.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llUserAuth.setVisibility(View.GONE);
        }
        // The preload task is keyed by the video path. The path is also saved in the holder so
        // destroyItem can remove the same task later, even if the list has changed by then.
        PreloadManager.getInstance(context)
                .addPreloadTask(videoBean.getVideoPath(), position);
        viewHolder.mVideoPath = videoBean.getVideoPath();
        GlideUtils.loadThumbnail(context, videoBean.getThumbImage(), viewHolder.mThumb);
        GlideUtils.loadUserAvatar(context, videoBean.getHeadImg(), viewHolder.ivHeader);

        //展开和收起布局之间的切换
        String title = videoBean.getTitle();
        // Every bind starts in the collapsed caption state: title, remark, title area and bottom
        // bar hidden, only the expandable text shown. This matters because a pooled view may have
        // been left expanded.
        viewHolder.llBottom.setVisibility(View.GONE);
        viewHolder.llTitleRemark.setVisibility(View.GONE);
        viewHolder.mTitle.setVisibility(View.GONE);
        viewHolder.mRemark.setVisibility(View.GONE);
        viewHolder.expandableTextView.setVisibility(View.VISIBLE);
        viewHolder.tvCollectNum.setText(String.valueOf(videoBean.getAlikeNum()));
        viewHolder.tvCommentNum.setText(String.valueOf(videoBean.getCommentNum()));
        viewHolder.tvShareNum.setText(String.valueOf(videoBean.getShareNum()));
        // The 1000L factor makes the product a long even if the getter returns int. For example,
        // 1700000000 becomes 1700000000000 without int overflow.
        viewHolder.tvCreateTime.setText(DateUtil.getTimeStandard(videoBean.getCreateTime() * 1000L));
        // The follow button appears only on videos by users other than the current one. An
        // attentionStatus of 0 shows the add icon; any other value shows the followed icon.
        if (videoBean.getUserId() != UserUtil.getUserId(context)) {
            viewHolder.ivFollow.setVisibility(View.VISIBLE);
            if (videoBean.getAttentionStatus() == 0) {
                viewHolder.ivFollow.setImageResource(R.mipmap.ic_add_flag);
            } else {
                viewHolder.ivFollow.setImageResource(R.mipmap.icon_select_yes);
            }
        } else {
            viewHolder.ivFollow.setVisibility(View.GONE);
        }
        // An alikeStatus of 0 shows the plain collect icon; any other value shows the filled one.
        if (videoBean.getAlikeStatus() == 0) {
            viewHolder.ivCollect.setImageResource(R.mipmap.icon_video_collect);
        } else {
            viewHolder.ivCollect.setImageResource(R.mipmap.icon_video_collect_yes);
        }
        // The seek bar is shown here first, so only type 4 ends up hiding it.
        viewHolder.seekBar.setVisibility(View.VISIBLE);
        // The video type picks the overlay. Type 1 may show the gift button, 2 the ad link, 3 the
        // live notice with its date, and 4 the live entry and header back image. A type outside 1
        // to 4 leaves these views as the previous bind on this view set them.
        if (1 == videoBean.getType()) {
            // The gift button is hidden on the current user's own videos and shown on everyone
            // else's.
            if (videoBean.getUserId() == UserUtil.getUserId(mContext)) {
                viewHolder.clvGift.setVisibility(View.GONE);
            } else {
                viewHolder.clvGift.setVisibility(View.VISIBLE);
            }
            viewHolder.tvAdver.setVisibility(View.GONE);
            viewHolder.tvNotice.setVisibility(View.GONE);
            viewHolder.ivLive.setVisibility(View.GONE);
            if (TextUtils.isEmpty(videoBean.getUserLabel())) {
                viewHolder.tvFriend.setVisibility(View.GONE);
            } else {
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
            // The live date is appended exactly as getLiveDate returns it, with no formatting.
            String noticeStr = "直播预告：";
            noticeStr = noticeStr + videoBean.getLiveDate();
            viewHolder.tvNotice.setText(noticeStr);
            viewHolder.ivLive.setVisibility(View.GONE);
            viewHolder.ivHeaderBack.setVisibility(View.GONE);
        } else if (4 == videoBean.getType()) {
            viewHolder.clvGift.setVisibility(View.GONE);
            viewHolder.tvFriend.setVisibility(View.GONE);
            viewHolder.tvAdver.setVisibility(View.GONE);
            viewHolder.tvNotice.setVisibility(View.GONE);
            viewHolder.ivLive.setVisibility(View.VISIBLE);
            viewHolder.ivHeaderBack.setVisibility(View.VISIBLE);
            // Only type 4 hides the seek bar; every bind shows it first, so a reused view does
            // not keep it hidden.
            viewHolder.seekBar.setVisibility(View.GONE);//隐藏seekbar
        }
        // getCircle must return non-null here. Its name and works count fill the circle row, so
        // for example a worksNum of 12 shows as "12作品".
        viewHolder.tvCircleName.setText(videoBean.getCircle().name);
        viewHolder.tvWorksNum.setText(videoBean.getCircle().worksNum + "作品");
        viewHolder.tvName.setText(videoBean.getUserName());
        // Each bind installs fresh listeners that capture this videoBean and position. They
        // replace whatever listeners a pooled view still held from a previous page.
        viewHolder.clvGift.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onGiftClick(videoBean);
            }
        });
        viewHolder.ivCollect.setOnClickListener(v -> {
            if (clickListener != null) {
                // The handler receives the collect icon and count text so it can update them in
                // place after the action.
                clickListener.onPraiseClick(videoBean, position, viewHolder.ivCollect, viewHolder.tvCollectNum);
            }
        });
        viewHolder.ivReply.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onReplyClick(videoBean, position, viewHolder.tvCommentNum);
            }
        });
        viewHolder.ivShare.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.shareClick(videoBean, position, viewHolder.tvShareNum);
            }
        });
        viewHolder.ivFollow.setOnClickListener(v -> {
            if (clickListener != null) {
                // isFollow is computed when the click happens, from the bean's attentionStatus at
                // that moment; it is true when that status is 0.
                clickListener.onFollowClick(videoBean, position, viewHolder.ivFollow, videoBean.getAttentionStatus() == 0);
            }
        });
        viewHolder.ivHeader.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onHeaderClick(videoBean, position, viewHolder.ivFollow);
            }
        });
        viewHolder.tvAdver.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onSeeAdvertisement(videoBean, position);
            }
        });
        viewHolder.ivLive.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.toLive(videoBean, position);
            }
        });
        // This listener is built once per bind and attached only to the full-screen button below.
        View.OnClickListener fullscreenClickListener = v -> {
            if (clickListener != null) {
                clickListener.toFullScreen(videoBean, position);
            }
        };
        // Tapping the expanded title area or the collapse text both return the page to the
        // collapsed state set at the top of this method.
        viewHolder.llTitleRemark.setOnClickListener(v -> {
            viewHolder.llTitleRemark.setVisibility(View.GONE);
            viewHolder.mTitle.setVisibility(View.GONE);
            viewHolder.mRemark.setVisibility(View.GONE);
            viewHolder.expandableTextView.setVisibility(View.VISIBLE);
            viewHolder.llBottom.setVisibility(View.GONE);
        });
        viewHolder.tvCollapse.setOnClickListener(v -> {
            viewHolder.llTitleRemark.setVisibility(View.GONE);
            viewHolder.mTitle.setVisibility(View.GONE);
            viewHolder.mRemark.setVisibility(View.GONE);
            viewHolder.expandableTextView.setVisibility(View.VISIBLE);
            viewHolder.llBottom.setVisibility(View.GONE);
        });
        viewHolder.llFullscreen.setOnClickListener(fullscreenClickListener);
        viewHolder.clToCircle.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.toCircleDetail(videoBean, position);
            }
        });
        // The collapsed caption is the title and remark joined by a single space.
        viewHolder.expandableTextView.setContent(title + " " + videoBean.getRemark());
        // Tapping the collapsed text expands the caption. It shows the full title with no line
        // limit, shows the remark only when it has non-blank text, and shows the bottom bar.
        viewHolder.expandableTextView.setOnClickListener(v -> {
            viewHolder.llTitleRemark.setVisibility(View.VISIBLE);
            viewHolder.mTitle.setVisibility(View.VISIBLE);
            viewHolder.mTitle.setText(title);
            viewHolder.mTitle.setMaxLines(Integer.MAX_VALUE);
            // getRemark is trimmed here, so it must not return null when this tap happens.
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
        viewHolder.expandableTextView.setExpandOrContractClickListener(type -> {
        }, false);
        viewHolder.mPosition = position;
        // The page must be attached to the container before its root is returned as the key, as
        // PagerAdapter expects.
        container.addView(root);
        return root;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE tells the pager that no existing page keeps its place. Each
        // notifyDataSetChanged then destroys and re-instantiates every page, so pages are rebound
        // against the current list.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the root view that instantiateItem returned for this page.
        View view = (View) object;
        container.removeView(view);
        // The path is the one stored in the holder at bind time, so a changed list does not matter.
        String videoPath = ((ViewHolder) view.getTag()).mVideoPath;
        PreloadManager.getInstance(container.getContext())
                .removePreloadTask(videoPath);
        // The view goes into the pool only after it has been removed from the container, so a
        // reused view has no parent when instantiateItem adds it again.
        mViewPool.add(view);
    }

    /**
     * Callbacks for page actions. The adapter passes the bean and position, plus the views the
     * handler may update in place, such as count texts or the follow icon.
     */
    public interface onAdapterClickListener {
        void collectClick(VideoBean bean, int position, ImageView ivCollect, TextView tvName);

        void onFollowClick(VideoBean bean, int position, ImageView ivFollow, boolean isFollow);

        void shareClick(VideoBean bean, int position, TextView tvShare);

        void onReplyClick(VideoBean bean, int position, TextView tvReply);

        void onPraiseClick(VideoBean bean, int position, ImageView ivPraise, TextView tvPraiseNum);

        void onHeaderClick(VideoBean bean, int position, ImageView ivFollow);

        void onGiftClick(VideoBean bean);

        void toCircleDetail(VideoBean bean, int position);

        void onSeeAdvertisement(VideoBean bean, int position);

        void toLive(VideoBean bean, int position);

        void toFullScreen(VideoBean bean, int position);
    }

    /**
     * Plain holder stored as the root view's tag. The tag lets a pooled view and destroyItem
     * recover the holder without repeating the lookups.
     */
    public static class ViewHolder {
        public VideoPlayView videoPlayView;
        public FrameLayout mPlayerContainer;
        public ImageView mThumb, ivBackground;
        public TextView mTitle;
        public TextView mRemark;
        public ImageView ivFollow, ivCollect, ivReply, ivShare;
        public CircleImageView ivHeader, ivHeaderBack;
        public CornerImageView clvGift;
        public BLTextView tvFriend;
        public BLTextView tvNotice;
        public ImageView ivLive;
        public TextView tvAdver, tvName, tvCollectNum, tvCommentNum, tvShareNum, tvCreateTime;
        public TextView tvCollapse, tvCircleName, tvWorksNum;
        public ImageView ivQualification;
        public TextView tvAuth;
        public int mPosition;
        public String mVideoPath;
        public LinearLayout llTitleRemark, llFullscreen, llBottom, llUserAuth;
        public RConstraintLayout clToCircle;
        public VideoExpandLayout expandLayout;
        public ExpandableTextView expandableTextView;
        public SeekBar seekBar;


        /**
         * All views except the player, container and background are looked up inside
         * videoPlayView, so the item layout must nest them there. setTag runs last, linking this
         * holder to the root for reuse by instantiateItem and destroyItem.
         */
        ViewHolder(View itemView) {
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
            expandLayout = videoPlayView.findViewById(R.id.expand);
            llBottom = videoPlayView.findViewById(R.id.ll_bottom);
            llFullscreen = videoPlayView.findViewById(R.id.ll_fullscreen);
            clToCircle = videoPlayView.findViewById(R.id.cl_to_circle);
            tvCircleName = videoPlayView.findViewById(R.id.tv_circle_name);
            tvWorksNum = videoPlayView.findViewById(R.id.tv_works_num);
            llTitleRemark = videoPlayView.findViewById(R.id.ll_title_remark);
            expandableTextView = videoPlayView.findViewById(R.id.expand_view);
            llUserAuth = videoPlayView.findViewById(R.id.ll_user_auth);

            itemView.setTag(this);
        }
    }
}
