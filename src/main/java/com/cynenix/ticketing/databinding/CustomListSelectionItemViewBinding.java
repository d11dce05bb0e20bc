/*
 * Binds the selection list row with an icon, title, subtitle and price TextView under a
 * RelativeLayout. Either inflate path ends in bind, which collects the four children in a fixed
 * order and stops at the first absent one, so a binding is returned only when all four exist.
 */
package com.cynenix.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.ticketing.R;

public final class CustomListSelectionItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvIconStart;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private CustomListSelectionItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvIconStart, @NonNull TextView tvPrice, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvIconStart = tvIconStart;
    this.tvPrice = tvPrice;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomListSelectionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching. This gives a detached row whose root
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomListSelectionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping the third argument false lets the parent's LayoutParams type be
    // used without inflate returning the parent in place of the row.
    View root = inflater.inflate(R.layout.custom_list_selection_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomListSelectionItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_icon_start;
      TextView tvIconStart = ViewBindings.findChildViewById(rootView, id);
      if (tvIconStart == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four lookups succeeded; rootView is cast to RelativeLayout, so binding a view of
      // another type fails here with ClassCastException.
      return new CustomListSelectionItemViewBinding((RelativeLayout) rootView, tvIconStart, tvPrice,
          tvSubtitle, tvTitle);
    }
    // id is whichever lookup broke out; if tv_icon_start and tv_price are both absent, only
    // tv_icon_start is named, since the lookups stop at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
