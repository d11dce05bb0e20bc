/*
 * Wraps the next_time_arrival_list_item layout, a CardView root holding containers and text views
 * for a line's arrival row. inflate builds the view and hands it to bind. bind treats the root
 * itself as the border card, then looks up five required children one by one. The first child that
 * is not found ends the lookup with a NullPointerException naming that id; otherwise all six views
 * go into a new binding.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.rider.R;
import com.cynenix.rider.ui.CynenixTextView;

public final class NextTimeArrivalListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as rootView, because bind passes the root card in both places.
   */
  @NonNull
  public final CardView border;

  @NonNull
  public final LinearLayoutCompat llArrivalElementsContainer;

  @NonNull
  public final CynenixTextView llFavoriteIcon;

  @NonNull
  public final LinearLayoutCompat llLineNameContainer;

  @NonNull
  public final AppCompatTextView tvLineName;

  @NonNull
  public final CynenixTextView tvRouteIndicator;

  private NextTimeArrivalListItemBinding(@NonNull CardView rootView, @NonNull CardView border,
      @NonNull LinearLayoutCompat llArrivalElementsContainer,
      @NonNull CynenixTextView llFavoriteIcon, @NonNull LinearLayoutCompat llLineNameContainer,
      @NonNull AppCompatTextView tvLineName, @NonNull CynenixTextView tvRouteIndicator) {
    this.rootView = rootView;
    this.border = border;
    this.llArrivalElementsContainer = llArrivalElementsContainer;
    this.llFavoriteIcon = llFavoriteIcon;
    this.llLineNameContainer = llLineNameContainer;
    this.tvLineName = tvLineName;
    this.tvRouteIndicator = tvRouteIndicator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NextTimeArrivalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextTimeArrivalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view to parent when asked; a null parent with
    // attachToParent set to true fails in addView.
    View root = inflater.inflate(R.layout.next_time_arrival_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextTimeArrivalListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // the root view itself is the border card
      CardView border = (CardView) rootView;

      // The lookups run in a fixed order, and id always holds the most recent one. For example, if
      // both ll_favorite_icon and tv_line_name are absent, the error names ll_favorite_icon,
      // because the lookup breaks there before tv_line_name is tried.
      id = R.id.ll_arrival_elements_container;
      LinearLayoutCompat llArrivalElementsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llArrivalElementsContainer == null) {
        break missingId;
      }

      id = R.id.ll_favorite_icon;
      CynenixTextView llFavoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (llFavoriteIcon == null) {
        break missingId;
      }

      id = R.id.ll_line_name_container;
      LinearLayoutCompat llLineNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLineNameContainer == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      AppCompatTextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tv_route_indicator;
      CynenixTextView tvRouteIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteIndicator == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so every field of the new binding is
      // non-null.
      return new NextTimeArrivalListItemBinding((CardView) rootView, border,
          llArrivalElementsContainer, llFavoriteIcon, llLineNameContainer, tvLineName,
          tvRouteIndicator);
    }
    // getResourceName turns the id into its full resource name, so the message identifies the
    // missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
