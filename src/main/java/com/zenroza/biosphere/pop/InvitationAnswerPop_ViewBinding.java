/*
 * Binds the popup's views by id into its package-visible fields and routes clicks on the cancel,
 * confirm and two tab views to onViewClicked through debouncing listeners. The constructor must
 * run before the popup touches any bound field. unbind reverses the binding once, nulling every
 * field and detaching the four listeners.
 */
package com.zenroza.biosphere.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public class InvitationAnswerPop_ViewBinding implements Unbinder {
    private InvitationAnswerPop target;
    /**
     * Keep the four clickable views so that unbind can remove their listeners after the target's
     * fields are nulled.
     */
    private View view7f0a096c;
    private View view7f0a0b29;
    private View view7f0a0a17;
    private View view7f0a0963;

    /**
     * Each lookup throws, naming the field, when the id is missing from source or the view has
     * another type, so the layout and the fields must stay in step.
     */
    public InvitationAnswerPop_ViewBinding(InvitationAnswerPop target, View source) {
        this.target = target;

        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", TextView.class);
        target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        target.llytSearch = Utils.findRequiredViewAsType(source, R.id.llyt_search, "field 'llytSearch'", LinearLayout.class);
        target.rlvTeacher = Utils.findRequiredViewAsType(source, R.id.rlv_teacher, "field 'rlvTeacher'", RecyclerView.class);
        target.srlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'srlList'", SmartRefreshLayout.class);
        // Looked up once as a plain View and then cast, so the same object receives both the field
        // value and the click listener.
        View view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view7f0a096c = view;
        // Debouncing drops a tap that arrives before the previous one has been cleared, which
        // limits repeated onViewClicked calls from fast taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        view7f0a0b29 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llLoading has no click handling, so only the typed lookup is needed.
        target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LoadingLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_friend, "field 'tvFriend' and method 'onViewClicked'");
        target.tvFriend = Utils.castView(view, R.id.tv_friend, "field 'tvFriend'", TextView.class);
        view7f0a0a17 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bio, "field 'tvBio' and method 'onViewClicked'");
        target.tvBio = Utils.castView(view, R.id.tv_bio, "field 'tvBio'", TextView.class);
        view7f0a0963 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local and nulling the field first makes a second unbind throw
        // instead of running on cleared fields.
        InvitationAnswerPop target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtSearch = null;
        target.ivClear = null;
        target.llytSearch = null;
        target.rlvTeacher = null;
        target.srlList = null;
        target.tvCancel = null;
        target.tvSure = null;
        target.llLoading = null;
        target.tvFriend = null;
        target.tvBio = null;

        // The listeners are detached from the kept views because each anonymous listener captures
        // target and would otherwise keep a reference to the popup after unbinding.
        view7f0a096c.setOnClickListener(null);
        view7f0a096c = null;
        view7f0a0b29.setOnClickListener(null);
        view7f0a0b29 = null;
        view7f0a0a17.setOnClickListener(null);
        view7f0a0a17 = null;
        view7f0a0963.setOnClickListener(null);
        view7f0a0963 = null;
    }
}
