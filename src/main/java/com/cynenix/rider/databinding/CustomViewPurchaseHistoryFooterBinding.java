/*
 * Binds the purchase history footer layout, whose whole content is one TextView. inflate inflates
 * it detached, optionally adds it to the parent, and passes it to bind. bind does no id lookup:
 * the root itself serves as both rootView and tvFullHistoryText.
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

public final class CustomViewPurchaseHistoryFooterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvFullHistoryText;

  private CustomViewPurchaseHistoryFooterBinding(@NonNull TextView rootView,
      @NonNull TextView tvFullHistoryText) {
    this.rootView = rootView;
    this.tvFullHistoryText = tvFullHistoryText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewPurchaseHistoryFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewPurchaseHistoryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the TextView itself is returned. When attachToParent is true it is
    // added to parent afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.custom_view_purchase_history_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewPurchaseHistoryFooterBinding bind(@NonNull View rootView) {
    // A null argument fails with the message "rootView", not with a missing-view error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object fills both fields. A root that is not a TextView throws ClassCastException
    // here.
    TextView tvFullHistoryText = (TextView) rootView;

    return new CustomViewPurchaseHistoryFooterBinding((TextView) rootView, tvFullHistoryText);
  }
}
