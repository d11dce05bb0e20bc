/*
 * Holds typed references to every view in the full-screen glyph message layout, so callers can
 * reach them without repeated lookups. inflate builds the layout from its resource and passes the
 * root to bind. bind looks up each required child by ID and constructs the binding only if all of
 * them are found; the first missing ID aborts with a NullPointerException naming that resource.
 * getRoot returns the ConstraintLayout at the top of the layout, which is also exposed as
 * rlMainLayout.
 */
package com.cynenix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.ui.R;

public final class CustomViewFullScreenGlyphMessageBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. bind casts it to ConstraintLayout, so
   * the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnScreenPrimaryAction;

  @NonNull
  public final LinearLayout fullScreenMessageLinearLayout;

  @NonNull
  public final Guideline glFullScreenHorizontalGuideline;

  @NonNull
  public final ImageView ivFullScreenMessageImage;

  @NonNull
  public final LinearLayout llActionContainer;

  @NonNull
  public final LinearLayout llContentContainer;

  /**
   * Same object as rootView: bind takes it from the root by a cast rather than by a child lookup.
   */
  @NonNull
  public final ConstraintLayout rlMainLayout;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final TextView tvScreenSecondaryActionGlyph;

  @NonNull
  public final TextView tvScreenSecondaryActionText;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayout vgScreenSecondaryActionLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every child argument
   * is non-null.
   */
  private CustomViewFullScreenGlyphMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnScreenPrimaryAction, @NonNull LinearLayout fullScreenMessageLinearLayout,
      @NonNull Guideline glFullScreenHorizontalGuideline,
      @NonNull ImageView ivFullScreenMessageImage, @NonNull LinearLayout llActionContainer,
      @NonNull LinearLayout llContentContainer, @NonNull ConstraintLayout rlMainLayout,
      @NonNull AppCompatTextView tvMessage, @NonNull TextView tvScreenSecondaryActionGlyph,
      @NonNull TextView tvScreenSecondaryActionText, @NonNull AppCompatTextView tvTitle,
      @NonNull LinearLayout vgScreenSecondaryActionLayout) {
    this.rootView = rootView;
    this.btnScreenPrimaryAction = btnScreenPrimaryAction;
    this.fullScreenMessageLinearLayout = fullScreenMessageLinearLayout;
    this.glFullScreenHorizontalGuideline = glFullScreenHorizontalGuideline;
    this.ivFullScreenMessageImage = ivFullScreenMessageImage;
    this.llActionContainer = llActionContainer;
    this.llContentContainer = llContentContainer;
    this.rlMainLayout = rlMainLayout;
    this.tvMessage = tvMessage;
    this.tvScreenSecondaryActionGlyph = tvScreenSecondaryActionGlyph;
    this.tvScreenSecondaryActionText = tvScreenSecondaryActionText;
    this.tvTitle = tvTitle;
    this.vgScreenSecondaryActionLayout = vgScreenSecondaryActionLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view comes back detached and no parent's layout params are
   * applied to it.
   */
  @NonNull
  public static CustomViewFullScreenGlyphMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewFullScreenGlyphMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards. The root
    // passed to bind is therefore the inflated view itself, never the parent. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.custom_view_full_screen_glyph_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewFullScreenGlyphMessageBinding bind(@NonNull View rootView) {
    // id records which lookup is in progress, so that after a break the error can name the
    // resource that was missing.
    int id;
    // The labeled block is left by break at the first null lookup. Reaching its end means every
    // child was found, and the binding is returned from inside the block.
    missingId: {
      id = R.id.btn_screen_primary_action;
      // Lookups run in a fixed order, so if two views are missing, only the first one in this
      // sequence is reported.
      Button btnScreenPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (btnScreenPrimaryAction == null) {
        break missingId;
      }

      id = R.id.full_screen_message_linear_layout;
      LinearLayout fullScreenMessageLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenMessageLinearLayout == null) {
        break missingId;
      }

      id = R.id.gl_full_screen_horizontal_guideline;
      Guideline glFullScreenHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (glFullScreenHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.iv_full_screen_message_image;
      ImageView ivFullScreenMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreenMessageImage == null) {
        break missingId;
      }

      id = R.id.ll_action_container;
      LinearLayout llActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llActionContainer == null) {
        break missingId;
      }

      id = R.id.ll_content_container;
      LinearLayout llContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContentContainer == null) {
        break missingId;
      }

      // No lookup happens here because the root itself is the main layout. A root that is not a
      // ConstraintLayout fails with a ClassCastException instead of the missing-ID error.
      ConstraintLayout rlMainLayout = (ConstraintLayout) rootView;

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_screen_secondary_action_glyph;
      TextView tvScreenSecondaryActionGlyph = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenSecondaryActionGlyph == null) {
        break missingId;
      }

      id = R.id.tv_screen_secondary_action_text;
      TextView tvScreenSecondaryActionText = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenSecondaryActionText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vg_screen_secondary_action_layout;
      LinearLayout vgScreenSecondaryActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (vgScreenSecondaryActionLayout == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; it is the same object already passed as
      // rlMainLayout.
      return new CustomViewFullScreenGlyphMessageBinding((ConstraintLayout) rootView,
          btnScreenPrimaryAction, fullScreenMessageLinearLayout, glFullScreenHorizontalGuideline,
          ivFullScreenMessageImage, llActionContainer, llContentContainer, rlMainLayout, tvMessage,
          tvScreenSecondaryActionGlyph, tvScreenSecondaryActionText, tvTitle,
          vgScreenSecondaryActionLayout);
    }
    // Reached only after a break. getResourceName turns the numeric ID left in id into its full
    // resource name, so a missing tv_title yields a message ending in that entry's name rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
