/*
 * Binds a layout merged into a caller's parent: a timeline RelativeLayout plus main-underline,
 * spacer and underline-track views. inflate attaches the layout's views to parent at inflation and
 * binds the parent, so getRoot returns that parent rather than a view from the layout. bind checks
 * the four ids in order and throws naming the first one that is absent.
 */
package com.cynenix.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.ticketing.R;

public final class CustomTimelineNavigationViewBinding implements ViewBinding {
  /**
   * This is typed as a plain View because the root is whatever parent or view is supplied, and no
   * cast is applied to it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout rlTimeline;

  @NonNull
  public final View vMainUnderline;

  @NonNull
  public final View vSpacer;

  @NonNull
  public final View vUnderlineTrack;

  private CustomTimelineNavigationViewBinding(@NonNull View rootView,
      @NonNull RelativeLayout rlTimeline, @NonNull View vMainUnderline, @NonNull View vSpacer,
      @NonNull View vUnderlineTrack) {
    this.rootView = rootView;
    this.rlTimeline = rlTimeline;
    this.vMainUnderline = vMainUnderline;
    this.vSpacer = vSpacer;
    this.vUnderlineTrack = vUnderlineTrack;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null, because the two-argument LayoutInflater.inflate attaches the inflated
   * children to it. The return value is dropped since bind searches parent directly.
   */
  @NonNull
  public static CustomTimelineNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_timeline_navigation_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomTimelineNavigationViewBinding bind(@NonNull View rootView) {
    // The labeled block ends with the constructor; any break jumps past it with id still set to
    // the failed lookup. For example, a missing v_spacer stops the search before
    // v_underline_track.
    int id;
    missingId: {
      id = R.id.rl_timeline;
      RelativeLayout rlTimeline = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeline == null) {
        break missingId;
      }

      id = R.id.v_main_underline;
      View vMainUnderline = ViewBindings.findChildViewById(rootView, id);
      if (vMainUnderline == null) {
        break missingId;
      }

      id = R.id.v_spacer;
      View vSpacer = ViewBindings.findChildViewById(rootView, id);
      if (vSpacer == null) {
        break missingId;
      }

      id = R.id.v_underline_track;
      View vUnderlineTrack = ViewBindings.findChildViewById(rootView, id);
      if (vUnderlineTrack == null) {
        break missingId;
      }

      return new CustomTimelineNavigationViewBinding(rootView, rlTimeline, vMainUnderline, vSpacer,
          vUnderlineTrack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
