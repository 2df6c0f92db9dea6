/*
 * Wraps the chat panel layout so callers reach its views through typed fields instead of repeated
 * ID lookups. Callers either use inflate, which builds the view tree and then calls bind, or pass
 * an existing tree straight to bind. bind resolves every child by ID once and hands the results to
 * the private constructor, so the fields never change afterwards. The root RelativeLayout serves
 * both as getRoot() and as fragmentView.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class FcrChatViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout announcementView;

  @NonNull
  public final RelativeLayout defaultLayout;

  /**
   * Refers to the same object as rootView, because bind passes the root cast to RelativeLayout
   * rather than a looked-up child.
   */
  @NonNull
  public final RelativeLayout fragmentView;

  @NonNull
  public final RelativeLayout inputView;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final AppCompatImageView ivMute;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final AppCompatImageView ivUnmute;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final FrameLayout muteView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAnnouncement;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so bind is the only way to get an instance, and each argument has already been
   * checked for null there.
   */
  private FcrChatViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout announcementView, @NonNull RelativeLayout defaultLayout,
      @NonNull RelativeLayout fragmentView, @NonNull RelativeLayout inputView,
      @NonNull ImageView ivFace, @NonNull AppCompatImageView ivMute, @NonNull ImageView ivPicture,
      @NonNull AppCompatImageView ivUnmute, @NonNull LinearLayout line1,
      @NonNull FrameLayout muteView, @NonNull RecyclerView rvList,
      @NonNull TextView tvAnnouncement, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.announcementView = announcementView;
    this.defaultLayout = defaultLayout;
    this.fragmentView = fragmentView;
    this.inputView = inputView;
    this.ivFace = ivFace;
    this.ivMute = ivMute;
    this.ivPicture = ivPicture;
    this.ivUnmute = ivUnmute;
    this.line1 = line1;
    this.muteView = muteView;
    this.rvList = rvList;
    this.tvAnnouncement = tvAnnouncement;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false so the parent only supplies layout params, then
   * adds the root by hand when asked; passing true with a null parent throws at parent.addView.
   */
  @NonNull
  public static FcrChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fcr_chat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrChatViewBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the view that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor, falling
    // through to the error path below.
    missingId: {
      id = R.id.announcement_view;
      LinearLayout announcementView = ViewBindings.findChildViewById(rootView, id);
      if (announcementView == null) {
        break missingId;
      }

      id = R.id.default_layout;
      RelativeLayout defaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultLayout == null) {
        break missingId;
      }

      // The root is taken as fragmentView directly because findChildViewById searches beneath the
      // root and would not return the root itself; a root that is not a RelativeLayout fails here
      // with ClassCastException.
      RelativeLayout fragmentView = (RelativeLayout) rootView;

      id = R.id.input_view;
      RelativeLayout inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      AppCompatImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_unmute;
      AppCompatImageView ivUnmute = ViewBindings.findChildViewById(rootView, id);
      if (ivUnmute == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.mute_view;
      FrameLayout muteView = ViewBindings.findChildViewById(rootView, id);
      if (muteView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_announcement;
      TextView tvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Only reached when all twelve child lookups succeeded.
      return new FcrChatViewBinding((RelativeLayout) rootView, announcementView, defaultLayout,
          fragmentView, inputView, ivFace, ivMute, ivPicture, ivUnmute, line1, muteView, rvList,
          tvAnnouncement, tvContent);
    }
    // Turns the numeric ID into its resource name, such as a package:id/tv_content form, so the
    // exception names the missing view. When several views are missing, only the first in lookup
    // order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
