/*
 * Binds the native picker layout, whose root is a LinearLayout, to typed fields for its error
 * bubble, its error and text labels, its title and two container groups. The inflate methods build
 * the layout without attaching it, add it to the parent afterwards if asked, and then pass the new
 * root to bind. bind finds each required child by id in a fixed order. At the first one that is
 * absent it throws a NullPointerException naming its resource. On success it casts the root to
 * LinearLayout, and getRoot returns it with that type.
 */
package com.cynenix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.ui.R;

public final class CustomViewNativePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View errorBubble;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewGroupLabels;

  @NonNull
  public final RelativeLayout viewGroupTextViews;

  private CustomViewNativePickerBinding(@NonNull LinearLayout rootView, @NonNull View errorBubble,
      @NonNull TextView errorLabel, @NonNull TextView textLabel, @NonNull TextView tvTitle,
      @NonNull LinearLayout viewGroupLabels, @NonNull RelativeLayout viewGroupTextViews) {
    this.rootView = rootView;
    this.errorBubble = errorBubble;
    this.errorLabel = errorLabel;
    this.textLabel = textLabel;
    this.tvTitle = tvTitle;
    this.viewGroupLabels = viewGroupLabels;
    this.viewGroupTextViews = viewGroupTextViews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewNativePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller gets a detached root that has no layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewNativePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false third argument means the parent only supplies layout params; attaching is done by
    // addView below, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.custom_view_native_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewNativePickerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the code after this block reports the first view that
    // was missing; for example, error_label if error_bubble was found but error_label was not.
    missingId: {
      id = R.id.error_bubble;
      View errorBubble = ViewBindings.findChildViewById(rootView, id);
      if (errorBubble == null) {
        break missingId;
      }

      id = R.id.error_label;
      TextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_group_labels;
      LinearLayout viewGroupLabels = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupLabels == null) {
        break missingId;
      }

      id = R.id.view_group_text_views;
      RelativeLayout viewGroupTextViews = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupTextViews == null) {
        break missingId;
      }

      // The cast comes after every child has been found, so a root of another type throws
      // ClassCastException only at this point.
      return new CustomViewNativePickerBinding((LinearLayout) rootView, errorBubble, errorLabel,
          textLabel, tvTitle, viewGroupLabels, viewGroupTextViews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
