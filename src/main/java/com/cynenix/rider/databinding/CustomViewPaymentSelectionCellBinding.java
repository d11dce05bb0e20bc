/*
 * Holds typed references to the views of the custom_view_payment_selection_cell layout, whose root
 * is a RelativeLayout. Both inflate overloads inflate the layout without attaching it, add it to
 * the parent only when asked, and pass the root to bind. bind looks up each of the twelve required
 * children by id and builds an instance only when every one is found. The nested
 * expiration-warning view is wrapped in its own CreditCardExpirationWarningBinding. All fields are
 * final and are set once in the private constructor.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.rider.R;

public final class CustomViewPaymentSelectionCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPaymentImage;

  @NonNull
  public final TextView tvPaymentCheckoutChevron;

  @NonNull
  public final TextView tvPaymentCheckoutLabel;

  @NonNull
  public final TextView tvPaymentCheckoutSplitFirstPayment;

  @NonNull
  public final TextView tvPaymentCheckoutSplitPaymentDelimiter;

  @NonNull
  public final TextView tvPaymentCheckoutSplitSecondPayment;

  @NonNull
  public final TextView tvPaymentCheckoutSubtext;

  @NonNull
  public final TextView tvPaymentGlyph;

  @NonNull
  public final LinearLayout vgPaymentCheckoutSubtextSplitLayout;

  @NonNull
  public final FrameLayout vgPaymentIcon;

  @NonNull
  public final LinearLayout vgText;

  /**
   * Holds a binding rather than a View. Reach the warning's own views through its fields, and its
   * top view through its getRoot.
   */
  @NonNull
  public final CreditCardExpirationWarningBinding viewExpirationWarning;

  /**
   * Private, so bind is the only way to create an instance, and every argument it passes has
   * already been checked for null.
   */
  private CustomViewPaymentSelectionCellBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPaymentImage, @NonNull TextView tvPaymentCheckoutChevron,
      @NonNull TextView tvPaymentCheckoutLabel,
      @NonNull TextView tvPaymentCheckoutSplitFirstPayment,
      @NonNull TextView tvPaymentCheckoutSplitPaymentDelimiter,
      @NonNull TextView tvPaymentCheckoutSplitSecondPayment,
      @NonNull TextView tvPaymentCheckoutSubtext, @NonNull TextView tvPaymentGlyph,
      @NonNull LinearLayout vgPaymentCheckoutSubtextSplitLayout,
      @NonNull FrameLayout vgPaymentIcon, @NonNull LinearLayout vgText,
      @NonNull CreditCardExpirationWarningBinding viewExpirationWarning) {
    this.rootView = rootView;
    this.ivPaymentImage = ivPaymentImage;
    this.tvPaymentCheckoutChevron = tvPaymentCheckoutChevron;
    this.tvPaymentCheckoutLabel = tvPaymentCheckoutLabel;
    this.tvPaymentCheckoutSplitFirstPayment = tvPaymentCheckoutSplitFirstPayment;
    this.tvPaymentCheckoutSplitPaymentDelimiter = tvPaymentCheckoutSplitPaymentDelimiter;
    this.tvPaymentCheckoutSplitSecondPayment = tvPaymentCheckoutSplitSecondPayment;
    this.tvPaymentCheckoutSubtext = tvPaymentCheckoutSubtext;
    this.tvPaymentGlyph = tvPaymentGlyph;
    this.vgPaymentCheckoutSubtextSplitLayout = vgPaymentCheckoutSubtextSplitLayout;
    this.vgPaymentIcon = vgPaymentIcon;
    this.vgText = vgText;
    this.viewExpirationWarning = viewExpirationWarning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewPaymentSelectionCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is inflated without layout params from a parent
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewPaymentSelectionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate with true returns the parent
    // rather than the inflated view, and bind needs the inflated root. The parent is still passed
    // so that its layout params apply.
    View root = inflater.inflate(R.layout.custom_view_payment_selection_cell, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewPaymentSelectionCellBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The checks run in a fixed order, so only the first missing view is reported. For example, if
    // tv_payment_glyph and vg_text are both absent, the error names tv_payment_glyph because it is
    // checked earlier.
    missingId: {
      id = R.id.iv_payment_image;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      ImageView ivPaymentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentImage == null) {
        break missingId;
      }

      id = R.id.tv_payment_checkout_chevron;
      TextView tvPaymentCheckoutChevron = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentCheckoutChevron == null) {
        break missingId;
      }

      id = R.id.tv_payment_checkout_label;
      TextView tvPaymentCheckoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentCheckoutLabel == null) {
        break missingId;
      }

      id = R.id.tv_payment_checkout_split_first_payment;
      TextView tvPaymentCheckoutSplitFirstPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentCheckoutSplitFirstPayment == null) {
        break missingId;
      }

      id = R.id.tv_payment_checkout_split_payment_delimiter;
      TextView tvPaymentCheckoutSplitPaymentDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentCheckoutSplitPaymentDelimiter == null) {
        break missingId;
      }

      id = R.id.tv_payment_checkout_split_second_payment;
      TextView tvPaymentCheckoutSplitSecondPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentCheckoutSplitSecondPayment == null) {
        break missingId;
      }

      id = R.id.tv_payment_checkout_subtext;
      TextView tvPaymentCheckoutSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentCheckoutSubtext == null) {
        break missingId;
      }

      id = R.id.tv_payment_glyph;
      TextView tvPaymentGlyph = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentGlyph == null) {
        break missingId;
      }

      id = R.id.vg_payment_checkout_subtext_split_layout;
      LinearLayout vgPaymentCheckoutSubtextSplitLayout = ViewBindings.findChildViewById(rootView, id);
      if (vgPaymentCheckoutSubtextSplitLayout == null) {
        break missingId;
      }

      id = R.id.vg_payment_icon;
      FrameLayout vgPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (vgPaymentIcon == null) {
        break missingId;
      }

      id = R.id.vg_text;
      LinearLayout vgText = ViewBindings.findChildViewById(rootView, id);
      if (vgText == null) {
        break missingId;
      }

      id = R.id.view_expiration_warning;
      // Looked up as a plain View because only its binding is kept.
      View viewExpirationWarning = ViewBindings.findChildViewById(rootView, id);
      if (viewExpirationWarning == null) {
        break missingId;
      }
      // bind on the included view checks that layout's own required children, so it can also throw
      // for a view missing inside the warning.
      CreditCardExpirationWarningBinding binding_viewExpirationWarning = CreditCardExpirationWarningBinding.bind(viewExpirationWarning);

      // Runs only after all twelve lookups have succeeded, so a rootView of the wrong type fails
      // here with ClassCastException rather than with the missing-view error.
      return new CustomViewPaymentSelectionCellBinding((RelativeLayout) rootView, ivPaymentImage,
          tvPaymentCheckoutChevron, tvPaymentCheckoutLabel, tvPaymentCheckoutSplitFirstPayment,
          tvPaymentCheckoutSplitPaymentDelimiter, tvPaymentCheckoutSplitSecondPayment,
          tvPaymentCheckoutSubtext, tvPaymentGlyph, vgPaymentCheckoutSubtextSplitLayout,
          vgPaymentIcon, vgText, binding_viewExpirationWarning);
    }
    // Reached only through a break, so id holds the view that was not found. getResourceName
    // yields "package:type/entry", e.g. "com.cynenix.rider:id/vg_text".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown for a layout/view mismatch, so callers see it as a null
    // failure during binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
