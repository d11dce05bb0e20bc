/*
 * Concrete binding for the purchase history cell. The constructor collects the layout's views into
 * numbered slots, and the dirty-flag bits record what must be rebound. setStyle stores the Style,
 * sets bit 0, notifies observers and schedules a rebind. invalidateAll sets bit 1. executeBindings
 * takes and clears the flags under a lock, then applies the style's primary and black colors as
 * text colors when either bit is set. All access to mDirtyFlags is synchronized on the instance.
 */
package com.cynenix.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynenix.rider.R;

public class CustomViewPurchaseHistoryCellBindingImpl extends CustomViewPurchaseHistoryCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expressions to slots 4 to 6. Views with
        // expressions fill slots 0 to 3 and are found through their layout tags, which the
        // constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_separator, 4);
        sViewsWithIds.put(R.id.vg_purchase_history_left_tvs, 5);
        sViewsWithIds.put(R.id.vg_purchase_history_buy_again_and_amount, 6);
    }

    public CustomViewPurchaseHistoryCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 7 is the total number of slots, indexes 0 to 6, that mapBindings fills.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private CustomViewPurchaseHistoryCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order: 0 root RelativeLayout, 1 badge, 2 amount, 3 buy-again, 4 separator, 5 left
        // layout, 6 buy-again-and-amount layout. The local field count is 0 because nothing
        // observable is tracked, which matches onFieldChange always returning false.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (bindings[4] != null) ? com.cynenix.ui.databinding.CustomViewFullColorSeparatorBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Removes the binding tags so that they are not left on the views.
        this.tvPurchaseHistoryAmount.setTag(null);
        this.tvPurchaseHistoryBuyAgain.setTag(null);
        this.tvPurchaseHistoryCellBadge.setTag(null);
        this.vgPurchaseHistoryTvs.setTag(null);
        setRootTag(roots);
        // Schedules a first pass, so the text colors are applied even if setStyle is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with bit 1. The 0x3 mask in executeBindings treats
                // that bit the same as a style change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from either setStyle or invalidateAll, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the style variable
        if (4 == variableId) {
            setStyle((com.cynenix.configuration.model.Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStyle(@Nullable com.cynenix.configuration.model.Style Style) {
        this.mStyle = Style;
        synchronized(this) {
            // ORed in so that a pending invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // 4 is the property id for style, the same one setVariable checks.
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
            // Copies and clears the flags under the lock. A setStyle that arrives during this pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cynenix.configuration.model.Style style = mStyle;
        java.lang.String stylePrimary = null;
        java.lang.String styleBlack = null;
        com.cynenix.configuration.model.Colors styleColors = null;

        // 0x3 covers bits 0 and 1. After only invalidateAll, flags are 0x2, and 0x2 & 0x3 is
        // non-zero, so the colors are read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null style or null colors leaves both color strings null, and null is then
                // passed to each setTextColor call.
                if (style != null) {
                    // read style.colors
                    styleColors = style.getColors();
                }


                if (styleColors != null) {
                    // read style.colors.primary
                    stylePrimary = styleColors.getPrimary();
                    // read style.colors.black
                    styleBlack = styleColors.getBlack();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The amount and the badge use the black color, and buy-again uses the primary color.
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvPurchaseHistoryAmount, styleBlack);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvPurchaseHistoryBuyAgain, stylePrimary);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvPurchaseHistoryCellBadge, styleBlack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
