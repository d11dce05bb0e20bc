/*
 * Applies the Style to the splash views by recording pending work in a dirty-flag word. setStyle
 * and invalidateAll set bits and request a rebind. executeBindings takes and clears the bits under
 * the lock. It reads the white, primary and black colour strings when a style change or a full
 * refresh is pending, and it sets fonts only on a full refresh. mapBindings collects the views
 * once into nine slots, which are cast into the base constructor.
 */
package com.cynenix.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynenix.configuration.model.Style;
import com.cynenix.rider.R;

/**
 * Colours the splash screen from the style: white background, primary create-account button with
 * white text, primary sign-in and skip texts, black welcome and powered-by texts.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 4 and 8 are bound views found by their tags; 5 to 7 are looked up by id.
        sViewsWithIds.put(R.id.iv_splash_logo, 5);
        sViewsWithIds.put(R.id.vg_splash_illustration, 6);
        sViewsWithIds.put(R.id.vg_welcome_container, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This text has no id, so only this class holds it. It gets the black text colour and the
     * light font.
     */
    @NonNull
    private final android.widget.TextView mboundView8;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's alphabetical parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        // The binding tags only served to locate these views in mapBindings, so they are cleared.
        // Views 5 to 7, found by id, are not touched.
        this.btnCreateAccount.setTag(null);
        this.btnSignIn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvSkipButton.setTag(null);
        this.tvSplashPoweredByLabel.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings applies fonts and colours even
        // if no style is ever given. In that case the colour strings are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending style bit is dropped. That costs
                // nothing, because 0x2 alone already runs the colour block under the 0x3 mask.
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
        // 4 is the id that setStyle notifies. Any other id returns false so the caller knows this
        // layout has no such variable.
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
            // The OR keeps a pending full refresh. After the constructor the flags are 0x2, and
            // setStyle makes them 0x3, so both blocks of executeBindings run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setStyle that arrives during binding
            // sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cynenix.configuration.model.Style style = mStyle;
        com.cynenix.configuration.model.Colors styleColors = null;
        java.lang.String styleColorsWhite = null;
        java.lang.String styleColorsPrimary = null;
        java.lang.String styleColorsBlack = null;

        // Example: a later setStyle alone leaves the flags at 0x1. Since 0x1 & 0x3 is non-zero the
        // colours are re-read, and since 0x1 & 0x2 is zero the fonts are not set again.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null style or null colors leaves all three strings null, and the binders below
            // still receive those nulls.
            if (style != null) {
                // read style.colors
                styleColors = style.getColors();
            }


            if (styleColors != null) {
                // read style.colors.white
                styleColorsWhite = styleColors.getWhite();
                // read style.colors.primary
                styleColorsPrimary = styleColors.getPrimary();
                // read style.colors.black
                styleColorsBlack = styleColors.getBlack();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.mboundView0, styleColorsWhite);
            com.cynenix.rider.binding.CustomDataBindersKt.setBackgroundTint(this.btnCreateAccount, styleColorsPrimary);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.btnCreateAccount, styleColorsWhite);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.btnSignIn, styleColorsPrimary);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvSkipButton, styleColorsPrimary);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvSplashPoweredByLabel, styleColorsBlack);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.mboundView8, styleColorsBlack);
        }
        // The fonts come from string resources and do not depend on the style.
        if ((dirtyFlags & 0x2L) != 0) {

            com.cynenix.rider.binding.CustomDataBindersKt.setFont(this.btnCreateAccount, this.btnCreateAccount.getResources().getString(R.string.cynenix_bold));
            com.cynenix.rider.binding.CustomDataBindersKt.setFont(this.btnSignIn, this.btnSignIn.getResources().getString(R.string.cynenix_bold));
            com.cynenix.rider.binding.CustomDataBindersKt.setFont(this.mboundView8, this.mboundView8.getResources().getString(R.string.cynenix_light));
        }
    }
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
