/*
 * Applies a Style's colors and some fixed glyph settings to the only view of the phone-home
 * layout, a full-screen glyph message view. setStyle stores the style, sets a dirty bit and
 * requests a rebind. executeBindings later takes and clears the dirty bits under the lock and
 * pushes only the groups whose bits are set. invalidateAll sets a separate bit that forces the
 * constant glyph and typeface values to be applied, and the constructor calls it once.
 */
package com.cynenix.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynenix.rider.R;

public class ActivityPhoneHomeBindingImpl extends ActivityPhoneHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    private long mDirtyFlags = -1L;

    public ActivityPhoneHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot is enough because the root itself is the only view, placed at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cynenix.ui.FullScreenGlyphMessageView) bindings[0]
            );
        this.fsgmvPhoneHome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending style bit is dropped here. The 0x4
                // bit alone still re-runs the style block, because that block's mask 0x6 includes
                // 0x4.
                mDirtyFlags = 0x4L;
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
        // Ids 1 and 4 select the font provider and the style. Any other id leaves state untouched
        // and returns false.
        if (1 == variableId) {
            setFontProvider((com.cynenix.ui.font.FontProvider) variable);
        }
        else if (4 == variableId) {
            setStyle((com.cynenix.configuration.model.Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFontProvider(@Nullable com.cynenix.ui.font.FontProvider FontProvider) {
        // Only stores the provider: it sets no dirty bit, requests no rebind, and executeBindings
        // does not read it.
        this.mFontProvider = FontProvider;
    }
    @Override
    public void setStyle(@Nullable com.cynenix.configuration.model.Style Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners using the same id, 4, that setVariable uses for the style.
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
        java.lang.String value = null;
        com.cynenix.configuration.model.Colors colors = null;
        java.lang.String white2Colors = null;
        java.lang.String whiteColors = null;
        java.lang.String primaryColors = null;

        // Mask 0x6 matches a style change (0x2) or a full invalidation (0x4). A null style or null
        // colors leaves all three strings null, and the setters still receive them. For example,
        // flags 0x2 run this block but skip the 0x4 blocks below.
        if ((dirtyFlags & 0x6L) != 0) {



                if (style != null) {
                    // read style.colors
                    colors = style.getColors();
                }
                if (colors != null) {
                    // read style.colors.white
                    whiteColors = colors.getWhite();
                    // read style.colors.primary
                    primaryColors = colors.getPrimary();
                    // read style.colors.white2
                    white2Colors = colors.getWhite2();
                }
        }

        // The refresh icon's default glyph string is read only on full invalidation, because no
        // variable affects it.
        if ((dirtyFlags & 0x4L) != 0) {

                // read com.cynenix.ui.font.IconType.REFRESH_MD.getDefaultValue()
                value = com.cynenix.ui.font.IconType.REFRESH_MD.getDefaultValue();
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.cynenix.rider.binding.CustomDataBindersKt.setGlyphMessageBackgroundColor(this.fsgmvPhoneHome, primaryColors);
            com.cynenix.rider.binding.CustomDataBindersKt.setGlyphMessageTitleTextColor(this.fsgmvPhoneHome, whiteColors);
            com.cynenix.rider.binding.CustomDataBindersKt.setGlyphMessageDescriptionTextColor(this.fsgmvPhoneHome, white2Colors);
            com.cynenix.rider.binding.CustomDataBindersKt.setGlyphMessagePrimaryActionButtonTextColor(this.fsgmvPhoneHome, primaryColors);
            com.cynenix.rider.binding.CustomDataBindersKt.setGlyphMessageSecondaryActionButtonTextColor(this.fsgmvPhoneHome, whiteColors);
            com.cynenix.rider.binding.CustomDataBindersKt.setGlyphMessageSecondaryActionButtonGlyphColor(this.fsgmvPhoneHome, whiteColors);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.cynenix.rider.binding.CustomDataBindersKt.setGlyphMessagePrimaryActionButtonTypefaceStyle(this.fsgmvPhoneHome, "bold");
            com.cynenix.rider.binding.CustomDataBindersKt.setGlyphMessageSecondaryActionButtonTypefaceStyle(this.fsgmvPhoneHome, "bold");
            com.cynenix.rider.binding.CustomDataBindersKt.setGlyphMessageSecondaryActionButtonGlyphString(this.fsgmvPhoneHome, value);
            com.cynenix.rider.binding.CustomDataBindersKt.setGlyphMessageSecondaryActionButtonGlyphTypeface(this.fsgmvPhoneHome, fsgmvPhoneHome.getResources().getString(R.string.cynenix_glyphs));
        }
    }
}
