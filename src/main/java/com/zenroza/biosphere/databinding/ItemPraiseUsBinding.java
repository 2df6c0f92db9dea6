/*
 * Holds direct references to the views of the item_praise_us layout, whose root is a LinearLayout.
 * The layout has a circular header image from the common widget package, a follow icon, and name,
 * time and type texts. inflate creates the view tree and passes its root to bind, which resolves
 * all five children and then calls the private constructor.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

public final class ItemPraiseUsBinding implements ViewBinding {
  /**
   * The layout root; getRoot exposes it, and it is the same view that bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civPraiseHeader;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final TextView tvPraiseName;

  @NonNull
  public final TextView tvPraiseTime;

  @NonNull
  public final TextView tvPraiseType;

  /**
   * Reached only from bind, once all five lookups have returned non-null views.
   */
  private ItemPraiseUsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civPraiseHeader, @NonNull ImageView ivFollow,
      @NonNull TextView tvPraiseName, @NonNull TextView tvPraiseTime,
      @NonNull TextView tvPraiseType) {
    this.rootView = rootView;
    this.civPraiseHeader = civPraiseHeader;
    this.ivFollow = ivFollow;
    this.tvPraiseName = tvPraiseName;
    this.tvPraiseTime = tvPraiseTime;
    this.tvPraiseType = tvPraiseType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPraiseUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout parameters have no container to resolve
    // against and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPraiseUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off always yields the layout root; attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.item_praise_us, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPraiseUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first lookup that returns null exits the block with id pointing at that view, so views
    // checked later are never searched.
    missingId: {
      id = R.id.civ_praise_header;
      CircleImageView civPraiseHeader = rootView.findViewById(id);
      if (civPraiseHeader == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = rootView.findViewById(id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.tv_praise_name;
      TextView tvPraiseName = rootView.findViewById(id);
      if (tvPraiseName == null) {
        break missingId;
      }

      id = R.id.tv_praise_time;
      TextView tvPraiseTime = rootView.findViewById(id);
      if (tvPraiseTime == null) {
        break missingId;
      }

      id = R.id.tv_praise_type;
      TextView tvPraiseType = rootView.findViewById(id);
      if (tvPraiseType == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, which is not
      // the missing-view error.
      return new ItemPraiseUsBinding((LinearLayout) rootView, civPraiseHeader, ivFollow,
          tvPraiseName, tvPraiseTime, tvPraiseType);
    }
    // For an absent tv_praise_type, the message ends with id/tv_praise_type, taken from the
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
