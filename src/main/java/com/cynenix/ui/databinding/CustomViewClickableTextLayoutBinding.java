/*
 * Binds the clickable text layout, which has a single message text view. The layout is inflated
 * straight into a required parent, and the parent is then bound as the root. With only one child
 * to find, bind checks it directly without the labelled-break pattern. It throws an error naming
 * the id if the child is absent.
 */
package com.cynenix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.ui.R;

public final class CustomViewClickableTextLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvMessage;

  private CustomViewClickableTextLayoutBinding(@NonNull View rootView,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewClickableTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a named exception, because the two-argument inflate below would otherwise
    // attach to nothing.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout attaches to parent, so bind searches parent, and parent becomes getRoot().
    inflater.inflate(R.layout.custom_view_clickable_text_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomViewClickableTextLayoutBinding bind(@NonNull View rootView) {
    // This is the only required child, so a single null check is enough.
    int id = R.id.tv_message;
    TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
    if (tvMessage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CustomViewClickableTextLayoutBinding(rootView, tvMessage);
  }
}
