/*
 * Holds typed references to the children of the list picker layout, which is inflated straight
 * into a caller-supplied parent. inflate adds the layout's views to that parent and then binds
 * against the parent itself, so getRoot returns the parent and not a view created from the layout.
 * bind looks up six required children by resource id in a fixed order. It stops at the first one
 * that is absent and throws a NullPointerException naming that resource. Instances come only from
 * inflate or bind, because the constructor is private.
 */
package com.cynenix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.ui.R;

public final class CustomViewListPickerLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvExpander;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vErrorBubble;

  @NonNull
  public final LinearLayout vgBottom;

  @NonNull
  public final RelativeLayout vgTop;

  private CustomViewListPickerLayoutBinding(@NonNull View rootView,
      @NonNull TextView tvErrorMessage, @NonNull TextView tvExpander, @NonNull TextView tvTitle,
      @NonNull View vErrorBubble, @NonNull LinearLayout vgBottom,
      @NonNull RelativeLayout vgTop) {
    this.rootView = rootView;
    this.tvErrorMessage = tvErrorMessage;
    this.tvExpander = tvExpander;
    this.tvTitle = tvTitle;
    this.vErrorBubble = vErrorBubble;
    this.vgBottom = vgBottom;
    this.vgTop = vgTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewListPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument form attaches the inflated views to the parent, so
    // the bind call that follows finds them as its descendants.
    inflater.inflate(R.layout.custom_view_list_picker_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomViewListPickerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still holds the first missing child's
    // id; for example, if tv_error_message is found but tv_expander is not, id stays at
    // R.id.tv_expander.
    missingId: {
      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_expander;
      TextView tvExpander = ViewBindings.findChildViewById(rootView, id);
      if (tvExpander == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_error_bubble;
      View vErrorBubble = ViewBindings.findChildViewById(rootView, id);
      if (vErrorBubble == null) {
        break missingId;
      }

      id = R.id.vg_bottom;
      LinearLayout vgBottom = ViewBindings.findChildViewById(rootView, id);
      if (vgBottom == null) {
        break missingId;
      }

      id = R.id.vg_top;
      RelativeLayout vgTop = ViewBindings.findChildViewById(rootView, id);
      if (vgTop == null) {
        break missingId;
      }

      return new CustomViewListPickerLayoutBinding(rootView, tvErrorMessage, tvExpander, tvTitle,
          vErrorBubble, vgBottom, vgTop);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
