/*
 * Applies a Style to a single FullScreenGlyphMessageView that is also the layout root. That view
 * is slot 0 of a one-slot bindings array, and no view is looked up by id. setStyle and
 * invalidateAll set dirty bits and request a rebind. executeBindings snapshots and clears the
 * bits. On either bit it sets the background, title, description and primary button colors from
 * style.colors. Only on a full rebind does it set the bold button typeface.
 */
package com.cynenix.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityEncryptionSetupFailBindingImpl extends ActivityEncryptionSetupFailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id table is built; the constructor reads the only mapped view from bindings[0] as the
        // glyph message view.
        sViewsWithIds = null;
    }
    // 0x1: style changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public ActivityEncryptionSetupFailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityEncryptionSetupFailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (com.cynenix.ui.FullScreenGlyphMessageView) bindings[0]);
        this.fsgmvEncryptionRetry.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit set, so the first pass applies both the colors and the
        // bold typeface.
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
        // Only variable id 4 is accepted and passed to setStyle; any other id returns false.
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
        // Taking and clearing the flags in one locked step keeps a concurrent setStyle from being
        // lost between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String styleColorsWhite2 = null;
        java.lang.String styleColorsPrimary = null;
        com.cynenix.configuration.model.Style style = mStyle;
        java.lang.String styleColorsWhite = null;
        com.cynenix.configuration.model.Colors styleColors = null;

        // Either bit runs this block. A null style or null colors leaves primary, white2 and white
        // null, and the setters receive null.
        if ((dirtyFlags & 0x3L) != 0) {



            if (style != null) {
                // read style.colors
                styleColors = style.getColors();
            }


            if (styleColors != null) {
                // read style.colors.primary
                styleColorsPrimary = styleColors.getPrimary();
                // read style.colors.white2
                styleColorsWhite2 = styleColors.getWhite2();
                // read style.colors.white
                styleColorsWhite = styleColors.getWhite();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // primary is used for both the background and the primary action button text, so both
            // receive the same value; the title gets white and the description gets white2.
            com.cynenix.rider.binding.CustomDataBindersKt.setGlyphMessageBackgroundColor(this.fsgmvEncryptionRetry, styleColorsPrimary);
            com.cynenix.rider.binding.CustomDataBindersKt.setGlyphMessageDescriptionTextColor(this.fsgmvEncryptionRetry, styleColorsWhite2);
            com.cynenix.rider.binding.CustomDataBindersKt.setGlyphMessagePrimaryActionButtonTextColor(this.fsgmvEncryptionRetry, styleColorsPrimary);
            com.cynenix.rider.binding.CustomDataBindersKt.setGlyphMessageTitleTextColor(this.fsgmvEncryptionRetry, styleColorsWhite);
        }
        // The typeface is a fixed string rather than a style value, so it is applied only when bit
        // 0x2 is set. That is true after construction or invalidateAll and false after a lone
        // setStyle, whose flags are 0x1.
        if ((dirtyFlags & 0x2L) != 0) {

            com.cynenix.rider.binding.CustomDataBindersKt.setGlyphMessagePrimaryActionButtonTypefaceStyle(this.fsgmvEncryptionRetry, "bold");
        }
    }
}
