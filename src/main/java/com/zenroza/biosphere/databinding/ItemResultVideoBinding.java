/*
 * Binds the item_result_video layout. inflate produces the view tree and hands it to bind, which
 * resolves eight required children by id and stores them with the LinearLayout root in final
 * fields. The first absent id stops binding with an exception that names it, so callers never
 * receive a binding with a null field. bind can also be called directly on a view that was
 * inflated elsewhere.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

public final class ItemResultVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civCollectionSpeakImage;

  /**
   * Declared as the library's RImageView, so the layout element with this id must be that type or
   * a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final RImageView ivSpeakImage;

  @NonNull
  public final TextView tvCollectSpeakCommentNum;

  @NonNull
  public final TextView tvCollectSpeakName;

  @NonNull
  public final TextView tvCollectSpeakNum;

  @NonNull
  public final TextView tvCollectSpeakShareNum;

  @NonNull
  public final TextView tvWorksSpeakContent;

  @NonNull
  public final TextView tvWorksSpeakTitle;

  /**
   * Private; only bind creates instances, once every view has been found.
   */
  private ItemResultVideoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civCollectionSpeakImage, @NonNull RImageView ivSpeakImage,
      @NonNull TextView tvCollectSpeakCommentNum, @NonNull TextView tvCollectSpeakName,
      @NonNull TextView tvCollectSpeakNum, @NonNull TextView tvCollectSpeakShareNum,
      @NonNull TextView tvWorksSpeakContent, @NonNull TextView tvWorksSpeakTitle) {
    this.rootView = rootView;
    this.civCollectionSpeakImage = civCollectionSpeakImage;
    this.ivSpeakImage = ivSpeakImage;
    this.tvCollectSpeakCommentNum = tvCollectSpeakCommentNum;
    this.tvCollectSpeakName = tvCollectSpeakName;
    this.tvCollectSpeakNum = tvCollectSpeakNum;
    this.tvCollectSpeakShareNum = tvCollectSpeakShareNum;
    this.tvWorksSpeakContent = tvWorksSpeakContent;
    this.tvWorksSpeakTitle = tvWorksSpeakTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the addView call below is made on it;
   * inflate itself never attaches.
   */
  @NonNull
  public static ItemResultVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_result_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in declaration order, which decides the id reported. If tv_collect_speak_name is
    // missing, the first three views are found, id is left at R.id.tv_collect_speak_name, and the
    // last four are not searched.
    missingId: {
      id = R.id.civ_collection_speak_image;
      CircleImageView civCollectionSpeakImage = ViewBindings.findChildViewById(rootView, id);
      if (civCollectionSpeakImage == null) {
        break missingId;
      }

      id = R.id.iv_speak_image;
      RImageView ivSpeakImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeakImage == null) {
        break missingId;
      }

      id = R.id.tv_collect_speak_comment_num;
      TextView tvCollectSpeakCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectSpeakCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_collect_speak_name;
      TextView tvCollectSpeakName = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectSpeakName == null) {
        break missingId;
      }

      id = R.id.tv_collect_speak_num;
      TextView tvCollectSpeakNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectSpeakNum == null) {
        break missingId;
      }

      id = R.id.tv_collect_speak_share_num;
      TextView tvCollectSpeakShareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectSpeakShareNum == null) {
        break missingId;
      }

      id = R.id.tv_works_speak_content;
      TextView tvWorksSpeakContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksSpeakContent == null) {
        break missingId;
      }

      id = R.id.tv_works_speak_title;
      TextView tvWorksSpeakTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksSpeakTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast requires the layout's root to
      // be a LinearLayout.
      return new ItemResultVideoBinding((LinearLayout) rootView, civCollectionSpeakImage,
          ivSpeakImage, tvCollectSpeakCommentNum, tvCollectSpeakName, tvCollectSpeakNum,
          tvCollectSpeakShareNum, tvWorksSpeakContent, tvWorksSpeakTitle);
    }
    // id names the lookup that failed; it becomes a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
