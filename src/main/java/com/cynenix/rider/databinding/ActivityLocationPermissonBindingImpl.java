/*
 * Binds the location-permission screen, whose whole layout is one FullScreenGlyphMessageView, to a
 * Style. A style change sets bit 0x1 and invalidateAll sets 0x2. executeBindings clears both under
 * the lock. Whenever either bit is set, it applies the primary, white and white2 colors to the
 * glyph view's background, title, description and two buttons. It sets both buttons' typeface to
 * bold only on a full pass.
 */
package com.cynenix.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLocationPermissonBindingImpl extends ActivityLocationPermissonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; the only bound view is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ActivityLocationPermissonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The binding array has one slot, holding the root glyph view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityLocationPermissonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cynenix.ui.FullScreenGlyphMessageView) bindings[0]
            );
        this.fsgmvLocationPermission.setTag(null);
        setRootTag(root);
        // The first full pass sets both the colors and the bold typefaces.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-invalidation bit; assigning it replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is handled, as the style.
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
            // 0x1 is the style bit; OR keeps a pending full bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock that the setters use.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cynenix.configuration.model.Style style = mStyle;
        java.lang.String styleColorsPrimary = null;
        java.lang.String styleColorsWhite = null;
        java.lang.String styleColorsWhite2 = null;

        // The nested null checks leave every color string null when the style or its colors are
        // missing.
        if ((dirtyFlags & 0x3L) != 0) {
                if (style != null) {
                    // read style.colors
                    com.cynenix.configuration.model.Colors styleColors = style.getColors();


                    if (styleColors != null) {
                        // read style.colors.primary
                        styleColorsPrimary = styleColors.getPrimary();
                        // read style.colors.white
                        styleColorsWhite = styleColors.getWhite();
                        // read style.colors.white2
                        styleColorsWhite2 = styleColors.getWhite2();
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Primary is used twice, for the background and the primary button text; white is used
            // for the title and secondary button, and white2 for the description.
            com.cynenix.rider.binding.CustomDataBindersKt.setGlyphMessageBackgroundColor(this.fsgmvLocationPermission, styleColorsPrimary);
            com.cynenix.rider.binding.CustomDataBindersKt.setGlyphMessageDescriptionTextColor(this.fsgmvLocationPermission, styleColorsWhite2);
            com.cynenix.rider.binding.CustomDataBindersKt.setGlyphMessagePrimaryActionButtonTextColor(this.fsgmvLocationPermission, styleColorsPrimary);
            com.cynenix.rider.binding.CustomDataBindersKt.setGlyphMessageSecondaryActionButtonTextColor(this.fsgmvLocationPermission, styleColorsWhite);
            com.cynenix.rider.binding.CustomDataBindersKt.setGlyphMessageTitleTextColor(this.fsgmvLocationPermission, styleColorsWhite);
        }
        // Example: setStyle after the first pass gives 0x1, and 0x1 & 0x2 = 0, so the typeface
        // calls are skipped; they rerun only after invalidateAll, since they do not depend on the
        // style.
        if ((dirtyFlags & 0x2L) != 0) {

            com.cynenix.rider.binding.CustomDataBindersKt.setGlyphMessagePrimaryActionButtonTypefaceStyle(this.fsgmvLocationPermission, "bold");
            com.cynenix.rider.binding.CustomDataBindersKt.setGlyphMessageSecondaryActionButtonTypefaceStyle(this.fsgmvLocationPermission, "bold");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
