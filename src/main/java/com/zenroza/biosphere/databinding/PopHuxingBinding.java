/*
 * Gives typed access to the pop_huxing layout: a close image, a text view and four WheelView
 * pickers. inflate builds the layout without attaching it, adds it to the parent on request, then
 * calls bind. bind checks the six ids in a fixed order and stops at the first absent one, so a
 * binding is built only when all six views exist.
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

import com.bigkoo.pickerview.lib.WheelView;
import com.zenroza.biosphere.R;

public final class PopHuxingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final WheelView wvBedroom;

  @NonNull
  public final WheelView wvKitchen;

  @NonNull
  public final WheelView wvLivingRoom;

  @NonNull
  public final WheelView wvToilet;

  private PopHuxingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull TextView tvSure, @NonNull WheelView wvBedroom, @NonNull WheelView wvKitchen,
      @NonNull WheelView wvLivingRoom, @NonNull WheelView wvToilet) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvSure = tvSure;
    this.wvBedroom = wvBedroom;
    this.wvKitchen = wvKitchen;
    this.wvLivingRoom = wvLivingRoom;
    this.wvToilet = wvToilet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHuxingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHuxingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout attributes resolve against the
    // parent, while the returned view stays the root itself, which bind needs in order to cast it.
    View root = inflater.inflate(R.layout.pop_huxing, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHuxingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id set
    // to the view that was missing.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.wv_bedroom;
      WheelView wvBedroom = rootView.findViewById(id);
      if (wvBedroom == null) {
        break missingId;
      }

      id = R.id.wv_kitchen;
      WheelView wvKitchen = rootView.findViewById(id);
      if (wvKitchen == null) {
        break missingId;
      }

      id = R.id.wv_living_room;
      WheelView wvLivingRoom = rootView.findViewById(id);
      if (wvLivingRoom == null) {
        break missingId;
      }

      id = R.id.wv_toilet;
      WheelView wvToilet = rootView.findViewById(id);
      if (wvToilet == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views; the root cast expects a LinearLayout.
      return new PopHuxingBinding((LinearLayout) rootView, imgClose, tvSure, wvBedroom, wvKitchen,
          wvLivingRoom, wvToilet);
    }
    // For example, a layout lacking wv_kitchen stops at the fourth lookup, so id is
    // R.id.wv_kitchen and its resource name goes into the message; the last two ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
