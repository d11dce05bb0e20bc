/*
 * Colors the security settings screen from a Style's palette: the inner container and the toolbar,
 * the password text, and two toggle cells. The constructor maps eleven slots, keeps the root
 * FrameLayout, the inner LinearLayout and the included separator binding, clears the tags on the
 * views it holds and calls invalidateAll. setStyle or setVariable with id 4 stores a style and
 * sets bit 0x1. executeBindings swaps the flags to zero under the instance lock. If bit 0x1 or 0x2
 * was set, it reads five named colors once and sends them to sixteen setter calls.
 */
package com.cynenix.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynenix.rider.R;

public class ActivitySecuritySettingsBindingImpl extends ActivitySecuritySettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These three ids take slots 8 to 10. Slots 0 to 7, including the included separator in
        // slot 7, are located by their tags, which is why the array size is 11.
        sViewsWithIds.put(R.id.rl_secure_purchases_security_settings, 8);
        sViewsWithIds.put(R.id.rl_touch_id_security_settings, 9);
        sViewsWithIds.put(R.id.b_message_banner, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The inner LinearLayout from slot 1; it is the container that gets the white background.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Holds the separator's binding built from slot 7; it stays null when that slot is empty.
     */
    @Nullable
    private final com.cynenix.ui.databinding.CustomViewGradientSeparatorBinding mboundView5;

    public ActivitySecuritySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySecuritySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 are the two toggle cells and slot 6 the password TextView, all colored
        // later. Slots 8 to 10 come from the id table above.
        super(bindingComponent, root, 0
            , (com.cynenix.ui.Banner) bindings[10]
            , (com.cynenix.ui.CustomToolbar) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.cynenix.ui.customtoggle.TextViewWithCustomToggle) bindings[3]
            , (com.cynenix.ui.customtoggle.TextViewWithCustomToggle) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The raw separator view is wrapped in its own binding; no color is applied to it in this
        // class.
        this.mboundView5 = bindings[7] != null ? com.cynenix.ui.databinding.CustomViewGradientSeparatorBinding.bind((android.view.View) bindings[7]) : null;
        this.mtToolbar.setTag(null);
        this.rlChangePasswordSecuritySettings.setTag(null);
        this.tvChangePasswordSecuritySettings.setTag(null);
        this.vgSecurePurchaseCell.setTag(null);
        this.vgUseTouchIdCell.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass paints every view even before any style arrives;
        // with no style, every setter receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x2 replaces any pending style bit, but the mask test in executeBindings
                // treats 0x2 alone as a full rebind.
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
        // Returns false for any id other than 4, so a caller setting an unrelated variable can
        // detect that it was ignored.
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
            // ORing in 0x1 keeps a pending 0x2, so the flags become 0x3 if invalidateAll ran
            // before this and no pass has happened yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because 0 is passed to the superclass, so field
        // changes never schedule a pass here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen in one locked step, so a setStyle arriving during the pass
            // sets a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.cynenix.configuration.model.Style style = mStyle;
        // All five colors default to null and stay null when the style or its colors object is
        // missing; the setters still run with null.
        java.lang.String styleColorsMidGray = null;
        java.lang.String styleColorsWhite = null;
        java.lang.String styleColorsBlack = null;
        java.lang.String styleColorsPrimary = null;
        java.lang.String styleColorsLightGray2 = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // read style.colors
            com.cynenix.configuration.model.Colors styleColors = null;


            if (style != null) {
                // read style.colors
                styleColors = style.getColors();
            }
            // The five colors are read in one block, so every setter below sees values from the
            // same Colors object.
            if (styleColors != null) {
                // read style.colors.midGray
                styleColorsMidGray = styleColors.getMidGray();
                // read style.colors.lightGray2
                styleColorsLightGray2 = styleColors.getLightGray2();
                // read style.colors.white
                styleColorsWhite = styleColors.getWhite();
                // read style.colors.primary
                styleColorsPrimary = styleColors.getPrimary();
                // read style.colors.black
                styleColorsBlack = styleColors.getBlack();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The outer FrameLayout root is held but gets no color; only this inner LinearLayout
            // and the toolbar get the white background.
            com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.mboundView1, styleColorsWhite);
            com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.mtToolbar, styleColorsWhite);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.mtToolbar, styleColorsBlack);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvChangePasswordSecuritySettings, styleColorsBlack);
            // Each toggle cell takes six colors: black text, mid gray subtext, primary and light
            // gray 2 for the active and inactive states, and white and mid gray for the icon in
            // those two states.
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.vgSecurePurchaseCell, styleColorsBlack);
            com.cynenix.rider.binding.CustomDataBindersKt.setSubtextColor(this.vgSecurePurchaseCell, styleColorsMidGray);
            com.cynenix.rider.binding.CustomDataBindersKt.setActiveColor(this.vgSecurePurchaseCell, styleColorsPrimary);
            com.cynenix.rider.binding.CustomDataBindersKt.setInactiveColor(this.vgSecurePurchaseCell, styleColorsLightGray2);
            com.cynenix.rider.binding.CustomDataBindersKt.setActiveIconColor(this.vgSecurePurchaseCell, styleColorsWhite);
            com.cynenix.rider.binding.CustomDataBindersKt.setInactiveIconColor(this.vgSecurePurchaseCell, styleColorsMidGray);
            // The touch id cell receives exactly the same six colors as the secure purchase cell,
            // so one style change keeps both cells matching.
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.vgUseTouchIdCell, styleColorsBlack);
            com.cynenix.rider.binding.CustomDataBindersKt.setSubtextColor(this.vgUseTouchIdCell, styleColorsMidGray);
            com.cynenix.rider.binding.CustomDataBindersKt.setActiveColor(this.vgUseTouchIdCell, styleColorsPrimary);
            com.cynenix.rider.binding.CustomDataBindersKt.setInactiveColor(this.vgUseTouchIdCell, styleColorsLightGray2);
            com.cynenix.rider.binding.CustomDataBindersKt.setActiveIconColor(this.vgUseTouchIdCell, styleColorsWhite);
            com.cynenix.rider.binding.CustomDataBindersKt.setInactiveIconColor(this.vgUseTouchIdCell, styleColorsMidGray);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
