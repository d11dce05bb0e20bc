/*
 * Binds the section title of view_section_layout. The layout is merged into a parent, so the
 * binding's root is that parent rather than a view of its own.
 */
package com.cynenix.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.layout.R;

/**
 * Holds the views of view_section_layout. The title is inflated straight into the parent, so the
 * root is the parent passed to inflate.
 */
public final class ViewSectionLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvSectionTitle;

  private ViewSectionLayoutBinding(@NonNull View rootView, @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time because Java callers can still pass null despite @NonNull.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null root to this inflate overload attaches the inflated views to parent.
    inflater.inflate(R.layout.view_section_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSectionLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.tv_section_title;
    // Searches the children of rootView, which after inflate is the parent that received the
    // title.
    TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvSectionTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewSectionLayoutBinding(rootView, tvSectionTitle);
  }
}
