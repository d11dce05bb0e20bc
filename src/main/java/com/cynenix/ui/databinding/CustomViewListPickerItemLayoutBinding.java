/*
 * Gives typed access to one list picker row: title and subtitle texts, a selected glyph and a
 * right glyph, a title container, and the row's RelativeLayout root. inflate builds the row and
 * passes its root to bind. bind finds five children by id in order, then casts the root for both
 * vgTop and getRoot. A row missing any of these ids throws a NullPointerException naming the first
 * one missing, and a root that is not a RelativeLayout throws a ClassCastException.
 */
package com.cynenix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.ui.R;

public final class CustomViewListPickerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView tvRightGlyph;

  @NonNull
  public final TextView tvSelectedGlyph;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The same object as rootView: bind takes it from the root by cast, not by id lookup.
   */
  @NonNull
  public final RelativeLayout vgTop;

  private CustomViewListPickerItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout titleContainer, @NonNull TextView tvRightGlyph,
      @NonNull TextView tvSelectedGlyph, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull RelativeLayout vgTop) {
    this.rootView = rootView;
    this.titleContainer = titleContainer;
    this.tvRightGlyph = tvRightGlyph;
    this.tvSelectedGlyph = tvSelectedGlyph;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vgTop = vgTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewListPickerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a container; use the three-argument
    // overload when the row's size attributes must take effect inside a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewListPickerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching builds layout params for the row but returns the
    // row's own root for bind.
    View root = inflater.inflate(R.layout.custom_view_list_picker_item_layout, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewListPickerItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    // Any break skips the return and falls through to the error lines, with id holding the lookup
    // that failed.
    missingId: {
      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tv_right_glyph;
      TextView tvRightGlyph = ViewBindings.findChildViewById(rootView, id);
      if (tvRightGlyph == null) {
        break missingId;
      }

      id = R.id.tv_selected_glyph;
      TextView tvSelectedGlyph = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedGlyph == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all five children are found, so a missing child is reported
      // before a wrong root type.
      RelativeLayout vgTop = (RelativeLayout) rootView;

      return new CustomViewListPickerItemLayoutBinding((RelativeLayout) rootView, titleContainer,
          tvRightGlyph, tvSelectedGlyph, tvSubTitle, tvTitle, vgTop);
    }
    // The message names the full resource, for example ending in id/tv_sub_title when the subtitle
    // is missing but the glyphs were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
