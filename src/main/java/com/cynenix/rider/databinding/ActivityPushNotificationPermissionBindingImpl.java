/*
 * Implements the push-notification-permission binding: it colors the single glyph message view
 * from a Style and, on full invalidation, makes both action buttons bold. setStyle sets bit 0x1
 * and requests a rebind, and invalidateAll sets bit 0x2. executeBindings copies and clears the
 * bits under the lock, runs the color block for either bit, and runs the typeface block only for
 * 0x2.
 */
package com.cynenix.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPushNotificationPermissionBindingImpl extends ActivityPushNotificationPermissionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; the root itself is the glyph message view in slot 0.
        sViewsWithIds = null;
    }
    // variables
    private long mDirtyFlags = -1L;

    public ActivityPushNotificationPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityPushNotificationPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cynenix.ui.FullScreenGlyphMessageView) bindings[0]
            );
        this.fsgmvPushNotificationPermission.setTag(null);
        setRootTag(root);
        // Runs from the constructor so that the first executeBindings applies both the colors and
        // the bold typefaces.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A pending 0x1 is discarded here, yet the color block still runs because its mask
                // 0x3 includes 0x2.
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
        // Only the style, id 4, is handled; any other id returns false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cynenix.configuration.model.Style style = mStyle;
        com.cynenix.configuration.model.Colors colors = null;
        java.lang.String whiteColorsUiGlyphMessageDescriptionText2ColorColors = null;
        java.lang.String whiteColorsColors = null;
        java.lang.String primaryColorsColors = null;

        // Reads primary, white and white2 once per pass. A null style or null colors leaves all
        // three null, and they are passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (style != null) {
                    // read style.colors
                    colors = style.getColors();
                }
                if (colors != null) {
                    // read style.colors.primary
                    primaryColorsColors = colors.getPrimary();
                    // read style.colors.white
                    whiteColorsColors = colors.getWhite();
                    // read style.colors.white2
                    whiteColorsUiGlyphMessageDescriptionText2ColorColors = colors.getWhite2();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Primary serves both the background and the primary button text, white serves the
            // title and the secondary button text, and white2 the description. For example, flags
            // 0x1 apply these five colors and skip the typeface block.
            com.cynenix.rider.binding.CustomDataBindersKt.setGlyphMessageBackgroundColor(this.fsgmvPushNotificationPermission, primaryColorsColors);
            com.cynenix.rider.binding.CustomDataBindersKt.setGlyphMessageDescriptionTextColor(this.fsgmvPushNotificationPermission, whiteColorsUiGlyphMessageDescriptionText2ColorColors);
            com.cynenix.rider.binding.CustomDataBindersKt.setGlyphMessagePrimaryActionButtonTextColor(this.fsgmvPushNotificationPermission, primaryColorsColors);
            com.cynenix.rider.binding.CustomDataBindersKt.setGlyphMessageSecondaryActionButtonTextColor(this.fsgmvPushNotificationPermission, whiteColorsColors);
            com.cynenix.rider.binding.CustomDataBindersKt.setGlyphMessageTitleTextColor(this.fsgmvPushNotificationPermission, whiteColorsColors);
        }
        // Typefaces do not depend on the style, so they are set only on full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            com.cynenix.rider.binding.CustomDataBindersKt.setGlyphMessagePrimaryActionButtonTypefaceStyle(this.fsgmvPushNotificationPermission, "bold");
            com.cynenix.rider.binding.CustomDataBindersKt.setGlyphMessageSecondaryActionButtonTypefaceStyle(this.fsgmvPushNotificationPermission, "bold");
        }
    }
}
