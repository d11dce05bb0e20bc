/*
 * Binds the children of view_screen_layout to typed fields. inflate builds the view tree,
 * optionally attaches it, then calls bind, which looks up each required child by id. The lookups
 * run in a fixed order and stop at the first absent view, so only one missing id is reported even
 * when several are absent. The separator is wrapped in its own binding rather than kept as a plain
 * View.
 */
package com.cynenix.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.layout.R;
import com.cynenix.ui.databinding.CustomViewGradientSeparatorBinding;

/**
 * Binding for view_screen_layout. The root must be a LinearLayout; the separator is an included
 * layout bound through its own binding class.
 */
public final class ViewScreenLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnScreenAction;

  @NonNull
  public final TextView tvScreenSubtitle;

  @NonNull
  public final LinearLayout vgScreenContainer;

  @NonNull
  public final ScrollView vgScreenScrollContainer;

  /**
   * Nested binding for the included separator, built from the view found under
   * view_gradient_separator.
   */
  @NonNull
  public final CustomViewGradientSeparatorBinding viewGradientSeparator;

  private ViewScreenLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnScreenAction,
      @NonNull TextView tvScreenSubtitle, @NonNull LinearLayout vgScreenContainer,
      @NonNull ScrollView vgScreenScrollContainer,
      @NonNull CustomViewGradientSeparatorBinding viewGradientSeparator) {
    this.rootView = rootView;
    this.btnScreenAction = btnScreenAction;
    this.tvScreenSubtitle = tvScreenSubtitle;
    this.vgScreenContainer = vgScreenContainer;
    this.vgScreenScrollContainer = vgScreenScrollContainer;
    this.viewGradientSeparator = viewGradientSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params.
   */
  @NonNull
  public static ViewScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching separately lets bind() receive the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.view_screen_layout, parent, false);
    // attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScreenLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Leaving this block with break keeps id set to the lookup that failed; the normal path
    // returns from inside it.
    missingId: {
      id = R.id.btn_screen_action;
      Button btnScreenAction = ViewBindings.findChildViewById(rootView, id);
      if (btnScreenAction == null) {
        break missingId;
      }

      id = R.id.tv_screen_subtitle;
      TextView tvScreenSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenSubtitle == null) {
        break missingId;
      }

      id = R.id.vg_screen_container;
      LinearLayout vgScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (vgScreenContainer == null) {
        break missingId;
      }

      id = R.id.vg_screen_scroll_container;
      ScrollView vgScreenScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (vgScreenScrollContainer == null) {
        break missingId;
      }

      id = R.id.view_gradient_separator;
      View viewGradientSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewGradientSeparator == null) {
        break missingId;
      }
      // The include's root view is handed to the nested binding class, which binds its own
      // children.
      CustomViewGradientSeparatorBinding binding_viewGradientSeparator = CustomViewGradientSeparatorBinding.bind(viewGradientSeparator);

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new ViewScreenLayoutBinding((LinearLayout) rootView, btnScreenAction,
          tvScreenSubtitle, vgScreenContainer, vgScreenScrollContainer,
          binding_viewGradientSeparator);
    }
    // Turns the failing id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
