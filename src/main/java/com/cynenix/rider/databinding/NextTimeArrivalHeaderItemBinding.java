/*
 * Wraps the next_time_arrival_header_item layout, a LinearLayout root holding one required header
 * text view. inflate builds the view and hands it to bind, which looks up that view by id. If the
 * header view is absent, bind throws a NullPointerException that names the missing id.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.rider.R;
import com.cynenix.rider.ui.CynenixTextView;

public final class NextTimeArrivalHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CynenixTextView mtvHeader;

  private NextTimeArrivalHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull CynenixTextView mtvHeader) {
    this.rootView = rootView;
    this.mtvHeader = mtvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NextTimeArrivalHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextTimeArrivalHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards. If attachToParent is
    // true while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.next_time_arrival_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextTimeArrivalHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mtv_header;
      CynenixTextView mtvHeader = ViewBindings.findChildViewById(rootView, id);
      if (mtvHeader == null) {
        // Leaves the labelled block with id still set, so the error below can name the view that
        // was not found.
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new NextTimeArrivalHeaderItemBinding((LinearLayout) rootView, mtvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
