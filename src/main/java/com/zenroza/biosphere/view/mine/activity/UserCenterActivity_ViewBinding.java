/*
 * Binds UserCenterActivity's views to its fields, routes clicks on ten of them to
 * target.onViewClick, and undoes both in unbind. The constructor looks up every view under a root
 * view, either the one passed in or the window's decor view. Each clickable view is kept in its
 * own field so that unbind can later remove its listener. unbind nulls the activity's bound
 * fields, detaches all ten listeners and may run only once.
 */
package com.zenroza.biosphere.view.mine.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;
import com.zld.expandlayout.ExpandLayout;

public class UserCenterActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that is how a second unbind is
     * detected.
     */
    private UserCenterActivity target;

    /**
     * The back view, held so unbind can detach its listener after the activity's ivBack field is
     * nulled.
     */
    private View view7f0a03d6;

    /**
     * The search view, held for the same reason.
     */
    private View view7f0a0465;

    /**
     * The more view, held for the same reason.
     */
    private View view7f0a0441;

    /**
     * The expand view, held for the same reason.
     */
    private View view7f0a0308;

    /**
     * The collapse view, held for the same reason.
     */
    private View view7f0a098a;

    /**
     * The follow-edit view, held for the same reason.
     */
    private View view7f0a0178;

    /**
     * The follow view, held for the same reason.
     */
    private View view7f0a0a10;

    /**
     * The follow row. It has no field in the activity, so this is its only reference.
     */
    private View view7f0a0588;

    /**
     * The fans row, with no field in the activity.
     */
    private View view7f0a0587;

    /**
     * The friend row, with no field in the activity.
     */
    private View view7f0a0589;

    public UserCenterActivity_ViewBinding(UserCenterActivity target) {
        // Uses the decor view as the lookup root, so the activity's layout must already be set or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public UserCenterActivity_ViewBinding(final UserCenterActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: the view is found untyped, cast into its activity field,
        // stored here for unbind and then given a listener.
        View view;
        // findRequiredViewAsType throws if the id is absent from the layout or the view has
        // another type; the quoted text names the field in that error.
        target.flParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'flParent'", FrameLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.viewpager2 = Utils.findRequiredViewAsType(source, R.id.viewpager2, "field 'viewpager2'", ViewPager2.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
        target.llUserTopArea = Utils.findRequiredViewAsType(source, R.id.ll_user_top_area, "field 'llUserTopArea'", LinearLayout.class);
        target.llUserCenterArea = Utils.findRequiredViewAsType(source, R.id.ll_user_center_area, "field 'llUserCenterArea'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar1 = Utils.findRequiredViewAsType(source, R.id.toolbar1, "field 'toolbar1'", Toolbar.class);
        target.toolbarUsername = Utils.findRequiredViewAsType(source, R.id.toolbar_user_name, "field 'toolbarUsername'", TextView.class);
        target.llMoreInfo = Utils.findRequiredViewAsType(source, R.id.ll_more_info, "field 'llMoreInfo'", LinearLayout.class);
        target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.expandLayout = Utils.findRequiredViewAsType(source, R.id.expand_layout, "field 'expandLayout'", ExpandLayout.class);
        target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'ivUserAvatar'", CircleImageView.class);
        target.tvFollowLabel = Utils.findRequiredViewAsType(source, R.id.tv_follow_label, "field 'tvFollowLabel'", TextView.class);
        target.tvFansLabel = Utils.findRequiredViewAsType(source, R.id.tv_fans_label, "field 'tvFansLabel'", TextView.class);
        target.tvFriendLabel = Utils.findRequiredViewAsType(source, R.id.tv_friend_label, "field 'tvFriendLabel'", TextView.class);
        target.tvUserFollow = Utils.findRequiredViewAsType(source, R.id.tv_user_follow, "field 'tvUserFollow'", TextView.class);
        target.tvUserFans = Utils.findRequiredViewAsType(source, R.id.tv_user_fans, "field 'tvUserFans'", TextView.class);
        target.tvUserFriend = Utils.findRequiredViewAsType(source, R.id.tv_user_friend, "field 'tvUserFriend'", TextView.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUsername'", TextView.class);
        target.tvUserLabel = Utils.findRequiredViewAsType(source, R.id.tv_user_label, "field 'tvUserLabel'", TextView.class);
        target.ivBgImage = Utils.findRequiredViewAsType(source, R.id.iv_bg_image, "field 'ivBgImage'", ImageView.class);
        target.flImage = Utils.findRequiredViewAsType(source, R.id.fl_image, "field 'flImage'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClick'");
        // The lookup and the type check are split so that the same View object can both fill
        // ivBack and be remembered in view7f0a03d6.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0a03d6 = view;
        // DebouncingOnClickListener drops a click that arrives right after one it has just
        // handled, so a rapid double tap reaches onViewClick once. Every listener here calls that
        // same method, and only the View passed on tells the clicks apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Search follows the same find, cast, store and listen sequence as back.
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClick'");
        target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        view7f0a0465 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // More follows the same sequence.
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClick'");
        target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        view7f0a0441 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The id is expand but the field is tvExpand. castView throws unless the layout has a
        // TextView there.
        view = Utils.findRequiredView(source, R.id.expand, "field 'tvExpand' and method 'onViewClick'");
        target.tvExpand = Utils.castView(view, R.id.expand, "field 'tvExpand'", TextView.class);
        view7f0a0308 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Collapse pairs with expand, and both forward to the same onViewClick.
        view = Utils.findRequiredView(source, R.id.tv_collapse, "field 'tvCollapse' and method 'onViewClick'");
        target.tvCollapse = Utils.castView(view, R.id.tv_collapse, "field 'tvCollapse'", TextView.class);
        view7f0a098a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Views that take no clicks are bound by type only, between the clickable ones.
        target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
        target.tvUserBaseInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_base_info, "field 'tvUserBaseInfo'", TextView.class);
        target.ivGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivGender'", ImageView.class);
        target.llIntroduction = Utils.findRequiredViewAsType(source, R.id.ll_introduction, "field 'llIntroduction'", LinearLayout.class);
        target.ivToolbarUserImg = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_user_img, "field 'ivToolbarUserImg'", CircleImageView.class);
        // Both blFollowEdit and tvFollow are cast to BLTextView, so a plain TextView in the layout
        // would make the cast throw.
        view = Utils.findRequiredView(source, R.id.bl_follow_edit, "field 'blFollowEdit' and method 'onViewClick'");
        target.blFollowEdit = Utils.castView(view, R.id.bl_follow_edit, "field 'blFollowEdit'", BLTextView.class);
        view7f0a0178 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.llQualification = Utils.findRequiredViewAsType(source, R.id.ll_qualification, "field 'llQualification'", LinearLayout.class);
        target.ivUserQualification = Utils.findRequiredViewAsType(source, R.id.iv_user_qualification, "field 'ivUserQualification'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClick'");
        target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", BLTextView.class);
        view7f0a0a10 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The three rows below take clicks but fill no activity field. They are found without a
        // cast and are held only in view7f0a0588, view7f0a0587 and view7f0a0589.
        view = Utils.findRequiredView(source, R.id.ll_user_follow, "method 'onViewClick'");
        view7f0a0588 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_user_fans, "method 'onViewClick'");
        view7f0a0587 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_user_friend, "method 'onViewClick'");
        view7f0a0589 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local and nulls the field before any clearing, so a repeat call
        // throws instead of clearing twice.
        UserCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field, the clickable ones included, so the activity no longer holds
        // its views after unbind.
        target.flParent = null;
        target.refreshLayout = null;
        target.viewpager2 = null;
        target.appBarLayout = null;
        target.llUserTopArea = null;
        target.llUserCenterArea = null;
        target.toolbar = null;
        target.toolbar1 = null;
        target.toolbarUsername = null;
        target.llMoreInfo = null;
        target.toolbarLayout = null;
        target.tabLayout = null;
        target.expandLayout = null;
        target.ivUserAvatar = null;
        target.tvFollowLabel = null;
        target.tvFansLabel = null;
        target.tvFriendLabel = null;
        target.tvUserFollow = null;
        target.tvUserFans = null;
        target.tvUserFriend = null;
        target.tvUsername = null;
        target.tvUserLabel = null;
        target.ivBgImage = null;
        target.flImage = null;
        target.ivBack = null;
        target.ivSearch = null;
        target.ivMore = null;
        target.tvExpand = null;
        target.tvCollapse = null;
        target.tvIntroduction = null;
        target.tvUserBaseInfo = null;
        target.ivGender = null;
        target.llIntroduction = null;
        target.ivToolbarUserImg = null;
        target.blFollowEdit = null;
        target.llQualification = null;
        target.ivUserQualification = null;
        target.tvFollow = null;

        // Listeners are removed through the views held here, because the activity's fields are
        // already null and the three rows never had fields. Each held view is then dropped.
        view7f0a03d6.setOnClickListener(null);
        view7f0a03d6 = null;
        view7f0a0465.setOnClickListener(null);
        view7f0a0465 = null;
        view7f0a0441.setOnClickListener(null);
        view7f0a0441 = null;
        view7f0a0308.setOnClickListener(null);
        view7f0a0308 = null;
        view7f0a098a.setOnClickListener(null);
        view7f0a098a = null;
        view7f0a0178.setOnClickListener(null);
        view7f0a0178 = null;
        view7f0a0a10.setOnClickListener(null);
        view7f0a0a10 = null;
        view7f0a0588.setOnClickListener(null);
        view7f0a0588 = null;
        view7f0a0587.setOnClickListener(null);
        view7f0a0587 = null;
        view7f0a0589.setOnClickListener(null);
        view7f0a0589 = null;
    }
}
