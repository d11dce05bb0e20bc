/*
 * Applies the style's primary colour to the entry field through
 * CustomDataBindersKt.setBackgroundTint. mDirtyFlags records pending work: bit 0x1 is set by
 * setStyle and bit 0x2 by invalidateAll. Each call to setStyle or invalidateAll requests a rebind.
 * executeBindings then snapshots and clears the bits under the lock, reads style.colors.primary
 * when either bit is set, and passes the colour to the entry.
 */
package com.cynenix.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynenix.rider.R;

/**
 * Binds the style's primary colour as the tint of the entry field's underline. Style is the only
 * variable, and no observable fields are tracked.
 */
public class CustomViewAddTransitValueEntryBindingImpl extends CustomViewAddTransitValueEntryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id mapped to a slot, so mapBindings fills the slots only for tagged bound
        // views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public CustomViewAddTransitValueEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the FrameLayout root and 1 is the EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CustomViewAddTransitValueEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            );
        // Clears the tag on the entry and on the root so they no longer carry binding tags once
        // mapped.
        this.etValueEntry.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first pass applies a tint even if setStyle is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 already covers everything flag 0x1 would trigger.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including between setStyle and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the style id is accepted; other ids return false with no change, and a non-Style
        // value throws ClassCastException at the cast.
        if (4 == variableId) {
            setStyle((com.cynenix.configuration.model.Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStyle(@Nullable com.cynenix.configuration.model.Style Style) {
        // The field is written before the flag, so the pass that reads the flag sees the new
        // style.
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 4 are notified right away; the views change only when the
        // requested rebind runs.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so no field change can mark it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setStyle call made during this pass sets
            // a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String styleprimary = null;
        com.cynenix.configuration.model.Colors stylecolors = null;
        com.cynenix.configuration.model.Style style = mStyle;

        // The mask 0x3 matches either bit; for example, flags 0x2 from the constructor still read
        // the style, which gives a null colour if none was set.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null style or null colors leaves styleprimary null, and that null is passed to
                // the tint call.
                if (style != null) {
                    // read style.colors
                    stylecolors = style.getColors();
                }


                if (stylecolors != null) {
                    // read style.colors.primary
                    styleprimary = stylecolors.getPrimary();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.cynenix.rider.binding.CustomDataBindersKt.setBackgroundTint(this.etValueEntry, styleprimary);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
