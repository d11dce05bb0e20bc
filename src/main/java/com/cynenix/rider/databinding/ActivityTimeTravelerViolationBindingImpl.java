/*
 * Pushes the configured style's colors, plus two fixed bold button typefaces, onto the screen's
 * one glyph message view. setStyle and invalidateAll record what changed in mDirtyFlags while
 * holding this object's lock, then ask for a rebind. executeBindings later takes and clears those
 * bits in one locked step and uses them to choose which binders run. The constructor ends with
 * invalidateAll, so the first pass applies both the colors and the typefaces. The font provider is
 * stored and readable, but no binder reads it.
 */
package com.cynenix.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The root is the glyph message view. Dirty bits: 0x2 means the style changed and 0x4 means a full
 * rebind. The font provider has no bit of its own.
 */
public class ActivityTimeTravelerViolationBindingImpl extends ActivityTimeTravelerViolationBinding  {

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

    /**
     * mDirtyFlags starts at -1L, every bit set, and keeps that value only until the delegated
     * constructor calls invalidateAll. mapBindings is asked for one view because the layout has no
     * includes and no other ids.
     */
    public ActivityTimeTravelerViolationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityTimeTravelerViolationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cynenix.ui.FullScreenGlyphMessageView) bindings[0]
            );
        // Clearing the view's tag removes the marker that mapping used to find it; setRootTag then
        // attaches this binding to the root view.
        this.fsgmvTimeTraveler.setTag(null);
        setRootTag(root);
        // Runs after super has set the view field, because the rebind it requests writes to that
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x2 is overwritten; the 0x6 mask in
                // executeBindings still rereads the style.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setStyle or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unmatched id returns false, which tells the caller this binding ignored the variable.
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
        // Only stores the value: no dirty bit, no change notification and no rebind request.
        this.mFontProvider = FontProvider;
    }
    @Override
    public void setStyle(@Nullable com.cynenix.configuration.model.Style Style) {
        this.mStyle = Style;
        synchronized(this) {
            // OR keeps a pending 0x4 from invalidateAll, so a style set before the first pass
            // still gets the typefaces applied.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners with id 4, the same id that setVariable routes to setStyle.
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
            // Snapshot and clear happen under one lock, so a setStyle that races with this pass
            // leaves fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cynenix.configuration.model.Style style = mStyle;
        com.cynenix.configuration.model.Colors colors = null;
        java.lang.String white2Colors = null;
        java.lang.String whiteColors = null;
        java.lang.String primaryColors = null;

        // 0x6 is the style bit joined with the full-rebind bit. Example: after only setStyle,
        // flags = 0x2, and 0x2 & 0x6 = 0x2, so the colors are reread.
        if ((dirtyFlags & 0x6L) != 0) {
                if (style != null) {
                    // read style.colors
                    colors = style.getColors();
                }
                // With a null style or null colors, all three strings stay null and are still
                // passed to the binders below.
                if (colors != null) {
                    // read style.colors.white
                    whiteColors = colors.getWhite();
                    // read style.colors.primary
                    primaryColors = colors.getPrimary();
                    // read style.colors.white2
                    white2Colors = colors.getWhite2();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Primary feeds the background and the primary button text; white feeds the title and
            // the secondary button; white2 feeds the description.
            com.cynenix.rider.binding.CustomDataBindersKt.setGlyphMessageBackgroundColor(this.fsgmvTimeTraveler, primaryColors);
            com.cynenix.rider.binding.CustomDataBindersKt.setGlyphMessageTitleTextColor(this.fsgmvTimeTraveler, whiteColors);
            com.cynenix.rider.binding.CustomDataBindersKt.setGlyphMessageDescriptionTextColor(this.fsgmvTimeTraveler, white2Colors);
            com.cynenix.rider.binding.CustomDataBindersKt.setGlyphMessagePrimaryActionButtonTextColor(this.fsgmvTimeTraveler, primaryColors);
            com.cynenix.rider.binding.CustomDataBindersKt.setGlyphMessageSecondaryActionButtonTextColor(this.fsgmvTimeTraveler, whiteColors);
        }
        // Only a full rebind reapplies the constant bold typefaces. After a lone setStyle, 0x2 &
        // 0x4 = 0, so this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            com.cynenix.rider.binding.CustomDataBindersKt.setGlyphMessagePrimaryActionButtonTypefaceStyle(this.fsgmvTimeTraveler, "bold");
            com.cynenix.rider.binding.CustomDataBindersKt.setGlyphMessageSecondaryActionButtonTypefaceStyle(this.fsgmvTimeTraveler, "bold");
        }
    }
    /* flag mapping
        flag 0 (0x1L): fontProvider
        flag 1 (0x2L): style
        flag 2 (0x4L): null
    flag mapping end*/
}
