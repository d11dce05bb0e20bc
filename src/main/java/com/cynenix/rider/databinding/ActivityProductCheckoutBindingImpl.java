/*
 * Binds the product-checkout layout: it maps its views into typed fields, including an optional
 * included separator layout, and recolors the root, the toolbar, several text views and the
 * payment-selection container from a Style. setStyle sets bit 0x1 and requests a rebind,
 * invalidateAll sets bit 0x2, and executeBindings consumes both under the lock. Every color
 * applied comes from the style's white and black entries.
 */
package com.cynenix.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynenix.rider.R;

public class ActivityProductCheckoutBindingImpl extends ActivityProductCheckoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to fixed slots in the bindings array. These indexes must stay distinct
        // from the other slots read in the constructor, and below the size 15 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.b_message_banner, 11);
        sViewsWithIds.put(R.id.vg_product_checkout_alert_message, 12);
        sViewsWithIds.put(R.id.btn_product_checkout, 13);
        sViewsWithIds.put(R.id.btn_product_checkout_frame_layout, 14);
        sViewsWithIds.put(R.id.vg_product_items_list, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding of the included separator layout, taken from slot 9. It is null when that slot is
     * empty.
     */
    @Nullable
    private final com.cynenix.ui.databinding.CustomViewFullColorSeparatorBinding mboundView2;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityProductCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots cover indexes 0 through 14; the highest, 14, holds the checkout button
        // frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityProductCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base class constructor's parameters. Each cast assumes the
        // layout holds that view type at that slot; otherwise a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (com.cynenix.ui.Banner) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (com.cynenix.ui.CustomToolbar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (com.cynenix.rider.payment.ui.PaymentSelectionCell) bindings[4]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The included layout's root arrives as a plain View and is wrapped by the separator's own
        // bind. If the include is absent, the field is left null rather than failing.
        Object childBinding_2 = bindings[9];
        this.mboundView2 = childBinding_2 != null ? com.cynenix.ui.databinding.CustomViewFullColorSeparatorBinding.bind((android.view.View) childBinding_2) : null;
        // Clears the binding tags that the layout left on these views once they have been mapped.
        this.mtToolbar.setTag(null);
        this.tvCheckoutPriceTotal.setTag(null);
        this.tvCheckoutTotalTickets.setTag(null);
        this.tvProductCheckout.setTag(null);
        this.tvProductCheckoutAlertMessage.setTag(null);
        this.tvProductConfirm.setTag(null);
        this.vPaymentSeparator.setTag(null);
        this.vgPaymentSelectionCheckout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending style bit, but the 0x3 mask in
                // executeBindings still matches, so all style colors are reapplied.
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

        // Runs on either bit. With a null style or null colors both strings stay null, and the
        // setters below receive null.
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

            // The white entry feeds both backgrounds and text colors here, and only the toolbar
            // text takes black. For example, a style with white set but black null gives the
            // toolbar a white background and passes null as its text color.
            com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.mboundView0, paymentMethodCardBackgroundColor);
            com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.mtToolbar, paymentMethodCardBackgroundColor);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.mtToolbar, toolbarColor);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvCheckoutPriceTotal, paymentMethodCardBackgroundColor);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvCheckoutTotalTickets, paymentMethodCardBackgroundColor);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvProductCheckout, paymentMethodCardBackgroundColor);
            com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.tvProductCheckoutAlertMessage, paymentMethodCardBackgroundColor);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvProductConfirm, paymentMethodCardBackgroundColor);
            com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.vgPaymentSelectionCheckout, paymentMethodCardBackgroundColor);
        }
    }
}
