/*
 * Wraps the fcr_announcement_view layout, whose root is a RelativeLayout, and holds typed
 * references to its fourteen named descendants. These include text views, an edit text, image
 * views, nested layouts and a ScrollView. Inflating creates the tree and delegates to bind, which
 * resolves each id in declaration order. bind calls the private constructor only when all fourteen
 * views are present. Fields are final and set once, so the same view objects stay reachable for
 * the binding's lifetime, and any absent id stops bind with a NullPointerException naming that id.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class FcrAnnouncementViewBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView announcementContent;

  @NonNull
  public final RelativeLayout defaultLayout;

  @NonNull
  public final AppCompatEditText etNotice;

  @NonNull
  public final RelativeLayout issueRoot;

  @NonNull
  public final AppCompatImageView ivRemove;

  @NonNull
  public final AppCompatImageView ivUpdate;

  @NonNull
  public final FrameLayout noticeRoot;

  @NonNull
  public final LinearLayout permView;

  /**
   * Held as a ScrollView. This class only stores it and sets no scroll position.
   */
  @NonNull
  public final ScrollView svAnnouncement;

  @NonNull
  public final AppCompatTextView tvCancle;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvEnter;

  @NonNull
  public final AppCompatTextView tvIssue;

  @NonNull
  public final AppCompatTextView tvPrompt;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private FcrAnnouncementViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView announcementContent, @NonNull RelativeLayout defaultLayout,
      @NonNull AppCompatEditText etNotice, @NonNull RelativeLayout issueRoot,
      @NonNull AppCompatImageView ivRemove, @NonNull AppCompatImageView ivUpdate,
      @NonNull FrameLayout noticeRoot, @NonNull LinearLayout permView,
      @NonNull ScrollView svAnnouncement, @NonNull AppCompatTextView tvCancle,
      @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvEnter,
      @NonNull AppCompatTextView tvIssue, @NonNull AppCompatTextView tvPrompt) {
    this.rootView = rootView;
    this.announcementContent = announcementContent;
    this.defaultLayout = defaultLayout;
    this.etNotice = etNotice;
    this.issueRoot = issueRoot;
    this.ivRemove = ivRemove;
    this.ivUpdate = ivUpdate;
    this.noticeRoot = noticeRoot;
    this.permView = permView;
    this.svAnnouncement = svAnnouncement;
    this.tvCancle = tvCancle;
    this.tvCount = tvCount;
    this.tvEnter = tvEnter;
    this.tvIssue = tvIssue;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is built detached and its XML layout params are not resolved against
   * a container. The caller attaches getRoot later.
   */
  @NonNull
  public static FcrAnnouncementViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrAnnouncementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than parent, which bind
    // needs. Attaching is then done by addView, and only when requested.
    View root = inflater.inflate(R.layout.fcr_announcement_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrAnnouncementViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id tracks the lookup in progress. For example, with the first eight views present and
    // sv_announcement absent, the ninth check breaks with id equal to R.id.sv_announcement, and
    // the eight views already found are discarded.
    missingId: {
      id = R.id.announcement_content;
      AppCompatTextView announcementContent = ViewBindings.findChildViewById(rootView, id);
      if (announcementContent == null) {
        break missingId;
      }

      id = R.id.default_layout;
      RelativeLayout defaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.et_notice;
      AppCompatEditText etNotice = ViewBindings.findChildViewById(rootView, id);
      if (etNotice == null) {
        break missingId;
      }

      id = R.id.issue_root;
      RelativeLayout issueRoot = ViewBindings.findChildViewById(rootView, id);
      if (issueRoot == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      AppCompatImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.iv_update;
      AppCompatImageView ivUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdate == null) {
        break missingId;
      }

      id = R.id.notice_root;
      FrameLayout noticeRoot = ViewBindings.findChildViewById(rootView, id);
      if (noticeRoot == null) {
        break missingId;
      }

      id = R.id.perm_view;
      LinearLayout permView = ViewBindings.findChildViewById(rootView, id);
      if (permView == null) {
        break missingId;
      }

      id = R.id.sv_announcement;
      ScrollView svAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (svAnnouncement == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      AppCompatTextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      AppCompatTextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_issue;
      AppCompatTextView tvIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      AppCompatTextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. Casting rootView requires the layout's top
      // element to be a RelativeLayout; otherwise a ClassCastException is thrown here instead of
      // the missing-view error.
      return new FcrAnnouncementViewBinding((RelativeLayout) rootView, announcementContent,
          defaultLayout, etNotice, issueRoot, ivRemove, ivUpdate, noticeRoot, permView,
          svAnnouncement, tvCancle, tvCount, tvEnter, tvIssue, tvPrompt);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the message
    // below identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so no partially bound object ever escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
