/*
 * Binds the list item layout that holds a count TextView, a TscComponentViewGroup and a separator
 * under a RelativeLayout root. inflate builds the view tree and passes its root to bind, which
 * finds each child by ID and either returns a binding holding direct references or throws naming
 * the first ID it could not find.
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
import com.cynenix.ticketing.ui.TscComponentViewGroup;

public final class CustomComponentWithCountListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView componentCount;

  @NonNull
  public final TscComponentViewGroup componentGroup;

  @NonNull
  public final View componentSeparator;

  private CustomComponentWithCountListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView componentCount, @NonNull TscComponentViewGroup componentGroup,
      @NonNull View componentSeparator) {
    this.rootView = rootView;
    this.componentCount = componentCount;
    this.componentGroup = componentGroup;
    this.componentSeparator = componentSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomComponentWithCountListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to turn into LayoutParams,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomComponentWithCountListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so root is the item view itself, not the parent. The
    // parent still supplies LayoutParams, and attaching is left to addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.custom_component_with_count_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomComponentWithCountListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.component_count;
      TextView componentCount = ViewBindings.findChildViewById(rootView, id);
      if (componentCount == null) {
        break missingId;
      }

      id = R.id.component_group;
      TscComponentViewGroup componentGroup = ViewBindings.findChildViewById(rootView, id);
      if (componentGroup == null) {
        break missingId;
      }

      id = R.id.component_separator;
      View componentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (componentSeparator == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new CustomComponentWithCountListItemBinding((RelativeLayout) rootView, componentCount,
          componentGroup, componentSeparator);
    }
    // Reached only by a break, so id holds the ID that failed; with component_count present but
    // component_group absent, the message names component_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
