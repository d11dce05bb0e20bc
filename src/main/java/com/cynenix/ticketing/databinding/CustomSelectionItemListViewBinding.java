/*
 * Binds a selection list item whose layout is inflated into the parent passed to inflate, so that
 * parent is the root. bind finds three TextViews and an alert container, then binds the container
 * with CustomSelectionAlertViewBinding.bind, whose own lookups and RelativeLayout cast apply to
 * it.
 */
package com.cynenix.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.ticketing.R;

public final class CustomSelectionItemListViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvIconStart;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CustomSelectionAlertViewBinding vgSelectionAlertContainer;

  private CustomSelectionItemListViewBinding(@NonNull View rootView,
      @NonNull TextView tvIconStart, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull CustomSelectionAlertViewBinding vgSelectionAlertContainer) {
    this.rootView = rootView;
    this.tvIconStart = tvIconStart;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vgSelectionAlertContainer = vgSelectionAlertContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSelectionItemListViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly, since this layout cannot be inflated without a
    // container to receive it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_selection_item_list_view, parent);
    // Binding the parent means the lookups search everything under it, including views that were
    // already in parent before this inflate.
    return bind(parent);
  }

  @NonNull
  public static CustomSelectionItemListViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_icon_start;
      TextView tvIconStart = ViewBindings.findChildViewById(rootView, id);
      if (tvIconStart == null) {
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

      id = R.id.vg_selection_alert_container;
      View vgSelectionAlertContainer = ViewBindings.findChildViewById(rootView, id);
      if (vgSelectionAlertContainer == null) {
        break missingId;
      }
      // The found container must pass CustomSelectionAlertViewBinding.bind: it has to be a
      // RelativeLayout holding tv_alert, tv_alert_desc and v_separator, or that call throws.
      CustomSelectionAlertViewBinding binding_vgSelectionAlertContainer = CustomSelectionAlertViewBinding.bind(vgSelectionAlertContainer);

      return new CustomSelectionItemListViewBinding(rootView, tvIconStart, tvSubtitle, tvTitle,
          binding_vgSelectionAlertContainer);
    }
    // Only lookups in this method set id, so a failure inside the nested alert bind surfaces as
    // that call's own exception, not here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
