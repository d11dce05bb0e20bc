/*
 * Binds the promo-code layout and colors its root background and its toolbar from a Style, leaving
 * the banner, action button and input field as plain mapped views. setStyle stores the style, sets
 * bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears
 * the bits under the lock and applies the colors when either bit is set.
 */
package com.cynenix.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynenix.rider.R;

public class ActivityPromoCodesBindingImpl extends ActivityPromoCodesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 are found by id, slot 0 is the root and slot 1 the toolbar, which matches
        // the size 5 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.b_message_banner, 2);
        sViewsWithIds.put(R.id.btn_screen_action, 3);
        sViewsWithIds.put(R.id.tv_promo_code_field, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityPromoCodesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPromoCodesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cynenix.ui.Banner) bindings[2]
            , (android.widget.Button) bindings[3]
            , (com.cynenix.ui.CustomToolbar) bindings[1]
            , (com.cynenix.ui.HorizontalTextInputLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags are cleared only on the root and the toolbar, the two views this class writes to.
        this.mboundView0.setTag(null);
        this.mtToolbar.setTag(null);
        setRootTag(root);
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
        // Only id 4, the style, is accepted. Any other id returns false without changing state.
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
        java.lang.String paymentMethodCardBackgroundColor = null;
        com.cynenix.configuration.model.Style style = mStyle;
        com.cynenix.configuration.model.Colors colors = null;
        java.lang.String toolbarColor = null;

        // Either bit triggers the color reads. A null style or null colors leaves both strings
        // null, and they are still passed to the setters.
        if ((dirtyFlags & 0x3L) != 0) {



                if (style != null) {
                    // read style.colors
                    colors = style.getColors();
                }
                if (colors != null) {
                    // read style.colors.white
                    paymentMethodCardBackgroundColor = colors.getWhite();
                    // read style.colors.black
                    toolbarColor = colors.getBlack();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // White is used for both backgrounds and black for the toolbar text, so one style
            // change recolors all three in a single pass.
            com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.mboundView0, paymentMethodCardBackgroundColor);
            com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.mtToolbar, paymentMethodCardBackgroundColor);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.mtToolbar, toolbarColor);
        }
    }
}
