/*
 * Holds typed references to the seven views of the next-time-arrivals result layout under a
 * RelativeLayout root: the toolbar, the last-updated text, a stop-metadata row with left and right
 * BasicLayout texts, a separator and the results RecyclerView. inflate inflates the layout without
 * attaching it, adds it to the parent when asked, and passes it to bind. bind looks the views up
 * one by one in a fixed order and constructs the holder only when every lookup succeeds; the first
 * missing view stops the search, and its id is reported in a NullPointerException.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.rider.R;
import com.cynenix.ui.CustomToolbar;
import com.cynenix.ui.configurableRow.BasicLayout;

public final class FragmentNextTimeArrivalsResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View componentSeparator;

  @NonNull
  public final TextView lastUpdated;

  @NonNull
  public final CustomToolbar ntaToolbar;

  @NonNull
  public final RelativeLayout stopMetadata;

  @NonNull
  public final BasicLayout stopMetadataLeftText;

  @NonNull
  public final BasicLayout stopMetadataRightText;

  @NonNull
  public final RecyclerView vgSearchResultList;

  /**
   * This is private, so instances come only from bind, after every view has been found.
   */
  private FragmentNextTimeArrivalsResultBinding(@NonNull RelativeLayout rootView,
      @NonNull View componentSeparator, @NonNull TextView lastUpdated,
      @NonNull CustomToolbar ntaToolbar, @NonNull RelativeLayout stopMetadata,
      @NonNull BasicLayout stopMetadataLeftText, @NonNull BasicLayout stopMetadataRightText,
      @NonNull RecyclerView vgSearchResultList) {
    this.rootView = rootView;
    this.componentSeparator = componentSeparator;
    this.lastUpdated = lastUpdated;
    this.ntaToolbar = ntaToolbar;
    this.stopMetadata = stopMetadata;
    this.stopMetadataLeftText = stopMetadataLeftText;
    this.stopMetadataRightText = stopMetadataRightText;
    this.vgSearchResultList = vgSearchResultList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNextTimeArrivalsResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNextTimeArrivalsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding by hand keeps the returned root equal to the
    // inflated layout, not the parent.
    View root = inflater.inflate(R.layout.fragment_next_time_arrivals_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNextTimeArrivalsResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id the error names: if both lastUpdated and nta_toolbar were
    // missing, the block exits at lastUpdated and only that one is reported.
    missingId: {
      id = R.id.component_separator;
      // findChildViewById returns null when no view below rootView has this id, which is what each
      // following check catches.
      View componentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (componentSeparator == null) {
        break missingId;
      }

      id = R.id.lastUpdated;
      TextView lastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdated == null) {
        break missingId;
      }

      id = R.id.nta_toolbar;
      CustomToolbar ntaToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ntaToolbar == null) {
        break missingId;
      }

      id = R.id.stop_metadata;
      RelativeLayout stopMetadata = ViewBindings.findChildViewById(rootView, id);
      if (stopMetadata == null) {
        break missingId;
      }

      id = R.id.stop_metadata_left_text;
      BasicLayout stopMetadataLeftText = ViewBindings.findChildViewById(rootView, id);
      if (stopMetadataLeftText == null) {
        break missingId;
      }

      id = R.id.stop_metadata_right_text;
      BasicLayout stopMetadataRightText = ViewBindings.findChildViewById(rootView, id);
      if (stopMetadataRightText == null) {
        break missingId;
      }

      id = R.id.vg_search_result_list;
      RecyclerView vgSearchResultList = ViewBindings.findChildViewById(rootView, id);
      if (vgSearchResultList == null) {
        break missingId;
      }

      // This is reached only after all seven lookups have returned non-null; the root itself is
      // not looked up but cast directly to RelativeLayout.
      return new FragmentNextTimeArrivalsResultBinding((RelativeLayout) rootView, componentSeparator,
          lastUpdated, ntaToolbar, stopMetadata, stopMetadataLeftText, stopMetadataRightText,
          vgSearchResultList);
    }
    // The missing id is turned into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
