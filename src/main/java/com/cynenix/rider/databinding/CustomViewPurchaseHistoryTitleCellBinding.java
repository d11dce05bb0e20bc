/*
 * Binds the purchase history title cell layout, which consists of a single TextView. inflate
 * inflates it without attaching, optionally adds it to the parent, and passes it to bind. bind
 * casts the root to TextView and uses that one object for both rootView and
 * tvPurchaseHistoryHeaderText, so the two fields always refer to the same view.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cynenix.rider.R;

public final class CustomViewPurchaseHistoryTitleCellBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvPurchaseHistoryHeaderText;

  private CustomViewPurchaseHistoryTitleCellBinding(@NonNull TextView rootView,
      @NonNull TextView tvPurchaseHistoryHeaderText) {
    this.rootView = rootView;
    this.tvPurchaseHistoryHeaderText = tvPurchaseHistoryHeaderText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewPurchaseHistoryTitleCellBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and false: the view comes back detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewPurchaseHistoryTitleCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the TextView, not the parent, reaches bind. Attaching requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_view_purchase_history_title_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewPurchaseHistoryTitleCellBinding bind(@NonNull View rootView) {
    // A null view is rejected with the message "rootView" before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: the root is the header text. A root that is not a TextView throws
    // ClassCastException.
    TextView tvPurchaseHistoryHeaderText = (TextView) rootView;

    return new CustomViewPurchaseHistoryTitleCellBinding((TextView) rootView,
        tvPurchaseHistoryHeaderText);
  }
}
