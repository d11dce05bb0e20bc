/*
 * Binds a single button text view that the layout adds directly into a caller's container. inflate
 * attaches the layout to parent and binds parent, so getRoot returns that container. bind needs
 * only one lookup, so it throws straight away instead of using a labeled block.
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

public final class CustomViewListButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvButton;

  private CustomViewListButtonBinding(@NonNull View rootView, @NonNull TextView tvButton) {
    this.rootView = rootView;
    this.tvButton = tvButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewListButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the button view is added straight into it and it becomes the
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_view_list_button, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomViewListButtonBinding bind(@NonNull View rootView) {
    int id = R.id.tv_button;
    TextView tvButton = ViewBindings.findChildViewById(rootView, id);
    // A missing tv_button throws a NullPointerException whose message ends in id/tv_button.
    if (tvButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CustomViewListButtonBinding(rootView, tvButton);
  }
}
