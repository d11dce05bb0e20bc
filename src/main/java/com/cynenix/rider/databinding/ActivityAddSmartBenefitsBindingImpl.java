/*
 * Binds the add-smart-benefits layout to a Style. Construction maps the view tree into fourteen
 * slots, keeps the root layout and an extra TextView at slot 3, clears the view tags and schedules
 * a full binding. setStyle records the Style, marks bit 0x1 and requests a rebind. executeBindings
 * takes a snapshot of the flags, then applies the style's white color to backgrounds and its black
 * color to text. Only on a full invalidation (bit 0x2) does it also set the regular font on the
 * number field and the four example texts.
 */
package com.cynenix.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynenix.rider.R;

public class ActivityAddSmartBenefitsBindingImpl extends ActivityAddSmartBenefitsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The banner, action button and scroll view are found by id into slots 11–13; slots 0–10
        // are the bound views whose tags the constructor clears, so the array has 14 slots.
        sViewsWithIds.put(R.id.b_message_banner, 11);
        sViewsWithIds.put(R.id.btn_screen_action, 12);
        sViewsWithIds.put(R.id.sv_add_smart_benefits, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityAddSmartBenefitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAddSmartBenefitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cynenix.ui.Banner) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[2]
            , (com.cynenix.ui.CustomToolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.cynenix.ui.ClickableTextLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ScrollView) bindings[13]
            );
        this.etSmartBenefitsNumber.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mtToolbar.setTag(null);
        this.raPaymentSmartbenefitsBodyText.setTag(null);
        this.raPaymentSmartbenefitsBodyTitle.setTag(null);
        this.raPaymentSmartbenefitsSubText.setTag(null);
        this.smartbenefitsExFour.setTag(null);
        this.smartbenefitsExOne.setTag(null);
        this.smartbenefitsExThree.setTag(null);
        this.smartbenefitsExTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit is set, and it satisfies both the 0x2 font check
                // and the 0x3 color check in executeBindings.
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
        // Id 4 matches the id setStyle passes to notifyPropertyChanged; any other variable id
        // returns false and changes nothing.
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
            // Clearing inside the lock keeps any bit set by a concurrent setStyle for the next
            // rebind instead of losing it.
            mDirtyFlags = 0;
        }
        com.cynenix.configuration.model.Style style = mStyle;
        java.lang.String stylePrimaryStyles = null;
        java.lang.String stylePrimaryStyles1 = null;
        com.cynenix.configuration.model.Colors stylePrimary = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (style != null) {
                    stylePrimary = style.getColors();
                }

                // If Style or its Colors is null, both color strings remain null and are passed on
                // as null.
                if (stylePrimary != null) {
                    stylePrimaryStyles = stylePrimary.getWhite();
                    stylePrimaryStyles1 = stylePrimary.getBlack();
                }
        }
        // Fonts depend on no variable, so they are set only on a full invalidation. After
        // construction the flags are 0x2 and this block runs; a later setStyle leaves only 0x1,
        // and 0x1 & 0x2 = 0 skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            com.cynenix.rider.binding.CustomDataBindersKt.setFont(this.etSmartBenefitsNumber, this.etSmartBenefitsNumber.getResources().getString(R.string.cynenix_regular));
            com.cynenix.rider.binding.CustomDataBindersKt.setFont(this.smartbenefitsExFour, this.smartbenefitsExFour.getResources().getString(R.string.cynenix_regular));
            com.cynenix.rider.binding.CustomDataBindersKt.setFont(this.smartbenefitsExOne, this.smartbenefitsExOne.getResources().getString(R.string.cynenix_regular));
            com.cynenix.rider.binding.CustomDataBindersKt.setFont(this.smartbenefitsExThree, this.smartbenefitsExThree.getResources().getString(R.string.cynenix_regular));
            com.cynenix.rider.binding.CustomDataBindersKt.setFont(this.smartbenefitsExTwo, this.smartbenefitsExTwo.getResources().getString(R.string.cynenix_regular));
        }
        // This runs for either bit, since 0x1 & 0x3 and 0x2 & 0x3 are both nonzero. The root and
        // toolbar get white backgrounds, and the text views and toolbar get black text.
        if ((dirtyFlags & 0x3L) != 0) {

            com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.mboundView0, stylePrimaryStyles);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.mboundView3, stylePrimaryStyles1);
            com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.mtToolbar, stylePrimaryStyles);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.mtToolbar, stylePrimaryStyles1);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.raPaymentSmartbenefitsBodyText, stylePrimaryStyles1);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.raPaymentSmartbenefitsBodyTitle, stylePrimaryStyles1);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.raPaymentSmartbenefitsSubText, stylePrimaryStyles1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
