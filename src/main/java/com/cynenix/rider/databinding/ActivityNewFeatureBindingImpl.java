/*
 * Colors a full-screen glyph message view from the current Style and makes its primary action
 * button bold. The primary color is used for the background and for the primary action button
 * text, white for the title, and the white2 color for the description. The bold typeface depends
 * on no variable and is applied only when bit 0x2 is set by a full invalidation. The glyph message
 * view is the layout's root, so no view IDs are mapped. setStyle and invalidateAll set bits in
 * mDirtyFlags and request a rebind, and executeBindings takes and clears them under the object
 * lock.
 */
package com.cynenix.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynenix.configuration.model.Style;

public class ActivityNewFeatureBindingImpl extends ActivityNewFeatureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are located by ID; the root is the only mapped view.
        sViewsWithIds = null;
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityNewFeatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot: slot 0 is the root, which is itself the glyph message view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityNewFeatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cynenix.ui.FullScreenGlyphMessageView) bindings[0]
            );
        // The root view's tag is cleared once it has been mapped.
        this.fsgmvNewFeature.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes both the 0x3 color mask and the 0x2 typeface mask, so the first
                // rebind sets everything.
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
        // Only variable ID 4 is handled; any other ID returns false.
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
            // Bit 0x1 reruns only the color pass and never the typeface pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass received a local field count of 0, so no observable field changes occur.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock keeps a setStyle made during binding
            // from being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cynenix.configuration.model.Style style = mStyle;
        java.lang.String styleColorsPrimary = null;
        com.cynenix.configuration.model.Colors styleColors = null;
        java.lang.String styleColorsWhite = null;
        java.lang.String styleColorsWhite2 = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (style != null) {
                // read style.colors
                styleColors = style.getColors();
            }


            // If the Style or its colors are null, all three strings stay null and are still
            // passed to the binders below.
            if (styleColors != null) {
                // read style.colors.primary
                styleColorsPrimary = styleColors.getPrimary();
                // read style.colors.white
                styleColorsWhite = styleColors.getWhite();
                // read style.colors.white2
                styleColorsWhite2 = styleColors.getWhite2();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same primary color string feeds both the background and the button text, so they
            // change together when the Style changes.
            com.cynenix.rider.binding.CustomDataBindersKt.setGlyphMessageBackgroundColor(this.fsgmvNewFeature, styleColorsPrimary);
            com.cynenix.rider.binding.CustomDataBindersKt.setGlyphMessageTitleTextColor(this.fsgmvNewFeature, styleColorsWhite);
            com.cynenix.rider.binding.CustomDataBindersKt.setGlyphMessageDescriptionTextColor(this.fsgmvNewFeature, styleColorsWhite2);
            com.cynenix.rider.binding.CustomDataBindersKt.setGlyphMessagePrimaryActionButtonTextColor(this.fsgmvNewFeature, styleColorsPrimary);
        }
        // Example: a style change alone gives dirtyFlags 0x1, and 0x1 & 0x2 = 0, so "bold" is set
        // only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            com.cynenix.rider.binding.CustomDataBindersKt.setGlyphMessagePrimaryActionButtonTypefaceStyle(this.fsgmvNewFeature, "bold");
        }
    }
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
