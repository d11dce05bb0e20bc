/*
 * Gives typed access to every view of the payment method list item, including a nested binding for
 * an included expiration warning layout. inflate inflates the layout and hands the root to bind.
 * bind looks up each child in a fixed order, treats the root itself as vgParent, and binds the
 * included layout through its own binding class. The first absent view stops the process with an
 * exception naming it, so a returned binding never has a null field.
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

public final class CustomViewPaymentMethodLiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These fields mirror the constructor parameters one for one; only bind fills them.
   */
  @NonNull
  public final ImageView ivListPickerImage;

  @NonNull
  public final RelativeLayout rlPaymentContainer;

  @NonNull
  public final TextView tvCardNumAbbreviation;

  @NonNull
  public final TextView tvDefaultPaymentCheckGlyph;

  @NonNull
  public final TextView tvListPickerGlyph;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSubtext;

  @NonNull
  public final LinearLayout vgExpirationCheckmark;

  @NonNull
  public final FrameLayout vgIcon;

  /**
   * This is the same view that getRoot returns, taken directly from the root instead of looked up.
   */
  @NonNull
  public final LinearLayout vgParent;

  @NonNull
  public final LinearLayout vgText;

  /**
   * A binding of its own, for the included layout, rather than a plain view.
   */
  @NonNull
  public final CreditCardExpirationWarningBinding viewExpirationWarning;

  private CustomViewPaymentMethodLiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivListPickerImage, @NonNull RelativeLayout rlPaymentContainer,
      @NonNull TextView tvCardNumAbbreviation, @NonNull TextView tvDefaultPaymentCheckGlyph,
      @NonNull TextView tvListPickerGlyph, @NonNull TextView tvNickname,
      @NonNull TextView tvSubtext, @NonNull LinearLayout vgExpirationCheckmark,
      @NonNull FrameLayout vgIcon, @NonNull LinearLayout vgParent, @NonNull LinearLayout vgText,
      @NonNull CreditCardExpirationWarningBinding viewExpirationWarning) {
    this.rootView = rootView;
    this.ivListPickerImage = ivListPickerImage;
    this.rlPaymentContainer = rlPaymentContainer;
    this.tvCardNumAbbreviation = tvCardNumAbbreviation;
    this.tvDefaultPaymentCheckGlyph = tvDefaultPaymentCheckGlyph;
    this.tvListPickerGlyph = tvListPickerGlyph;
    this.tvNickname = tvNickname;
    this.tvSubtext = tvSubtext;
    this.vgExpirationCheckmark = vgExpirationCheckmark;
    this.vgIcon = vgIcon;
    this.vgParent = vgParent;
    this.vgText = vgText;
    this.viewExpirationWarning = viewExpirationWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewPaymentMethodLiBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached item that the caller must place in a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewPaymentMethodLiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.custom_view_payment_method_li, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewPaymentMethodLiBinding bind(@NonNull View rootView) {
    // The labeled block shares one error path across every lookup, with id always holding the
    // lookup that failed. Lookups run in the written order, so only the first missing view is
    // reported even if several are absent.
    int id;
    missingId: {
      id = R.id.iv_list_picker_image;
      ImageView ivListPickerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivListPickerImage == null) {
        break missingId;
      }

      id = R.id.rl_payment_container;
      RelativeLayout rlPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentContainer == null) {
        break missingId;
      }

      id = R.id.tv_card_num_abbreviation;
      TextView tvCardNumAbbreviation = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumAbbreviation == null) {
        break missingId;
      }

      id = R.id.tv_default_payment_check_glyph;
      TextView tvDefaultPaymentCheckGlyph = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultPaymentCheckGlyph == null) {
        break missingId;
      }

      id = R.id.tv_list_picker_glyph;
      TextView tvListPickerGlyph = ViewBindings.findChildViewById(rootView, id);
      if (tvListPickerGlyph == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_subtext;
      TextView tvSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtext == null) {
        break missingId;
      }

      id = R.id.vg_expiration_checkmark;
      LinearLayout vgExpirationCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (vgExpirationCheckmark == null) {
        break missingId;
      }

      id = R.id.vg_icon;
      FrameLayout vgIcon = ViewBindings.findChildViewById(rootView, id);
      if (vgIcon == null) {
        break missingId;
      }

      // No lookup is needed here because vgParent is the root. The cast fails if the root is not a
      // LinearLayout, and id is left unchanged.
      LinearLayout vgParent = (LinearLayout) rootView;

      id = R.id.vg_text;
      LinearLayout vgText = ViewBindings.findChildViewById(rootView, id);
      if (vgText == null) {
        break missingId;
      }

      id = R.id.view_expiration_warning;
      // The included layout's root is found by the id it has in this layout, then passed to the
      // nested binding.
      View viewExpirationWarning = ViewBindings.findChildViewById(rootView, id);
      if (viewExpirationWarning == null) {
        break missingId;
      }
      // The nested bind does its own lookups, so a view missing inside the included layout throws
      // from that call, not from this method's error path.
      CreditCardExpirationWarningBinding binding_viewExpirationWarning = CreditCardExpirationWarningBinding.bind(viewExpirationWarning);

      // The arguments follow the constructor's parameter order exactly; vgParent and the first
      // argument are the same view.
      return new CustomViewPaymentMethodLiBinding((LinearLayout) rootView, ivListPickerImage,
          rlPaymentContainer, tvCardNumAbbreviation, tvDefaultPaymentCheckGlyph, tvListPickerGlyph,
          tvNickname, tvSubtext, vgExpirationCheckmark, vgIcon, vgParent, vgText,
          binding_viewExpirationWarning);
    }
    // After any break, id is the resource that was not found, and its full name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
