/*
 * Binds PersonHomeActivity's annotated fields to the views of its layout and routes the clickable
 * ones to onViewClicked. The constructor looks each id up under the given root view, checks its
 * type, writes it into the target's field and, for clickable views, keeps the view here and
 * attaches a debouncing listener. unbind undoes both halves: it nulls the target's fields, then
 * detaches every listener it attached and drops its own references. The target reference doubles
 * as a once-only flag, so unbind can run only once per binding.
 */
package com.zenroza.biosphere.view.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CustomRecyclerView;
import com.zenroza.commoncore.widget.CircleImageView;

import ezy.ui.layout.LoadingLayout;

/**
 * Connects the profile page's views to PersonHomeActivity's fields and sends the taps on the follow
 * button and on the works, collection, questions, launch and grade entries to onViewClicked.
 */
public class PersonHomeActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value means the bindings were already released.
     */
    private PersonHomeActivity target;

    /**
     * Every view that got a click listener is kept here, even those with no field on the target,
     * so unbind can detach exactly those listeners.
     */
    private View viewTvFollow;
    private View viewTvOtherGrade;
    private View viewTvOtherWorks;
    private View viewTvOtherCollect;
    private View viewTvOtherQuestion;
    private View viewTvOtherLaunch;
    private View viewLlytOtherWorks;
    private View viewLlytOtherCollection;
    private View viewLlytOtherQuestions;
    private View viewLlytOtherLaunch;
    private View viewLlytOtherGrade;

    /**
     * Uses the window's decor view as the root, so any id in the activity's whole content can be
     * found.
     */
    @UiThread
    public PersonHomeActivity_ViewBinding(PersonHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonHomeActivity_ViewBinding(final PersonHomeActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description is only used in the exception message when the lookup fails.
        target.ivPersonHeader = Utils.findRequiredViewAsType(source, R.id.iv_person_header, "field 'ivPersonHeader'", CircleImageView.class);
        target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
        target.tvPersonGrade = Utils.findRequiredViewAsType(source, R.id.tv_person_grade, "field 'tvPersonGrade'", TextView.class);
        target.tvPersonAttentionNum = Utils.findRequiredViewAsType(source, R.id.tv_person_attention_num, "field 'tvPersonAttentionNum'", TextView.class);
        target.tvPersonFansNum = Utils.findRequiredViewAsType(source, R.id.tv_person_fans_num, "field 'tvPersonFansNum'", TextView.class);
        target.tvPersonFriendNum = Utils.findRequiredViewAsType(source, R.id.tv_person_friend_num, "field 'tvPersonFriendNum'", TextView.class);
        // The follow button is both a field and a click source, so it is found untyped first, kept
        // for unbind, and then cast for the field.
        view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
        target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
        viewTvFollow = view;
        // DebouncingOnClickListener drops further clicks until the main thread has moved on, so a
        // quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The loading layout the activity hands to its base class for its loading, empty and error
        // states.
        target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LoadingLayout.class);
        target.llytPersonAttention = Utils.findRequiredViewAsType(source, R.id.llyt_person_attention, "field 'llytPersonAttention'", LinearLayout.class);
        target.llytPersonFans = Utils.findRequiredViewAsType(source, R.id.llyt_person_fans, "field 'llytPersonFans'", LinearLayout.class);
        target.llytPersonFriend = Utils.findRequiredViewAsType(source, R.id.llyt_person_friend, "field 'llytPersonFriend'", LinearLayout.class);
        target.llytPersonOne = Utils.findRequiredViewAsType(source, R.id.llyt_person_one, "field 'llytPersonOne'", LinearLayout.class);
        // The five tv_other_* texts each get their own listener, all sending the tapped view to
        // the same onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_other_works, "field 'tvOtherWorks' and method 'onViewClicked'");
        target.tvOtherWorks = Utils.castView(view, R.id.tv_other_works, "field 'tvOtherWorks'", TextView.class);
        viewTvOtherWorks = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_other_collect, "field 'tvOtherCollect' and method 'onViewClicked'");
        target.tvOtherCollect = Utils.castView(view, R.id.tv_other_collect, "field 'tvOtherCollect'", TextView.class);
        viewTvOtherCollect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_other_question, "field 'tvOtherQuestion' and method 'onViewClicked'");
        target.tvOtherQuestion = Utils.castView(view, R.id.tv_other_question, "field 'tvOtherQuestion'", TextView.class);
        viewTvOtherQuestion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_other_launch, "field 'tvOtherLaunch' and method 'onViewClicked'");
        target.tvOtherLaunch = Utils.castView(view, R.id.tv_other_launch, "field 'tvOtherLaunch'", TextView.class);
        viewTvOtherLaunch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound in the same way as the four texts before it.
        view = Utils.findRequiredView(source, R.id.tv_other_grade, "field 'tvOtherGrade' and method 'onViewClicked'");
        target.tvOtherGrade = Utils.castView(view, R.id.tv_other_grade, "field 'tvOtherGrade'", TextView.class);
        viewTvOtherGrade = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here the fields are plain lookups with no click handling.
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", TextView.class);
        target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
        target.edtInput = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'edtInput'", EditText.class);
        target.llytChangeSex = Utils.findRequiredViewAsType(source, R.id.llyt_change_sex, "field 'llytChangeSex'", LinearLayout.class);
        target.llytChangeTime = Utils.findRequiredViewAsType(source, R.id.llyt_change_time, "field 'llytChangeTime'", LinearLayout.class);
        target.llytChangeAddress = Utils.findRequiredViewAsType(source, R.id.llyt_change_address, "field 'llytChangeAddress'", LinearLayout.class);
        target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", LinearLayout.class);
        target.llIntroduction = Utils.findRequiredViewAsType(source, R.id.ll_introduction, "field 'llIntroduction'", LinearLayout.class);
        target.crlvImage = Utils.findRequiredViewAsType(source, R.id.crlv_image, "field 'crlvImage'", CustomRecyclerView.class);
        // The field ivV is bound to the id is_v; the two names differ, so search by the id when
        // changing the layout.
        target.ivV = Utils.findRequiredViewAsType(source, R.id.is_v, "field 'ivV'", ImageView.class);
        // The llyt_other_* rows have no field on the activity; they are looked up only to attach a
        // click listener, and the view is kept so unbind can remove it.
        view = Utils.findRequiredView(source, R.id.llyt_other_works, "method 'onViewClicked'");
        viewLlytOtherWorks = view;
        // Tapping the row and tapping the text inside it both end in onViewClicked, but with
        // different views, so that method sees two ids for each entry.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llyt_other_collection, "method 'onViewClicked'");
        viewLlytOtherCollection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llyt_other_questions, "method 'onViewClicked'");
        viewLlytOtherQuestions = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llyt_other_launch, "method 'onViewClicked'");
        viewLlytOtherLaunch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llyt_other_grade, "method 'onViewClicked'");
        viewLlytOtherGrade = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Subclasses that override unbind must call this version, as CallSuper marks.
     */
    @Override
    @CallSuper
    public void unbind() {
        PersonHomeActivity target = this.target;
        // A second call fails here instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest of the work, so the binding counts as released from this point
        // on.
        this.target = null;

        // Nulling the fields means the activity no longer holds its views after unbind.
        target.ivPersonHeader = null;
        target.tvPersonName = null;
        target.tvPersonGrade = null;
        target.tvPersonAttentionNum = null;
        target.tvPersonFansNum = null;
        target.tvPersonFriendNum = null;
        target.tvFollow = null;
        target.llLoading = null;
        target.llytPersonAttention = null;
        target.llytPersonFans = null;
        target.llytPersonFriend = null;
        target.llytPersonOne = null;
        target.tvOtherWorks = null;
        target.tvOtherCollect = null;
        target.tvOtherQuestion = null;
        target.tvOtherLaunch = null;
        target.tvOtherGrade = null;
        target.tvSex = null;
        target.tvBirth = null;
        target.tvAdress = null;
        target.edtInput = null;
        target.llytChangeSex = null;
        target.llytChangeTime = null;
        target.llytChangeAddress = null;
        target.rlParent = null;
        target.llIntroduction = null;
        target.crlvImage = null;
        target.ivV = null;

        // Each listener holds the activity, so it is detached before the reference is dropped. The
        // order here differs from the binding order, which has no effect.
        viewTvFollow.setOnClickListener(null);
        viewTvFollow = null;
        viewTvOtherGrade.setOnClickListener(null);
        viewTvOtherGrade = null;
        viewTvOtherWorks.setOnClickListener(null);
        viewTvOtherWorks = null;
        viewTvOtherCollect.setOnClickListener(null);
        viewTvOtherCollect = null;
        viewTvOtherQuestion.setOnClickListener(null);
        viewTvOtherQuestion = null;
        viewTvOtherLaunch.setOnClickListener(null);
        viewTvOtherLaunch = null;
        viewLlytOtherWorks.setOnClickListener(null);
        viewLlytOtherWorks = null;
        viewLlytOtherCollection.setOnClickListener(null);
        viewLlytOtherCollection = null;
        viewLlytOtherQuestions.setOnClickListener(null);
        viewLlytOtherQuestions = null;
        viewLlytOtherLaunch.setOnClickListener(null);
        viewLlytOtherLaunch = null;
        viewLlytOtherGrade.setOnClickListener(null);
        viewLlytOtherGrade = null;
    }
}
