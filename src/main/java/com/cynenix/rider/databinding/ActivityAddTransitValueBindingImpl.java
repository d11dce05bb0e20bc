/*
 * The concrete binding for the add-transit-value screen. The constructor maps the view tree into
 * seventeen slots, wraps the two included separator layouts in their own bindings when they are
 * present, clears the view tags and schedules a full binding. setStyle records the Style, sets bit
 * 0x1 of mDirtyFlags and requests a rebind. executeBindings clears the flags under the lock,
 * colors the checkout button, toolbar, labels and payment cell from the style's primary, white and
 * black colors, and forwards the Style to the entry view. On a full invalidation (bit 0x2) it also
 * sets the fonts and the label phrase.
 */
package com.cynenix.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynenix.rider.R;

public class ActivityAddTransitValueBindingImpl extends ActivityAddTransitValueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Five views are found by id. Slot 12 is not listed here, so, like slots 0–10, it is
        // filled from the layout's bound views; the array spans slots 0–16, which gives its size
        // of 17.
        sViewsWithIds.put(R.id.vAutoLoadSeparator, 11);
        sViewsWithIds.put(R.id.tvAutoLoadInfo, 13);
        sViewsWithIds.put(R.id.rvLoadOptions, 14);
        sViewsWithIds.put(R.id.llTransitLabelContainer, 15);
        sViewsWithIds.put(R.id.b_message_banner, 16);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This is nullable because the included separator at slot 12 is wrapped only when it was
     * found. This class holds it but binds no data to it.
     */
    @Nullable
    private final com.cynenix.ui.databinding.CustomViewFullColorSeparatorBinding mboundView4;

    public ActivityAddTransitValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAddTransitValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 11 is an included layout root, so it is wrapped with
        // CustomViewGradientSeparatorBinding.bind when found and passed as null otherwise.
        super(bindingComponent, root, 0
            , (com.cynenix.ui.Banner) bindings[16]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.cynenix.rider.transitcard.ui.AddTransitValueEntryView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (com.cynenix.ui.CustomToolbar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , bindings[11] != null ? com.cynenix.ui.databinding.CustomViewGradientSeparatorBinding.bind((android.view.View) bindings[11]) : null
            , (android.widget.FrameLayout) bindings[4]
            , (com.cynenix.rider.payment.ui.PaymentSelectionCell) bindings[5]
            );
        this.btnCheckout.setTag(null);
        this.etAddTransitValueEntry.setTag(null);
        this.llAutoLoadInfoContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This uses the same null guard as slot 11: bind is called only if the include exists in
        // the view tree.
        this.mboundView4 = bindings[12] != null ? com.cynenix.ui.databinding.CustomViewFullColorSeparatorBinding.bind((android.view.View) bindings[12]) : null;
        this.mtToolbar.setTag(null);
        this.tvAddTransitValueLabel.setTag(null);
        this.tvCheckoutPriceTotal.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvTransitCardName.setTag(null);
        this.vPaymentSeparator.setTag(null);
        this.vgPaymentSelectionCheckout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and it passes both the 0x3 color check and the 0x2 font
                // check in executeBindings.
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
        // Id 4 is the id setStyle reports through notifyPropertyChanged; any other id leaves the
        // binding unchanged and returns false.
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
            // Because the flags are cleared while the lock is held, a style change made during
            // binding sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cynenix.configuration.model.Style style = mStyle;
        java.lang.String stylePrimaryStyles3 = null;
        java.lang.String stylePrimaryStyles2 = null;
        java.lang.String stylePrimaryStyles5 = null;
        com.cynenix.configuration.model.Colors stylePrimary = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (style != null) {
                    stylePrimary = style.getColors();
                }

                // All three colors stay null when Style or its Colors is null, and those nulls
                // reach the binders below.
                if (stylePrimary != null) {
                    stylePrimaryStyles3 = stylePrimary.getWhite();
                    stylePrimaryStyles2 = stylePrimary.getPrimary();
                    stylePrimaryStyles5 = stylePrimary.getBlack();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.btnCheckout, stylePrimaryStyles2);
            // The entry view receives the whole Style, including null, rather than a single color
            // string.
            this.etAddTransitValueEntry.setStyle(style);
            com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.mtToolbar, stylePrimaryStyles3);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.mtToolbar, stylePrimaryStyles5);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvAddTransitValueLabel, stylePrimaryStyles3);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvCheckoutPriceTotal, stylePrimaryStyles3);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvConfirm, stylePrimaryStyles3);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvTransitCardName, stylePrimaryStyles3);
            com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.vgPaymentSelectionCheckout, stylePrimaryStyles3);
        }
        // Fonts and the label phrase use only resources, so they run on a full invalidation. After
        // construction the flags are 0x2 and this block runs; a later setStyle leaves 0x1, and 0x1
        // & 0x2 = 0 skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            com.cynenix.rider.binding.CustomDataBindersKt.setFont(this.mtToolbar, this.mtToolbar.getResources().getString(R.string.cynenix_regular));
            com.cynenix.rider.binding.CustomDataBindersKt.setPhrase(this.tvAddTransitValueLabel, R.string.ra_load_value_view_add_to_transit_account_button_label);
            com.cynenix.rider.binding.CustomDataBindersKt.setFont(this.tvTransitCardName, this.tvTransitCardName.getResources().getString(R.string.cynenix_bold));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
