/*
 * Binds the test_fsgmv layout, whose root is a LinearLayout, to a holder exposing one
 * FullScreenGlyphMessageView. Both inflate overloads lead into bind, which looks the child up by
 * id and either returns a new holder or throws, naming the missing id.
 */
package com.cynenix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.ui.FullScreenGlyphMessageView;
import com.cynenix.ui.R;

public final class TestFsgmvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FullScreenGlyphMessageView fsgmvUpdated;

  private TestFsgmvBinding(@NonNull LinearLayout rootView,
      @NonNull FullScreenGlyphMessageView fsgmvUpdated) {
    this.rootView = rootView;
    this.fsgmvUpdated = fsgmvUpdated;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestFsgmvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestFsgmvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done below, which needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.test_fsgmv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestFsgmvBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, break leaves the block with id still set to the id that was searched.
    // The lines after the block turn that id into a resource name for the message.
    missingId: {
      id = R.id.fsgmv_updated;
      FullScreenGlyphMessageView fsgmvUpdated = ViewBindings.findChildViewById(rootView, id);
      if (fsgmvUpdated == null) {
        break missingId;
      }

      return new TestFsgmvBinding((LinearLayout) rootView, fsgmvUpdated);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
