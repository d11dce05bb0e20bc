/*
 * Gives typed access to a hint text view and a validation token view that the layout places
 * directly into an existing parent. inflate adds the layout's views to parent and then binds
 * parent itself, so getRoot returns the caller's container, not a new view. bind looks up both ids
 * beneath that container and throws if either is missing.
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

public final class CustomViewHintAndValidationRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView validationToken;

  private CustomViewHintAndValidationRowBinding(@NonNull View rootView,
      @NonNull TextView hintText, @NonNull TextView validationToken) {
    this.rootView = rootView;
    this.hintText = hintText;
    this.validationToken = validationToken;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewHintAndValidationRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the new views are added straight into it; the check runs before
    // inflating so the failure names parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so afterwards parent holds the new views and is
    // the root that bind searches.
    inflater.inflate(R.layout.custom_view_hint_and_validation_row, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomViewHintAndValidationRowBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.validation_token;
      TextView validationToken = ViewBindings.findChildViewById(rootView, id);
      // If hint_text was found but this is missing, the error names validation_token.
      if (validationToken == null) {
        break missingId;
      }

      return new CustomViewHintAndValidationRowBinding(rootView, hintText, validationToken);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
