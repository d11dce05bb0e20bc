/*
 * Exposes the tab dots, the slide container and image, and the tour pager of
 * activity_ra_to_ma1_onboarding as final typed fields, together with a Style variable whose setter
 * a subclass supplies. The static inflate methods create the view tree from
 * R.layout.activity_ra_to_ma1_onboarding. The bind methods attach a binding to a tree that already
 * exists. The short overloads fill in the default binding component and delegate to the longer
 * ones.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynenix.rider.R;

/**
 * Base of the generated ActivityRaToMa1OnboardingBindingImpl: the views of activity_ra_to_ma1_onboarding.xml that have ids, and its variables.
 */
public abstract class ActivityRaToMa1OnboardingBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout onboardingTabDots;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ra1ToMa1UpgradeTourSlideConstraint;

  @NonNull
  public final android.widget.ImageView ra1ToMa1UpgradeTourSlideImage;

  @NonNull
  public final androidx.viewpager.widget.ViewPager tourPager;

  @Bindable
  protected com.cynenix.configuration.model.Style mStyle;

  /**
   * The base class keeps the root and the component, and the four views are stored here. Being
   * final, they cannot be replaced after construction.
   */
  protected ActivityRaToMa1OnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout onboardingTabDots, androidx.constraintlayout.widget.ConstraintLayout ra1ToMa1UpgradeTourSlideConstraint, android.widget.ImageView ra1ToMa1UpgradeTourSlideImage, androidx.viewpager.widget.ViewPager tourPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardingTabDots = onboardingTabDots;
    this.ra1ToMa1UpgradeTourSlideConstraint = ra1ToMa1UpgradeTourSlideConstraint;
    this.ra1ToMa1UpgradeTourSlideImage = ra1ToMa1UpgradeTourSlideImage;
    this.tourPager = tourPager;
  }

  public abstract void setStyle(@Nullable com.cynenix.configuration.model.Style style);

  @Nullable
  public com.cynenix.configuration.model.Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static ActivityRaToMa1OnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRaToMa1OnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_ra_to_ma1_onboarding through DataBindingUtil and
    // returns the binding cast to this type.
    return ViewDataBinding.<ActivityRaToMa1OnboardingBinding>inflateInternal(inflater, R.layout.activity_ra_to_ma1_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRaToMa1OnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRaToMa1OnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root lacks layout parameters derived from a parent until
    // the caller attaches it.
    return ViewDataBinding.<ActivityRaToMa1OnboardingBinding>inflateInternal(inflater, R.layout.activity_ra_to_ma1_onboarding, null, false, component);
  }

  public static ActivityRaToMa1OnboardingBinding bind(@NonNull View view) {
    // getDefaultComponent returns whatever component was registered with
    // DataBindingUtil.setDefaultComponent, or null when none was.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRaToMa1OnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRaToMa1OnboardingBinding)bind(component, view, R.layout.activity_ra_to_ma1_onboarding);
  }
}
