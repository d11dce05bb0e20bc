/*
 * Binds the three required child views of the fragment_product_selection layout (a message banner,
 * a timeline navigation view and a non-swipeable pager) to typed fields under a RelativeLayout
 * root. Both inflate overloads inflate without attaching and hand the root to bind. bind looks the
 * views up in a fixed order, stops at the first one that is absent and throws with that view's
 * resource name. The layout's root must be a RelativeLayout, because bind casts to it.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.rider.R;
import com.cynenix.ticketing.selection.ui.TimelineNavigationView;
import com.cynenix.ui.Banner;
import com.cynenix.ui.NonSwipeableViewPager;

/**
 * Holds direct references to the layout's views, so callers skip repeated findViewById lookups;
 * every field is final and is set once by the private constructor that bind calls.
 */
public final class FragmentProductSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner bMessageBanner;

  @NonNull
  public final TimelineNavigationView rlTimelineContainer;

  @NonNull
  public final NonSwipeableViewPager vpSelection;

  private FragmentProductSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner bMessageBanner, @NonNull TimelineNavigationView rlTimelineContainer,
      @NonNull NonSwipeableViewPager vpSelection) {
    this.rootView = rootView;
    this.bMessageBanner = bMessageBanner;
    this.rlTimelineContainer = rlTimelineContainer;
    this.vpSelection = vpSelection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the view by hand, so bind always receives
    // the layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_product_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductSelectionBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Each step stores the id before searching for it, so after any break, id names the first
    // missing view; the success path returns from inside the labeled block, so the lines after the
    // block run only on failure.
    missingId: {
      id = R.id.b_message_banner;
      Banner bMessageBanner = ViewBindings.findChildViewById(rootView, id);
      if (bMessageBanner == null) {
        break missingId;
      }

      id = R.id.rl_timeline_container;
      TimelineNavigationView rlTimelineContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlTimelineContainer == null) {
        break missingId;
      }

      id = R.id.vp_selection;
      NonSwipeableViewPager vpSelection = ViewBindings.findChildViewById(rootView, id);
      if (vpSelection == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new FragmentProductSelectionBinding((RelativeLayout) rootView, bMessageBanner,
          rlTimelineContainer, vpSelection);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
