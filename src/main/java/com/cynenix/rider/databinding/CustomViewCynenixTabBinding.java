/*
 * Gives typed access to the two TextViews of the tab layout under a LinearLayout root. Both
 * inflate overloads inflate the layout and pass the result to bind, which is the only place the
 * child views are looked up. bind either returns a fully populated binding or throws, so no
 * instance ever holds a null view.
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

public final class CustomViewCynenixTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabGlyph;

  @NonNull
  public final TextView tabText;

  private CustomViewCynenixTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tabGlyph,
      @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabGlyph = tabGlyph;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewCynenixTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewCynenixTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand afterwards. When
    // attachToParent is true, parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.custom_view_cynenix_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewCynenixTabBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the absent view. For example, if
    // tab_glyph is found but tab_text is not, the exception names tab_text.
    int id;
    missingId: {
      id = R.id.tab_glyph;
      TextView tabGlyph = ViewBindings.findChildViewById(rootView, id);
      if (tabGlyph == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new CustomViewCynenixTabBinding((LinearLayout) rootView, tabGlyph, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
