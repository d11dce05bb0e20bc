/*
 * Gives typed access to the check and message text views and to the nested separator binding of
 * the agreement check layout. There is no detached form of inflate: the layout is always inflated
 * directly into a required parent, and that parent becomes the binding's root. bind looks up each
 * child by id, in a fixed order. It stops at the first missing one and throws an error that names
 * that id's resource.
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

public final class CustomViewAgreementCheckLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final CustomViewGradientSeparatorBinding viewGradientSeparator;

  private CustomViewAgreementCheckLayoutBinding(@NonNull View rootView,
      @NonNull TextView tvCheck, @NonNull TextView tvMessage,
      @NonNull CustomViewGradientSeparatorBinding viewGradientSeparator) {
    this.rootView = rootView;
    this.tvCheck = tvCheck;
    this.tvMessage = tvMessage;
    this.viewGradientSeparator = viewGradientSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewAgreementCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check makes a null parent fail with a named exception before any inflation.
    // The @NonNull annotation alone does nothing at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches the layout to parent. bind is therefore given parent, and it
    // searches parent's children for the ids.
    inflater.inflate(R.layout.custom_view_agreement_check_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomViewAgreementCheckLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.view_gradient_separator;
      View viewGradientSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewGradientSeparator == null) {
        break missingId;
      }
      CustomViewGradientSeparatorBinding binding_viewGradientSeparator = CustomViewGradientSeparatorBinding.bind(viewGradientSeparator);

      // rootView is stored as a plain View, so the root can be whatever ViewGroup the caller
      // supplied.
      return new CustomViewAgreementCheckLayoutBinding(rootView, tvCheck, tvMessage,
          binding_viewGradientSeparator);
    }
    // id still holds the id of the failed lookup, so the message names the first missing view, not
    // the last one in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
