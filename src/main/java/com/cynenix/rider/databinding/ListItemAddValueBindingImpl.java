/*
 * Implements the add-value binding by keeping a bit set of pending changes and, on each binding
 * pass, colouring the value text with the style's primary colour. setStyle stores the style, sets
 * bit 0x1, announces property id 4 and requests a rebind, while invalidateAll sets bit 0x2 to
 * force a full refresh. executeBindings takes and clears the bits under the object's lock, then
 * applies the colour whenever either bit was set.
 */
package com.cynenix.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynenix.configuration.model.Style;

public class ListItemAddValueBindingImpl extends ListItemAddValueBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // variables
  private long mDirtyFlags = -1L;

  public ListItemAddValueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Reserves two slots, with the root card in slot 0 and the text view in slot 1; there is no id
    // table, so both are found by their binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ListItemAddValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    this.cvAddValueContainer.setTag(null);
    this.tvValueDisplay.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 4, the same id that setStyle announces, is handled. A value that is not a Style
    // throws ClassCastException, and any other id returns false without changing state.
    if (4 == variableId) {
      setStyle((com.cynenix.configuration.model.Style) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStyle(@Nullable Style Style) {
    this.mStyle = Style;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags together means a setStyle that runs during this pass sets a
      // fresh bit and schedules another pass, so the change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String stylePrimaryColor = null;
    com.cynenix.configuration.model.Style style = mStyle;
    com.cynenix.configuration.model.Colors styleColors = null;

    // Example: after setStyle, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so the style is read.
    // If the style or its colours are null, stylePrimaryColor stays null, and that null is still
    // passed to setTextColor.
    if ((dirtyFlags & 0x3L) != 0) {
        // read style != null
        boolean styleJavaLangObjectNull = false;
        // read style
        styleJavaLangObjectNull = (style) != (null);
        if (styleJavaLangObjectNull) {
          // read style.colors
          styleColors = style.getColors();
        }
        if (styleColors != null) {
          // read style.colors.primary
          stylePrimaryColor = styleColors.getPrimary();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvValueDisplay, stylePrimaryColor);
    }
  }

  /* flag mapping
      flag 0 (0x1L): style
      flag 1 (0x2L): null
    flag mapping end*/
}
