/*
 * Binds the selection container layout, whose FrameLayout root holds a ScrollView, a full-page
 * FrameLayout and a LinearLayout for selection content. inflate creates the tree, and bind looks
 * up the three containers below the root. The binding is returned only when all three are found;
 * otherwise a NullPointerException names the first missing one.
 */
package com.cynenix.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.ticketing.R;

public final class CustomSelectionContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollView svSelectionContainer;

  @NonNull
  public final FrameLayout vgSelectionFullPageContainer;

  @NonNull
  public final LinearLayout vgSelectionLayoutContainer;

  private CustomSelectionContainerBinding(@NonNull FrameLayout rootView,
      @NonNull ScrollView svSelectionContainer,
      @NonNull FrameLayout vgSelectionFullPageContainer,
      @NonNull LinearLayout vgSelectionLayoutContainer) {
    this.rootView = rootView;
    this.svSelectionContainer = svSelectionContainer;
    this.vgSelectionFullPageContainer = vgSelectionFullPageContainer;
    this.vgSelectionLayoutContainer = vgSelectionLayoutContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSelectionContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with a null parent, so the root's layout attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSelectionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as this layout's FrameLayout, which bind needs for
    // its cast; letting inflate attach would return the parent instead.
    View root = inflater.inflate(R.layout.custom_selection_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSelectionContainerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.sv_selection_container;
      // ViewBindings.findChildViewById searches below rootView, so the ScrollView and the
      // containers may sit at any depth inside the root.
      ScrollView svSelectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (svSelectionContainer == null) {
        break missingId;
      }

      id = R.id.vg_selection_full_page_container;
      FrameLayout vgSelectionFullPageContainer = ViewBindings.findChildViewById(rootView, id);
      if (vgSelectionFullPageContainer == null) {
        break missingId;
      }

      id = R.id.vg_selection_layout_container;
      LinearLayout vgSelectionLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (vgSelectionLayoutContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; the two container fields are separate views found below
      // it, not the root itself.
      return new CustomSelectionContainerBinding((FrameLayout) rootView, svSelectionContainer,
          vgSelectionFullPageContainer, vgSelectionLayoutContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
