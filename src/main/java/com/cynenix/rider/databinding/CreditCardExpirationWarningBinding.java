/*
 * Finds the alert glyph and the warning text inside a LinearLayout root and holds them as fields.
 * The inflate overloads inflate credit_card_expiration_warning, optionally add the view to a
 * parent, and then call bind. bind looks up each required child by id and throws once any of them
 * is absent.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.rider.R;

/**
 * Binds the views of credit_card_expiration_warning: an alert glyph beside the text that tells a
 * card expires soon. The root must be a LinearLayout.
 */
public final class CreditCardExpirationWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExpirationWarningGlyph;

  @NonNull
  public final TextView tvExpirationWarningText;

  private CreditCardExpirationWarningBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvExpirationWarningGlyph, @NonNull TextView tvExpirationWarningText) {
    this.rootView = rootView;
    this.tvExpirationWarningGlyph = tvExpirationWarningGlyph;
    this.tvExpirationWarningText = tvExpirationWarningText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardExpirationWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the view is neither attached nor given a parent's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardExpirationWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false still gives the root the parent's layout parameters.
    // Adding the view is left to the next step.
    View root = inflater.inflate(R.layout.credit_card_expiration_warning, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required views in a fixed order and stops at the first one missing.
   */
  @NonNull
  public static CreditCardExpirationWarningBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.tv_expiration_warning_glyph;
      TextView tvExpirationWarningGlyph = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationWarningGlyph == null) {
        // Leaves the block with id still set to the glyph id; for example, a missing glyph yields
        // a message ending in that id's resource name.
        break missingId;
      }

      id = R.id.tv_expiration_warning_text;
      TextView tvExpirationWarningText = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationWarningText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new CreditCardExpirationWarningBinding((LinearLayout) rootView,
          tvExpirationWarningGlyph, tvExpirationWarningText);
    }
    // getResourceName gives the package, type and entry name of id, which makes the message show
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
