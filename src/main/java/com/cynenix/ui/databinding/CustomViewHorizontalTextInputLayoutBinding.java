/*
 * Binds the views of a horizontal text input row whose content is inflated straight into a
 * caller's container. inflate attaches the layout to parent and binds parent, so the root is that
 * container. bind looks up ten ids in order and wraps the separator it finds in its own
 * CustomViewGradientSeparatorBinding, so that nested binding is built from a view already found
 * here. A missing id at any step ends in a NullPointerException naming it, and nothing is returned
 * partly bound.
 */
package com.cynenix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.ui.R;

public final class CustomViewHorizontalTextInputLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final LinearLayout fieldLabelAndError;

  @NonNull
  public final TextView hideShowPasswordImage;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitlePlaceholder;

  @NonNull
  public final View vErrorBubble;

  /**
   * Stored as a nested binding rather than a plain view; its vSeparator and getRoot() both give
   * the view found under v_separator.
   */
  @NonNull
  public final CustomViewGradientSeparatorBinding vSeparator;

  @NonNull
  public final LinearLayout vgBottom;

  @NonNull
  public final RelativeLayout vgTop;

  private CustomViewHorizontalTextInputLayoutBinding(@NonNull View rootView,
      @NonNull EditText etText, @NonNull LinearLayout fieldLabelAndError,
      @NonNull TextView hideShowPasswordImage, @NonNull TextView tvErrorMessage,
      @NonNull TextView tvTitle, @NonNull TextView tvTitlePlaceholder, @NonNull View vErrorBubble,
      @NonNull CustomViewGradientSeparatorBinding vSeparator, @NonNull LinearLayout vgBottom,
      @NonNull RelativeLayout vgTop) {
    this.rootView = rootView;
    this.etText = etText;
    this.fieldLabelAndError = fieldLabelAndError;
    this.hideShowPasswordImage = hideShowPasswordImage;
    this.tvErrorMessage = tvErrorMessage;
    this.tvTitle = tvTitle;
    this.tvTitlePlaceholder = tvTitlePlaceholder;
    this.vErrorBubble = vErrorBubble;
    this.vSeparator = vSeparator;
    this.vgBottom = vgBottom;
    this.vgTop = vgTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewHorizontalTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the new views are added straight into it and it becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent, so bind runs on parent and getRoot returns the
    // caller's container.
    inflater.inflate(R.layout.custom_view_horizontal_text_input_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomViewHorizontalTextInputLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    // Any break skips the return and falls through to the error lines, with id holding the lookup
    // that failed.
    missingId: {
      id = R.id.et_text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.field_label_and_error;
      LinearLayout fieldLabelAndError = ViewBindings.findChildViewById(rootView, id);
      if (fieldLabelAndError == null) {
        break missingId;
      }

      id = R.id.hide_show_password_image;
      TextView hideShowPasswordImage = ViewBindings.findChildViewById(rootView, id);
      if (hideShowPasswordImage == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_placeholder;
      TextView tvTitlePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePlaceholder == null) {
        break missingId;
      }

      id = R.id.v_error_bubble;
      View vErrorBubble = ViewBindings.findChildViewById(rootView, id);
      if (vErrorBubble == null) {
        break missingId;
      }

      // The separator is checked here first, so the nested bind's own null check is never reached
      // from this path.
      id = R.id.v_separator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }
      // The nested binding wraps the very view just found, so both bindings refer to one separator
      // view.
      CustomViewGradientSeparatorBinding binding_vSeparator = CustomViewGradientSeparatorBinding.bind(vSeparator);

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

      // The constructor stores the nested binding, not the raw separator view.
      return new CustomViewHorizontalTextInputLayoutBinding(rootView, etText, fieldLabelAndError,
          hideShowPasswordImage, tvErrorMessage, tvTitle, tvTitlePlaceholder, vErrorBubble,
          binding_vSeparator, vgBottom, vgTop);
    }
    // The message carries the full package:id/name, for example ending in id/v_error_bubble when
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
