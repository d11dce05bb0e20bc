/*
 * Defines the binding type for activity_splash. Screen code uses it to reach the create-account
 * and sign-in buttons, the logo, the skip and powered-by texts, the illustration frame and the
 * welcome container. It also sets the Style that ActivitySplashBindingImpl turns into colours. The
 * static inflate overloads create the views from R.layout.activity_splash, and bind wraps an
 * existing tree; each short overload adds the default component and delegates.
 * ActivitySplashBindingImpl maps the views and hands them to the protected constructor.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynenix.configuration.model.Style;
import com.cynenix.rider.R;

/**
 * Base of ActivitySplashBindingImpl: the logo, the welcome block, the illustration and the three
 * logged-out choices of activity_splash.xml, and the style variable.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreateAccount;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final ImageView ivSplashLogo;

  @NonNull
  public final TextView tvSkipButton;

  @NonNull
  public final TextView tvSplashPoweredByLabel;

  @NonNull
  public final FrameLayout vgSplashIllustration;

  @NonNull
  public final LinearLayout vgWelcomeContainer;

  /**
   * Holds the style last passed to setStyle. ActivitySplashBindingImpl reads it when it executes
   * bindings.
   */
  @Bindable
  protected Style mStyle;

  /**
   * ActivitySplashBindingImpl passes 0 for _localFieldCount because it observes no fields. The
   * views come in alphabetical field order, and the subclass's casts follow that order.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCreateAccount, Button btnSignIn, ImageView ivSplashLogo, TextView tvSkipButton,
      TextView tvSplashPoweredByLabel, FrameLayout vgSplashIllustration,
      LinearLayout vgWelcomeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateAccount = btnCreateAccount;
    this.btnSignIn = btnSignIn;
    this.ivSplashLogo = ivSplashLogo;
    this.tvSkipButton = tvSkipButton;
    this.tvSplashPoweredByLabel = tvSplashPoweredByLabel;
    this.vgSplashIllustration = vgSplashIllustration;
    this.vgWelcomeContainer = vgWelcomeContainer;
  }

  /**
   * ActivitySplashBindingImpl's version stores the style, marks it dirty and requests a rebind.
   * The colours therefore change when the bindings next execute, not at once.
   */
  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
