/*
 * Applies a Style's colors to a screen made of a root LinearLayout, a CustomToolbar and a body
 * TextView. setStyle and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and clears them under the object lock, then reads white
 * and black from style.colors. It paints the root and toolbar backgrounds white and the toolbar
 * text black. Either flag repaints all three properties, because this layout has no one-time text
 * or font work.
 */
package com.cynenix.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynenix.rider.R;

public class ActivityAttributionsBindingImpl extends ActivityAttributionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the body TextView is located by id; mapBindings puts it in slot 2 of the three-slot
        // array, and the constructor reads that same slot, so the two numbers must change
        // together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_attributions_body, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // 0x1: style changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public ActivityAttributionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAttributionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (com.cynenix.ui.CustomToolbar) bindings[1]
        , (android.widget.TextView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mtToolbar.setTag(null);
        setRootTag(root);
        // A full rebind is pending from the start, so the first pass applies colors even if
        // setStyle is never called; this call replaces the -1L initial value with 0x2.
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
        // Only variable id 4 is accepted, and it is routed to setStyle; any other id returns false
        // and changes nothing.
        if (4 == variableId) {
            setStyle((com.cynenix.configuration.model.Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyle(@Nullable com.cynenix.configuration.model.Style Style) {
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
        // Reading and zeroing the flags in one locked step means a setStyle on another thread
        // either lands in this snapshot or leaves a fresh bit for the next pass; it is never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String styleColorsBlack = null;
        com.cynenix.configuration.model.Style style = mStyle;
        com.cynenix.configuration.model.Colors styleColors = null;
        java.lang.String styleColorsWhite = null;

        // The mask 0x3 accepts either bit. Construction followed by setStyle gives 0x2|0x1 = 0x3,
        // and a later lone setStyle gives 0x1; both run this block. A null style or null colors
        // leaves both strings null, and those nulls are passed to the setters below.
        if ((dirtyFlags & 0x3L) != 0) {



            if (style != null) {
                // read style.colors
                styleColors = style.getColors();
            }


            if (styleColors != null) {
                // read style.colors.white
                styleColorsWhite = styleColors.getWhite();
                // read style.colors.black
                styleColorsBlack = styleColors.getBlack();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.mboundView0, styleColorsWhite);
            com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.mtToolbar, styleColorsWhite);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.mtToolbar, styleColorsBlack);
        }
    }
}
