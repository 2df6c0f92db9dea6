/*
 * Binds the timetable fragment layout, a LinearLayout containing one RecyclerView, to a typed
 * field. inflate builds the tree and calls bind. bind finds the list by id and builds the binding,
 * or throws with the id's resource name if the list is absent.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

public final class FragTimeTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain RecyclerView. The same id name is bound as CustomRecyclerView in
   * FragMyWrongBinding.
   */
  @NonNull
  public final RecyclerView rlvCurrency;

  private FragTimeTableBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvCurrency) {
    this.rootView = rootView;
    this.rlvCurrency = rlvCurrency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate applies no container layout params and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params. attachToParent true requires a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.frag_time_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragTimeTableBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // rlv_currency is the only lookup, so any failure reports that id.
    missingId: {
      id = R.id.rlv_currency;
      RecyclerView rlvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (rlvCurrency == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragTimeTableBinding((LinearLayout) rootView, rlvCurrency);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
