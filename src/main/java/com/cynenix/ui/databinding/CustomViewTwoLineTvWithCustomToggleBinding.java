/*
 * Binds custom_view_two_line_tv_with_custom_toggle by inflating it into a required parent and
 * resolving nine views below that parent. The fields mix plain views, text views, image views,
 * layout containers and a ConstraintLayout Guideline, each typed as declared here. Because the
 * generic lookup result is cast on assignment, a view of another class under one of these IDs
 * throws a ClassCastException inside bind rather than later in caller code. bind checks the IDs in
 * a fixed order and reports only the first missing one.
 */
package com.cynenix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.ui.R;

public final class CustomViewTwoLineTvWithCustomToggleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A Guideline is a View subclass, so it is found by ID like the others even though it draws
   * nothing.
   */
  @NonNull
  public final Guideline glToggleVerticalGuideline;

  @NonNull
  public final TextView tvMainText;

  @NonNull
  public final ImageView tvNegativeIndicatorCustomToggle;

  @NonNull
  public final ImageView tvPositiveIndicatorCustomToggle;

  @NonNull
  public final TextView tvSubtext;

  @NonNull
  public final View vSlidingButtonShadowCustomToggle;

  @NonNull
  public final FrameLayout vgCustomToggle;

  @NonNull
  public final LinearLayout vgIndicatorButtonsCustomToggle;

  @NonNull
  public final LinearLayout vgToggleTextContainer;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no field of a built
   * instance is null.
   */
  private CustomViewTwoLineTvWithCustomToggleBinding(@NonNull View rootView,
      @NonNull Guideline glToggleVerticalGuideline, @NonNull TextView tvMainText,
      @NonNull ImageView tvNegativeIndicatorCustomToggle,
      @NonNull ImageView tvPositiveIndicatorCustomToggle, @NonNull TextView tvSubtext,
      @NonNull View vSlidingButtonShadowCustomToggle, @NonNull FrameLayout vgCustomToggle,
      @NonNull LinearLayout vgIndicatorButtonsCustomToggle,
      @NonNull LinearLayout vgToggleTextContainer) {
    this.rootView = rootView;
    this.glToggleVerticalGuideline = glToggleVerticalGuideline;
    this.tvMainText = tvMainText;
    this.tvNegativeIndicatorCustomToggle = tvNegativeIndicatorCustomToggle;
    this.tvPositiveIndicatorCustomToggle = tvPositiveIndicatorCustomToggle;
    this.tvSubtext = tvSubtext;
    this.vSlidingButtonShadowCustomToggle = vSlidingButtonShadowCustomToggle;
    this.vgCustomToggle = vgCustomToggle;
    this.vgIndicatorButtonsCustomToggle = vgIndicatorButtonsCustomToggle;
    this.vgToggleTextContainer = vgToggleTextContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewTwoLineTvWithCustomToggleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is inflated straight into it; a null parent throws
    // here, before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's content to parent, which bind then treats as the root.
    inflater.inflate(R.layout.custom_view_two_line_tv_with_custom_toggle, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomViewTwoLineTvWithCustomToggleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written. If tv_subtext and vg_custom_toggle are both absent, the
    // break after tv_subtext leaves id as R.id.tv_subtext, and that name goes into the message.
    missingId: {
      id = R.id.gl_toggle_vertical_guideline;
      Guideline glToggleVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (glToggleVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.tv_main_text;
      TextView tvMainText = ViewBindings.findChildViewById(rootView, id);
      if (tvMainText == null) {
        break missingId;
      }

      id = R.id.tv_negative_indicator_custom_toggle;
      ImageView tvNegativeIndicatorCustomToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvNegativeIndicatorCustomToggle == null) {
        break missingId;
      }

      id = R.id.tv_positive_indicator_custom_toggle;
      ImageView tvPositiveIndicatorCustomToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvPositiveIndicatorCustomToggle == null) {
        break missingId;
      }

      id = R.id.tv_subtext;
      TextView tvSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtext == null) {
        break missingId;
      }

      id = R.id.v_sliding_button_shadow_custom_toggle;
      View vSlidingButtonShadowCustomToggle = ViewBindings.findChildViewById(rootView, id);
      if (vSlidingButtonShadowCustomToggle == null) {
        break missingId;
      }

      id = R.id.vg_custom_toggle;
      FrameLayout vgCustomToggle = ViewBindings.findChildViewById(rootView, id);
      if (vgCustomToggle == null) {
        break missingId;
      }

      id = R.id.vg_indicator_buttons_custom_toggle;
      LinearLayout vgIndicatorButtonsCustomToggle = ViewBindings.findChildViewById(rootView, id);
      if (vgIndicatorButtonsCustomToggle == null) {
        break missingId;
      }

      id = R.id.vg_toggle_text_container;
      LinearLayout vgToggleTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (vgToggleTextContainer == null) {
        break missingId;
      }

      // Passes the nine resolved views along with rootView unchanged. Unlike the parent-less
      // bindings, the root is not cast.
      return new CustomViewTwoLineTvWithCustomToggleBinding(rootView, glToggleVerticalGuideline,
          tvMainText, tvNegativeIndicatorCustomToggle, tvPositiveIndicatorCustomToggle, tvSubtext,
          vSlidingButtonShadowCustomToggle, vgCustomToggle, vgIndicatorButtonsCustomToggle,
          vgToggleTextContainer);
    }
    // getResourceName turns the missing numeric ID into its full resource name for the message;
    // this point is reached only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
