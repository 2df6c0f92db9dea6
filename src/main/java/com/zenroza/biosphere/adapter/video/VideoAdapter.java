/*
 * Feeds a ViewPager with one page per VideoBean, inflating the item_video layout or taking a page
 * view back from an internal pool, binding the bean's data into it and forwarding taps to an
 * optional listener. instantiateItem and destroyItem share the pool: destroyItem detaches a page,
 * cancels its video preload and stores the view, and the next instantiateItem reuses it. Because
 * of this reuse, every bind first resets the visibility state that earlier binds or clicks may
 * have changed. Each page view carries its ViewHolder as a tag, so reused views skip the
 * findViewById lookups.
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

public class VideoAdapter extends PagerAdapter {

    private final Context mContext;
    /**
     * The list is held by reference; both getCount and the position lookups in instantiateItem and
     * destroyItem read whatever list is current.
     */
    private List<VideoBean> mVideoBeans;
    /**
     * Page views detached by destroyItem and waiting for reuse; every entry was built through the
     * ViewHolder constructor, so its tag is always a ViewHolder.
     */
    private final List<View> mViewPool = new ArrayList<>();

    /**
     * May be null; every click handler below checks it before calling, so taps are silently
     * ignored without a listener.
     */
    private final onAdapterClickListener clickListener;

    public List<VideoBean> getVideoBeans() {
        return mVideoBeans;
    }

    public void setVideoBeans(List<VideoBean> videoBeans) {
        // Swaps only the reference; nothing here tells the pager to refresh, so the caller decides
        // when pages are rebuilt.
        mVideoBeans = videoBeans;
    }

    public VideoAdapter(List<VideoBean> mVideoBeans, onAdapterClickListener adapterClickListener, Context mContext) {
        this.mVideoBeans = mVideoBeans;
        this.clickListener = adapterClickListener;
        this.mContext = mContext;
    }

    /**
     * Callbacks get the bean, its page index and, where relevant, the page's views, so the
     * receiver can update the icon or count in place, for example toggling ivCollect and
     * tvCollectNum after a praise request.
     */
    public interface onAdapterClickListener {

        void onGiftClick(VideoBean videoBean);

        void onPraiseClick(VideoBean videoBean, int position, ImageView ivCollect, TextView tvCollectNum);

        void onReplyClick(VideoBean videoBean, int position, TextView tvCommentNum);

        void shareClick(VideoBean videoBean, int position, TextView tvShareNum);

        /**
         * isFollow is computed at tap time as attentionStatus == 0, so it is true when the video's
         * author is not yet followed.
         */
        void onFollowClick(VideoBean videoBean, int position, ImageView ivFollow, boolean isFollow);

        void onHeaderClick(VideoBean videoBean, int position, ImageView ivFollow);

        void onSeeAdvertisement(VideoBean videoBean, int position);

        void toLive(VideoBean videoBean, int position);

        void toCircleDetail(VideoBean videoBean, int position);

        void toFullScreen(VideoBean videoBean, int position);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of throwing.
        return mVideoBeans == null ? 0 : mVideoBeans.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key object returned by instantiateItem is the page view itself, so identity
        // comparison is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context context = container.getContext();

        View itemView = null;
        // Reuses the oldest pooled view: get(0) followed by remove(0) takes the entry destroyItem
        // added first.
        if (!mViewPool.isEmpty()) {
            itemView = mViewPool.get(0);
            mViewPool.remove(0);
        }

        ViewHolder viewHolder;
        if (itemView == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_video, container, false);
            viewHolder = new ViewHolder(itemView);
        } else {
            // The tag was set in the ViewHolder constructor, so this cast holds for every pooled
            // view.
            viewHolder = (ViewHolder) itemView.getTag();
        }
        // position must index the current list; get throws otherwise.
        VideoBean videoBean = mVideoBeans.get(position);
        // Only userType 3 shows the label row with the user's label text; every other type hides
        // the whole row.
        if (videoBean.getUserType() == 3) {
            viewHolder.ivQualification.setVisibility(View.VISIBLE);
            viewHolder.tvAuth.setText(videoBean.getUserLabel());
            viewHolder.llUserAuth.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llUserAuth.setVisibility(View.GONE);
        }
        // The preload is keyed by video path with this page's index, and destroyItem removes it by
        // the same path.
        PreloadManager.getInstance(context).addPreloadTask(videoBean.getVideoPath(), position);
        GlideUtils.loadThumbnail(context, videoBean.getThumbImage(), viewHolder.mThumb);
        GlideUtils.loadUserAvatar(context, videoBean.getHeadImg(), viewHolder.ivHeader);

        String title = videoBean.getTitle();
        // Resets to the collapsed caption state; a reused view may still show the expanded title
        // panel opened by the click handler further down.
        viewHolder.llBottom.setVisibility(View.GONE);
        viewHolder.llTitleRemark.setVisibility(View.GONE);
        viewHolder.mTitle.setVisibility(View.GONE);
        viewHolder.mRemark.setVisibility(View.GONE);
        viewHolder.expandableTextView.setVisibility(View.VISIBLE);

        // A zero count shows a fixed text label instead of the digit; any other count is shown as
        // a number, e.g. 12 becomes "12".
        viewHolder.tvCollectNum.setText(videoBean.getAlikeNum() == 0 ? "点赞" : videoBean.getAlikeNum() + "");
        viewHolder.tvCommentNum.setText(videoBean.getCommentNum() == 0 ? "评论" : videoBean.getCommentNum() + "");
        viewHolder.tvShareNum.setText(videoBean.getShareNum() == 0 ? "分享" : videoBean.getShareNum() + "");
        // createTime is multiplied into milliseconds; the 1000L literal forces long arithmetic so
        // a seconds value such as 1,700,000,000 does not overflow int.
        viewHolder.tvCreateTime.setText(DateUtil.getTimeStandard(videoBean.getCreateTime() * 1000L));

        // The follow button is hidden on the current user's own videos; otherwise its icon
        // reflects attentionStatus, with 0 meaning not followed.
        if (videoBean.getUserId() != UserUtil.getUserId(context)) {
            viewHolder.ivFollow.setVisibility(View.VISIBLE);
            //关注
            if (videoBean.getAttentionStatus() == 0) {
                viewHolder.ivFollow.setImageResource(R.mipmap.icon_unfollowed);
            } else {
                viewHolder.ivFollow.setImageResource(R.mipmap.icon_followed);
            }
        } else {
            viewHolder.ivFollow.setVisibility(View.GONE);
        }
        //点赞
        if (videoBean.getAlikeStatus() == 0) {
            viewHolder.ivCollect.setImageResource(R.mipmap.icon_video_collect);
        } else {
            viewHolder.ivCollect.setImageResource(R.mipmap.icon_video_collect_yes);
        }
        //视频类型type 1.普通视频 2.广告视频 3.直播预告 4.正在直播
        viewHolder.seekBar.setVisibility(View.VISIBLE);
        // Each branch sets the gift, friend, ad, notice, live and header-back views itself; a type
        // outside 1 to 4 leaves them as the previous bind of a reused view left them.
        if (1 == videoBean.getType()) {
            // The gift button appears only on other users' videos.
            if (videoBean.getUserId() == UserUtil.getUserId(mContext)) {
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
        }else if (3 == videoBean.getType()){
            viewHolder.clvGift.setVisibility(View.GONE);
            viewHolder.tvFriend.setVisibility(View.GONE);
            viewHolder.tvAdver.setVisibility(View.GONE);
            viewHolder.tvNotice.setVisibility(View.VISIBLE);
            String notice = "直播预告：";
            // liveDate is converted by LocalTimeUtil and formatted as year-month-day hour:minute,
            // then appended after the fixed prefix.
            notice = notice + LocalTimeUtil.getLocalDateTime(videoBean.getLiveDate()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
            viewHolder.tvNotice.setText(notice);
            viewHolder.ivLive.setVisibility(View.GONE);
            viewHolder.ivHeaderBack.setVisibility(View.GONE);
        }else if (4 == videoBean.getType()){
            viewHolder.clvGift.setVisibility(View.GONE);
            viewHolder.tvFriend.setVisibility(View.GONE);
            viewHolder.tvAdver.setVisibility(View.GONE);
            viewHolder.tvNotice.setVisibility(View.GONE);
            viewHolder.ivLive.setVisibility(View.VISIBLE);
            viewHolder.ivHeaderBack.setVisibility(View.VISIBLE);
            viewHolder.seekBar.setVisibility(View.GONE);
        }

        // getCircle() must be non-null here; the works count is formatted by NumberUtil and
        // followed by a fixed suffix.
        viewHolder.tvCircleName.setText(videoBean.getCircle().name);
        viewHolder.tvWorksNum.setText(NumberUtil.format(videoBean.getCircle().worksNum) + "作品");

        viewHolder.tvName.setText(videoBean.getUserName());

        // viewHolder is assigned in two branches and so is not effectively final; the lambdas
        // below need this final copy.
        ViewHolder finalViewHolder = viewHolder;
        // Listeners are set again on every bind so a reused view captures this page's bean and
        // position, replacing the ones from its previous page.
        viewHolder.clvGift.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onGiftClick(videoBean);
            }
        });

        viewHolder.ivCollect.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onPraiseClick(videoBean, position, finalViewHolder.ivCollect, finalViewHolder.tvCollectNum);
            }
        });

        viewHolder.ivReply.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onReplyClick(videoBean, position, finalViewHolder.tvCommentNum);
            }
        });

        viewHolder.ivShare.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.shareClick(videoBean, position, finalViewHolder.tvShareNum);
            }
        });

        viewHolder.ivFollow.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onFollowClick(videoBean, position, finalViewHolder.ivFollow, videoBean.getAttentionStatus() == 0);
            }
        });
        viewHolder.ivHeader.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onHeaderClick(videoBean, position, finalViewHolder.ivFollow);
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
        // Tapping the expanded panel collapses it, with the same five visibility changes as the
        // reset at the start of binding.
        viewHolder.llTitleRemark.setOnClickListener(v -> {
            finalViewHolder.llTitleRemark.setVisibility(View.GONE);
            finalViewHolder.mTitle.setVisibility(View.GONE);
            finalViewHolder.mRemark.setVisibility(View.GONE);
            finalViewHolder.expandableTextView.setVisibility(View.VISIBLE);
            finalViewHolder.llBottom.setVisibility(View.GONE);
        });
        // The collapse text restores the same collapsed state as a tap on the expanded panel.
        viewHolder.tvCollapse.setOnClickListener(v -> {
            finalViewHolder.llTitleRemark.setVisibility(View.GONE);
            finalViewHolder.mTitle.setVisibility(View.GONE);
            finalViewHolder.mRemark.setVisibility(View.GONE);
            finalViewHolder.expandableTextView.setVisibility(View.VISIBLE);
            finalViewHolder.llBottom.setVisibility(View.GONE);
        });
        viewHolder.llFullscreen.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.toFullScreen(videoBean, position);
            }
        });
        viewHolder.clToCircle.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.toCircleDetail(videoBean, position);
            }
        });

        // Title and remark are joined with a space; string concatenation turns a null part into
        // the text "null".
        viewHolder.expandableTextView.setContent(title + " " + videoBean.getRemark());
        // Tapping the collapsed caption opens the full panel: the title without a line limit, the
        // remark only when it is non-blank after trim, and the bottom row shown while the
        // collapsed text is hidden.
        viewHolder.expandableTextView.setOnClickListener(v -> {
            finalViewHolder.llTitleRemark.setVisibility(View.VISIBLE);
            finalViewHolder.mTitle.setVisibility(View.VISIBLE);
            finalViewHolder.mTitle.setText(title);
            finalViewHolder.mTitle.setMaxLines(Integer.MAX_VALUE);
            if (TextUtils.isEmpty(videoBean.getRemark().trim())) {
                finalViewHolder.mRemark.setVisibility(View.GONE);
            } else {
                finalViewHolder.mRemark.setVisibility(View.VISIBLE);
                finalViewHolder.mRemark.setText(videoBean.getRemark());
                finalViewHolder.mRemark.setMaxLines(Integer.MAX_VALUE);
            }
            finalViewHolder.expandableTextView.setVisibility(View.GONE);
            finalViewHolder.llBottom.setVisibility(View.VISIBLE);
        });

        viewHolder.expandableTextView.setExpandOrContractClickListener(status -> {

        }, false);

        // A long press on the player fires the same share callback as the share button; returning
        // true consumes the event so no ordinary click follows.
        viewHolder.videoPlayView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (clickListener != null) {
                    clickListener.shareClick(videoBean, position, finalViewHolder.tvShareNum);
                }
                return true;
            }
        });
        // Records which page this holder is currently bound to; it changes each time a pooled view
        // is rebound.
        viewHolder.mPosition = position;
        // PagerAdapter requires the page to be added to the container here; the returned view is
        // the key later passed to isViewFromObject and destroyItem.
        container.addView(itemView);
        return itemView;
    }

    /**
     * Holds the page's child views, looked up once per inflated view. Three come from the root
     * view and the rest from inside videoPlayView, so the layout must nest them there.
     */
    public static class ViewHolder {
        public VideoPlayView videoPlayView;
        public ImageView mThumb;
        public FrameLayout mPlayerContainer;
        public TextView mTitle;
        public TextView mRemark;
        public TextView tvName;
        public CircleImageView ivHeader;
        public CircleImageView ivHeaderBack;
        public ImageView ivCollect;
        public ImageView ivReply;
        public ImageView ivShare;
        public ImageView ivFollow;
        public ImageView ivLive;
        public CornerImageView clvGift;
        public BLTextView tvFriend;
        public BLTextView tvNotice;
        public TextView tvCollectNum;
        public TextView tvCommentNum;
        public TextView tvShareNum;
        public TextView tvAdver;
        public TextView tvCreateTime;
        public TextView tvCircleName;
        public TextView tvWorksNum;
        public LinearLayout llTitleRemark;
        public LinearLayout llBottom;
        public ExpandableTextView expandableTextView;
        public SeekBar seekBar;
        public VideoExpandLayout expandLayout;
        public TextView tvCollapse;
        public LinearLayout llFullscreen;
        public RConstraintLayout clToCircle;

        public ImageView ivBackground;
        public ImageView ivQualification;
        public TextView tvAuth;
        public LinearLayout llUserAuth;

        /**
         * Page index of the latest bind, written at the end of instantiateItem.
         */
        public int mPosition;

        ViewHolder(View itemView) {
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

            // Storing the holder as the tag is what lets instantiateItem rebind pooled views
            // without new lookups.
            itemView.setTag(this);
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        // Detaches the page, cancels its preload and returns the view to the pool, in that order,
        // so the next instantiateItem can reuse it.
        View view = (View) object;
        container.removeView(view);

        // position is read against the current list, so it must still point to the bean that was
        // bound to this page for the matching preload path to be removed.
        VideoBean videoBean = mVideoBeans.get(position);
        PreloadManager.getInstance(container.getContext()).removePreloadTask(videoBean.getVideoPath());
        mViewPool.add(view);
    }
}
