/*
 * Binds a Style onto the add-value pager's root RelativeLayout and its two text views, the amount
 * and the currency. setStyle, or setVariable with id 4, stores the style, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings then takes and clears those
 * bits under the instance lock and does only the work they select. Either bit gives both text
 * views the style's confirmation color, and bit 0x2 alone loads the regular font name from string
 * resources and applies it to both views. mDirtyFlags is the state shared between the setters and
 * the binding pass.
 */
package com.cynenix.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynenix.configuration.model.Style;
import com.cynenix.rider.R;

public class FragmentAddValuePagerBindingImpl extends FragmentAddValuePagerBinding {

    /**
     * Both stay null because the layout includes no other layouts and maps no extra view ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAddValuePagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root RelativeLayout, and slots 1 and
        // 2 are the two text views handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAddValuePagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; since none are watched, onFieldChange has
        // nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddValueAmount.setTag(null);
        this.tvAddValueCurrency.setTag(null);
        setRootTag(root);
        // Starts the first binding pass with bit 0x2, which applies the fonts and, through the 0x3
        // mask, the colors too, even before any style is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending style bit is dropped; the color step
                // still reruns because it tests the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a setter or invalidateAll sets a bit until the next
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 4, the style, is known here; any other id returns false so the caller can tell
        // the variable does not belong to this layout.
        boolean variableSet = true;
        // 4 is the binding id of the style variable
        if (4 == variableId) {
            setStyle((Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStyle(@Nullable Style Style) {
        this.mStyle = Style;
        synchronized(this) {
            // Only the style bit is set, so the next pass recolors but skips the font step, whose
            // test needs bit 0x2.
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
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // sets its bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.cynenix.configuration.model.Style style = mStyle;
        java.lang.String styleColorsConfirmation = null;
        java.lang.String tvAddValueAmountAndroidStringCynenixRegular = null;
        java.lang.String tvAddValueCurrencyAndroidStringCynenixRegular = null;
        com.cynenix.configuration.model.Colors styleColors = null;
        android.content.res.Resources tvAddValueCurrencyResources = null;

        // Example: after setStyle alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the colors
        // are recomputed; 0x1 & 0x2 is zero, so the fonts are skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null style or null colors leaves styleColorsConfirmation null, and that null
                // is still passed to setTextColor below.
                if (style != null) {
                    // read style.colors
                    styleColors = style.getColors();
                }
                if (styleColors != null) {
                    // read style.colors.confirmation
                    styleColorsConfirmation = styleColors.getConfirmation();
                }
        }
        // The font names depend on no variable, so they are read only when bit 0x2 is set, that
        // is, after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {



                    tvAddValueAmountAndroidStringCynenixRegular = tvAddValueAmount.getResources().getString(R.string.cynenix_regular);
            tvAddValueCurrencyResources = tvAddValueCurrency.getResources();
                    tvAddValueCurrencyAndroidStringCynenixRegular = tvAddValueCurrencyResources.getString(R.string.cynenix_regular);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvAddValueAmount, styleColorsConfirmation);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvAddValueCurrency, styleColorsConfirmation);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.cynenix.rider.binding.CustomDataBindersKt.setFont(this.tvAddValueAmount, tvAddValueAmountAndroidStringCynenixRegular);
            com.cynenix.rider.binding.CustomDataBindersKt.setFont(this.tvAddValueCurrency, tvAddValueCurrencyAndroidStringCynenixRegular);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
