/*
 * Concrete binding for the header filter cell. Its constructor locates the root and three
 * id-tagged children once and hands them to the abstract parent. setVariable and executeBindings
 * store and apply no values, so the dirty-flag cycle only sets and clears a single bit.
 */
package com.cynenix.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cynenix.rider.R;

/**
 * Concrete Data Binding Class for Header Filter Cell View
 * <p>
 * Maps layout elements of custom_view_header_filter_cell.xml to
 * value declaration objects
 */
public class CustomViewHeaderFilterCellBindingImpl extends CustomViewHeaderFilterCellBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
    // gives the four slots requested from mapBindings.
    sViewsWithIds.put(R.id.tv_expander, 1);
    sViewsWithIds.put(R.id.headerDisplayText, 2);
    sViewsWithIds.put(R.id.headerFilterEnabledStatus, 3);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // status
  private long mDirtyFlags = -1L;

  public CustomViewHeaderFilterCellBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CustomViewHeaderFilterCellBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to match the parent's parameters: slot 2 is headerDisplayText, slot 3 is
    // the switch and slot 1 is tvExpander.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.SwitchCompat) bindings[3]
        , (android.widget.TextView) bindings[1]
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the initial all-ones mDirtyFlags with the single bit 0x1 and asks for a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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

    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is pushed to views here. Clearing the flags is what makes hasPendingBindings
      // return false afterwards.
      mDirtyFlags = 0;
    }
  }
}
