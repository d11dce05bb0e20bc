/*
 * Pushes three values, a step number, a step label and a Style, into two TextViews under a root
 * LinearLayout. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings later snapshots and clears the bits and updates only the views whose inputs
 * changed. invalidateAll sets bit 0x8, which is part of every mask, so a full invalidation
 * refreshes all three views.
 */
package com.cynenix.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cynenix.rider.binding.CustomDataBindersKt;

/**
 * Concrete Data Binding Class for Howto Step
 * <p>
 * Binds the step number, step label and style colors to the step views
 */
public class CustomViewHowtoStepBindingImpl extends CustomViewHowtoStepBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  // status
  private long mDirtyFlags = -1L;

  public CustomViewHowtoStepBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Requests three slots: 0 for the root LinearLayout, 1 for the step-number TextView and 2 for
    // the step-label TextView, as the private constructor reads them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CustomViewHowtoStepBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites the initial -1 so only 0x8 is set. That bit still matches all three masks in
      // executeBindings.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable ids 3, 4 and 2 select stepNumber, style and stepLabel, and any other id returns
    // false. A value of the wrong type fails at the cast.
    if (3 == variableId) {
      setStepNumber((java.lang.String) variable);
    } else if (4 == variableId) {
      setStyle((com.cynenix.configuration.model.Style) variable);
    } else if (2 == variableId) {
      setStepLabel((java.lang.String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStepNumber(@Nullable java.lang.String StepNumber) {
    this.mStepNumber = StepNumber;
    // The bit is set under the same lock executeBindings uses to read and clear. A change made
    // during a rebind therefore stays marked for the next pass.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers with the same id that setVariable maps to this value.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setStyle(@Nullable com.cynenix.configuration.model.Style Style) {
    this.mStyle = Style;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setStepLabel(@Nullable java.lang.String StepLabel) {
    this.mStepLabel = StepLabel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Snapshots and clears in one locked step, so setters called after this point mark bits for
      // the next pass rather than this one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String stepNumber = this.mStepNumber;
    com.cynenix.configuration.model.Style style = this.mStyle;
    String stepLabel = this.mStepLabel;

    // Each mask pairs a value's own bit with 0x8. With dirtyFlags 0x2 after only setStyle, 0x2&0x9
    // and 0x2&0xc are 0 while 0x2&0xa is 2, so only the colors are reapplied.
    long dirtyFlagsStepNumber = dirtyFlags & 0x9l;
    long dirtyFlagsStyle = dirtyFlags & 0xal;

    long dirtyFlagStepLabel = dirtyFlags & 0xcl;
    java.lang.String styleColorsBlack;
    java.lang.String styleColorsMidGray = null;

    if ((dirtyFlagsStyle != 0)) {
      // read style != null ? style.colors : null
      com.cynenix.configuration.model.Colors styleColors = null;

      // A null style or null colors leaves both color strings null, and the adapters below still
      // receive those nulls.
      if (style != null) {
        styleColors = style.getColors();
      }
      if (styleColors != null) {
        // read style.colors.midGray
        styleColorsMidGray = styleColors.getMidGray();
        // read style.colors.black
        styleColorsBlack = styleColors.getBlack();
      } else {
        styleColorsBlack = null;
      }
    } else {
      styleColorsBlack = null;
    }
    if (dirtyFlagsStepNumber != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, stepNumber);
    }
    if (dirtyFlagsStyle != 0) {

      // The step number's text color and background tint both take midGray; the label's text color
      // takes black.
      CustomDataBindersKt.setTextColor(this.mboundView1, styleColorsMidGray);
      CustomDataBindersKt.setBackgroundTint(this.mboundView1, styleColorsMidGray);
      CustomDataBindersKt.setTextColor(this.mboundView2, styleColorsBlack);
    }
    if (dirtyFlagStepLabel != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, stepLabel);
    }
  }
}
