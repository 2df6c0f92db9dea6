/*
 * Binds the activity_live_broadcast layout: two EditTexts, an ImageView, a LinearLayout, two
 * TextViews and two BLTextViews, all found under a LinearLayout root. bind looks up eight ids in
 * order and stops at the first absent one. The llytParent field is not looked up at all; it is the
 * root itself, so it and rootView hold the same object. Both inflate overloads delegate to bind
 * after building the tree.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.zenroza.biosphere.R;

/**
 * Instances exist only after bind succeeds, because the constructor is private.
 */
public final class ActivityLiveBroadcastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llytChoose;

  @NonNull
  public final LinearLayout llytParent;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final BLTextView tvLive;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final BLTextView tvToNotice;

  /**
   * rootView and llytParent arrive as the same object, since bind passes the root for both.
   */
  private ActivityLiveBroadcastBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtInput, @NonNull EditText edtTitle, @NonNull ImageView ivBack,
      @NonNull LinearLayout llytChoose, @NonNull LinearLayout llytParent,
      @NonNull TextView tvChoose, @NonNull BLTextView tvLive, @NonNull TextView tvNum,
      @NonNull BLTextView tvToNotice) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.edtTitle = edtTitle;
    this.ivBack = ivBack;
    this.llytChoose = llytChoose;
    this.llytParent = llytParent;
    this.tvChoose = tvChoose;
    this.tvLive = tvLive;
    this.tvNum = tvNum;
    this.tvToNotice = tvToNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachment is done by addView
    // below.
    View root = inflater.inflate(R.layout.activity_live_broadcast, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveBroadcastBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed check breaks out of this block with id set to the view just sought, which the
    // code after the block uses for the message.
    missingId: {
      // Lookups go in this order; the first missing id ends the search, so later absences stay
      // unreported.
      id = R.id.edt_input;
      EditText edtInput = rootView.findViewById(id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.edt_title;
      EditText edtTitle = rootView.findViewById(id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llyt_choose;
      LinearLayout llytChoose = rootView.findViewById(id);
      if (llytChoose == null) {
        break missingId;
      }

      // Taken from the root by cast, with no lookup and no change to id, so this step can never
      // break out; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llytParent = (LinearLayout) rootView;

      id = R.id.tv_choose;
      TextView tvChoose = rootView.findViewById(id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_live;
      // Assigning to BLTextView casts the result, so a plain TextView under tv_live would throw
      // ClassCastException rather than report a missing view.
      BLTextView tvLive = rootView.findViewById(id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_to_notice;
      BLTextView tvToNotice = rootView.findViewById(id);
      if (tvToNotice == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the same root is passed as both rootView
      // and llytParent.
      return new ActivityLiveBroadcastBinding((LinearLayout) rootView, edtInput, edtTitle, ivBack,
          llytChoose, llytParent, tvChoose, tvLive, tvNum, tvToNotice);
    }
    // Turns the failed id into a package:id/entry name; for example, a missing tv_num leaves the
    // first six lookups passing, and the message ends with id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
