/*
 * Maps the five-view layout into slots, keeps a two-bit dirty mask, and on each binding pass
 * copies colours from the style onto the pass texts. The primary colour goes to both auto-load
 * texts, mid-gray to the subtitle and black to the title. setStyle and invalidateAll set bits in
 * the mask, and executeBindings reads and clears it before applying the colours.
 */
package com.cynenix.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynenix.rider.R;

/**
 * Binds the style colors onto the pass title, subtitle and auto-load texts. Style is the only
 * variable, and no observable fields are tracked.
 */
public class CellTransitPassDetailBindingImpl extends CellTransitPassDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no id-only views: every view this binding reaches carries a binding tag, so no
        // id-to-slot table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CellTransitPassDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root is slot 0, and the four text views take slots 1 to 4, which are
        // handed to the base class from slot 4 down.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellTransitPassDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTransitPassAutoload.setTag(null);
        this.tvTransitPassGlyphAutoload.setTag(null);
        this.tvTransitPassSubtitle.setTag(null);
        this.tvTransitPassTitle.setTag(null);
        setRootTag(root);
        // The first pass then applies the colours even without a style; in that case null colour
        // strings reach the adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed; 0x2 still falls inside the 0x3 mask, so a dropped style bit
                // does not skip the colours.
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
        // 4 is the style variable's binding id; any other id leaves the binding unchanged and
        // returns false.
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
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that the style property changed before the rebind is
        // requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the mask under the lock, so bits set during this pass are kept for
            // the next one.
            mDirtyFlags = 0;
        }
        java.lang.String stylemidGray = null;
        java.lang.String styleprimary = null;
        java.lang.String styleblack = null;
        com.cynenix.configuration.model.Colors stylecolors = null;
        com.cynenix.configuration.model.Style style = mStyle;

        if ((dirtyFlags & 0x3L) != 0) {



                // The null checks are chained: a null style leaves stylecolors null, so all three
                // colour strings stay null.
                if (style != null) {
                    // read style.colors
                    stylecolors = style.getColors();
                }


                if (stylecolors != null) {
                    // read style.colors.midGray
                    stylemidGray = stylecolors.getMidGray();
                    // read style.colors.primary
                    styleprimary = stylecolors.getPrimary();
                    // read style.colors.black
                    styleblack = stylecolors.getBlack();
                }
        }
        // Both bits lead to the same work here: a mask of 0x1 or 0x2 gives a nonzero result
        // against 0x3, and all four colours are set.
        if ((dirtyFlags & 0x3L) != 0) {

            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvTransitPassAutoload, styleprimary);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvTransitPassGlyphAutoload, styleprimary);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvTransitPassSubtitle, stylemidGray);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvTransitPassTitle, styleblack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
