/*
 * Keeps a bitmask of pending work and applies it in executeBindings. setStyle marks the style bit
 * and asks for a rebind, and invalidateAll marks the full-refresh bit. executeBindings takes and
 * clears the mask, reads the white and black colours from the style and hands them to the app's
 * binding adapters. The constructor maps the inflated layout into nine slots and passes the tagged
 * and id-only views up to the base binding in the order its constructor expects.
 */
package com.cynenix.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynenix.rider.R;

/**
 * Binds the split payment layout to one Style variable: background, toolbar and the total's texts
 * take the style colours and the total label its phrase. The payment cells, amount fields and
 * button are reached through their ids and styled by the activity.
 */
public class ActivitySplitPaymentBindingImpl extends ActivitySplitPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots so that mapBindings can also find the views that carry no binding
     * tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 4 to 8, after the root and the three tagged views.
        sViewsWithIds.put(R.id.vg_first_payment_selection, 4);
        sViewsWithIds.put(R.id.et_first_split_amount_view, 5);
        sViewsWithIds.put(R.id.vg_second_payment_selection, 6);
        sViewsWithIds.put(R.id.et_second_split_amount_view, 7);
        sViewsWithIds.put(R.id.btn_split_payment_set, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivitySplitPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the slot count: the root at 0, the toolbar at 1, the total label at 2, the total
        // at 3, and the id-only views after them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySplitPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (com.cynenix.ui.HorizontalTextInputLayout) bindings[5]
            , (com.cynenix.ui.HorizontalTextInputLayout) bindings[7]
            , (com.cynenix.ui.CustomToolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.cynenix.rider.payment.ui.PaymentSelectionCell) bindings[4]
            , (com.cynenix.rider.payment.ui.PaymentSelectionCell) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags left from binding lookup leaves these views untagged; setRootTag then
        // ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mtToolbar.setTag(null);
        this.tvSplitPaymentPriceTotal.setTag(null);
        setRootTag(root);
        // Marks the full refresh as pending, so the first pass sets the phrase and the colours
        // even if no style is ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone still passes the 0x3 colour check below, so
                // the colours are redone even when a pending style bit is dropped here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings are included, so this mask is the only pending work to report.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the binding id of the style variable
        if (4 == variableId) {
            setStyle((com.cynenix.configuration.model.Style) variable);
        }
        else {
            // Other variable ids leave the binding unchanged and are reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyle(@Nullable com.cynenix.configuration.model.Style Style) {
        this.mStyle = Style;
        // Marks the style bit under the same lock that executeBindings uses to read and clear the
        // mask.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so bits set while this pass runs stay in place
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cynenix.configuration.model.Style style = mStyle;
        java.lang.String styleColorsWhite = null;
        java.lang.String styleColorsBlack = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null style, or a style without colours, both colour strings stay null and
                // are still passed to the adapters below.
                if (style != null) {
                    // read style.colors
                    com.cynenix.configuration.model.Colors styleColors = style.getColors();

                    if (styleColors != null) {
                        // read style.colors.white
                        styleColorsWhite = styleColors.getWhite();
                        // read style.colors.black
                        styleColorsBlack = styleColors.getBlack();
                    }
                }
        }
        // The label phrase is a constant resource id, so it is set only on full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            com.cynenix.rider.binding.CustomDataBindersKt.setPhrase(this.mboundView2, R.string.ra_split_payment_total_label);
        }
        // Example: after setStyle alone the mask is 0x1; 0x1 & 0x3 is nonzero, so the colours are
        // applied, while 0x1 & 0x2 is zero, so the phrase is not set again.
        if ((dirtyFlags & 0x3L) != 0) {

            com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.mboundView0, styleColorsWhite);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.mboundView2, styleColorsBlack);
            com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.mtToolbar, styleColorsWhite);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.mtToolbar, styleColorsBlack);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvSplitPaymentPriceTotal, styleColorsBlack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
