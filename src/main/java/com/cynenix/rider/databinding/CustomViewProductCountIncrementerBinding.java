/*
 * Binds the custom_view_product_count_incrementer layout: a RelativeLayout root holding a
 * decrement glyph, an increment glyph and a count text. inflate inflates the layout detached,
 * optionally adds it to the parent, and passes it to bind. bind resolves the three children by id
 * and throws on the first one it cannot find. The binding only holds view references; it keeps no
 * count and attaches no click handling.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.rider.R;

public final class CustomViewProductCountIncrementerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvGlyphDecrement;

  @NonNull
  public final TextView tvGlyphIncrement;

  @NonNull
  public final TextView tvProductCount;

  /**
   * Private; instances come only from bind, after all three views have been found.
   */
  private CustomViewProductCountIncrementerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvGlyphDecrement, @NonNull TextView tvGlyphIncrement,
      @NonNull TextView tvProductCount) {
    this.rootView = rootView;
    this.tvGlyphDecrement = tvGlyphDecrement;
    this.tvGlyphIncrement = tvGlyphIncrement;
    this.tvProductCount = tvProductCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewProductCountIncrementerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false give a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewProductCountIncrementerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the inflated view, not the parent, is returned and
    // bound. When attachToParent is true the view is added afterwards and parent must be non-null.
    View root = inflater.inflate(R.layout.custom_view_product_count_incrementer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewProductCountIncrementerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups go in the order decrement, increment, count, and the first null wins. If the
      // decrement glyph is missing, that id is reported even when the others are missing too.
      id = R.id.tv_glyph_decrement;
      TextView tvGlyphDecrement = ViewBindings.findChildViewById(rootView, id);
      if (tvGlyphDecrement == null) {
        break missingId;
      }

      id = R.id.tv_glyph_increment;
      TextView tvGlyphIncrement = ViewBindings.findChildViewById(rootView, id);
      if (tvGlyphIncrement == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      // The cast needs the bound view to be a RelativeLayout, or ClassCastException is thrown.
      return new CustomViewProductCountIncrementerBinding((RelativeLayout) rootView,
          tvGlyphDecrement, tvGlyphIncrement, tvProductCount);
    }
    // id still holds the lookup that failed. getResourceName turns it into a "package:type/entry"
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
