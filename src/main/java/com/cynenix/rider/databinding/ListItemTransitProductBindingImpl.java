/*
 * Implements the pass-card binding by mapping views into numbered slots and filling two label
 * texts on a full refresh. Slots 0 to 3 are found by binding tag, and slots 4 to 20 come from the
 * static id table. The dirty bits use only 0x2, which is set by invalidateAll, and executeBindings
 * applies the phrase resources only when that bit is present. setStyle stores the style and
 * nothing else, and no binding pass reads it.
 */
package com.cynenix.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynenix.configuration.model.Style;
import com.cynenix.rider.R;
import com.cynenix.ui.databinding.CustomViewFullColorSeparatorBinding;

public class ListItemTransitProductBindingImpl extends ListItemTransitProductBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to a fixed slot index. These indexes must match the slot positions read in the
    // private constructor, or a view would be cast to the wrong type.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.separator, 4);
    sViewsWithIds.put(R.id.rlTicketBase, 5);
    sViewsWithIds.put(R.id.topSection, 6);
    sViewsWithIds.put(R.id.llPassHeaderContainer, 7);
    sViewsWithIds.put(R.id.tvPassName, 8);
    sViewsWithIds.put(R.id.cvZoneCount, 9);
    sViewsWithIds.put(R.id.tvZoneCount, 10);
    sViewsWithIds.put(R.id.llAutoLoadContainer, 11);
    sViewsWithIds.put(R.id.swAutoLoadStatus, 12);
    sViewsWithIds.put(R.id.flActiveIndicator, 13);
    sViewsWithIds.put(R.id.mgv_progress_bar_marquee, 14);
    sViewsWithIds.put(R.id.llExpirationDetailsContainer, 15);
    sViewsWithIds.put(R.id.tvExpirationSeparator, 16);
    sViewsWithIds.put(R.id.tvPassExpiration, 17);
    sViewsWithIds.put(R.id.vTicketLeftBar, 18);
    sViewsWithIds.put(R.id.iv_missing_tab_right, 19);
    sViewsWithIds.put(R.id.iv_missing_tab_left, 20);
  }
  // views
  @NonNull
  private final CardView mboundView0;
  // variables
  private long mDirtyFlags = -1L;

  public ListItemTransitProductBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Reserves 21 slots: the four tagged views plus the seventeen ids from the table, numbered 4
    // through 20.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ListItemTransitProductBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes slots in the base constructor's parameter order, not in index order. Slot 4 is
    // wrapped through CustomViewFullColorSeparatorBinding.bind only when a view was found there;
    // otherwise null is passed.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[7]
        , (com.cynenix.ui.ActiveMarqueeImageView) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , bindings[4] != null ? CustomViewFullColorSeparatorBinding.bind((android.view.View) bindings[4]) : null
        , (androidx.appcompat.widget.SwitchCompat) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[18]
        );
    // The tag-bound slots are 0 (root card), 1 (auto-load label), 2 (expiration label) and 3
    // (divider); their tags are reset once they have been resolved.
    this.divider.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAutoLoadLabel.setTag(null);
    this.tvPassExpirationLabel.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 so the first binding pass fills the labels.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 4 is routed to setStyle, and any other id returns false. A value that is not a Style
    // throws ClassCastException.
    if (4 == variableId) {
      setStyle((com.cynenix.configuration.model.Style) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStyle(@Nullable Style Style) {
    // Sets no dirty bit, sends no notification and requests no rebind, so assigning a style leaves
    // every view unchanged.
    this.mStyle = Style;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock keeps an invalidateAll that arrives mid-pass
      // from being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // static labels are bound only on a full rebind
    if ((dirtyFlags & 0x2L) != 0) {
      // Example: right after construction the flags are 0x2, so both labels get their phrases. A
      // later pass without a new invalidateAll sees 0 and leaves the labels as they are.
      com.cynenix.rider.binding.CustomDataBindersKt.setPhrase(this.tvAutoLoadLabel, R.string.ra_stored_value_pass_auto_renew);
      com.cynenix.rider.binding.CustomDataBindersKt.setPhrase(this.tvPassExpirationLabel, R.string.ra_active);
    }
  }
}
