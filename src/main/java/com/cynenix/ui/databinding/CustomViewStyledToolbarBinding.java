/*
 * Binds the styled toolbar layout, whose root is an appcompat Toolbar, to typed fields for its
 * action button and its back, subtitle and title text views. The inflate pair builds the layout
 * detached, adds it to the parent when asked, and passes the root to bind. bind casts the root to
 * Toolbar first and then looks up the four required children by id in order. It throws a
 * NullPointerException naming the first one that is missing. The root is stored twice, as rootView
 * for getRoot and as the public toolbar field, so both refer to the same view.
 */
package com.cynenix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.ui.R;

public final class CustomViewStyledToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * The same object as the root returned by getRoot.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button tvNavigationActionButton;

  @NonNull
  public final TextView tvNavigationBackButton;

  @NonNull
  public final TextView tvNavigationSubtitle;

  @NonNull
  public final TextView tvNavigationTitle;

  private CustomViewStyledToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull Button tvNavigationActionButton, @NonNull TextView tvNavigationBackButton,
      @NonNull TextView tvNavigationSubtitle, @NonNull TextView tvNavigationTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvNavigationActionButton = tvNavigationActionButton;
    this.tvNavigationBackButton = tvNavigationBackButton;
    this.tvNavigationSubtitle = tvNavigationSubtitle;
    this.tvNavigationTitle = tvNavigationTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewStyledToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewStyledToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_view_styled_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewStyledToolbarBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a Toolbar throws ClassCastException
    // even when every child exists.
    Toolbar toolbar = (Toolbar) rootView;

    int id;
    // id is set before each lookup; if the action button is found but tv_navigation_back_button is
    // not, the break leaves id at that resource for the message.
    missingId: {
      id = R.id.tv_navigation_action_button;
      // The result is typed as Button, so a child with this id that is another View type throws
      // ClassCastException.
      Button tvNavigationActionButton = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationActionButton == null) {
        break missingId;
      }

      id = R.id.tv_navigation_back_button;
      TextView tvNavigationBackButton = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationBackButton == null) {
        break missingId;
      }

      id = R.id.tv_navigation_subtitle;
      TextView tvNavigationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_navigation_title;
      TextView tvNavigationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationTitle == null) {
        break missingId;
      }

      return new CustomViewStyledToolbarBinding((Toolbar) rootView, toolbar,
          tvNavigationActionButton, tvNavigationBackButton, tvNavigationSubtitle,
          tvNavigationTitle);
    }
    // Reached only after a break, with id holding the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
