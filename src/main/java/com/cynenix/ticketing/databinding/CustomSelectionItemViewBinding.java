/*
 * Binds a layout rooted at a RelativeLayout and exposes its start-icon, title, subtitle and price
 * TextViews as fields. Either inflate overload creates the layout without letting the inflater
 * attach it, optionally adds it to the parent, and passes the new root to bind. bind resolves
 * every field by id and throws if any is missing.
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

public final class CustomSelectionItemViewBinding implements ViewBinding {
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

  private CustomSelectionItemViewBinding(@NonNull RelativeLayout rootView,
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
  public static CustomSelectionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach false lets the inflater build layout params for the root from
   * parent. attachToParent true then adds the root by hand and requires parent to be non-null.
   */
  @NonNull
  public static CustomSelectionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_selection_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSelectionItemViewBinding bind(@NonNull View rootView) {
    // On a failed lookup the break skips the constructor, leaving id set to the id that was not
    // found; ids after it are never searched.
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

      // The cast requires the view given to bind to be a RelativeLayout; any other root type
      // throws ClassCastException even when all four children were found.
      return new CustomSelectionItemViewBinding((RelativeLayout) rootView, tvIconStart, tvPrice,
          tvSubtitle, tvTitle);
    }
    // The message reads Missing required view with ID: followed by the package:type/name form of
    // the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
