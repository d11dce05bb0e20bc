/*
 * Concrete binding for the auto-renew layout. It maps thirteen view slots, passes eleven to the
 * parent constructor, and keeps the root and a full-color separator binding for itself. setStyle
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits under the lock, then splits its work. Colors from style.colors primary, white and black
 * are applied on either bit. The toolbar and label phrases and the toolbar font are applied only
 * when the full-rebind bit is set, so a lone style change leaves the text alone.
 */
package com.cynenix.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynenix.rider.R;
import com.cynenix.ui.databinding.CustomViewFullColorSeparatorBinding;
import com.cynenix.ui.databinding.CustomViewGradientSeparatorBinding;

public class ActivityAutoRenewBindingImpl extends ActivityAutoRenewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four views are located by id into the fixed slots 8, 10, 11 and 12 of the array from
        // mapBindings. The constructor reads those same indices, so a slot changed here must
        // change there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vAutoLoadSeparator, 8);
        sViewsWithIds.put(R.id.tvAutoRenewInfo, 10);
        sViewsWithIds.put(R.id.llTransitLabelContainer, 11);
        sViewsWithIds.put(R.id.b_message_banner, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final CustomViewFullColorSeparatorBinding mboundView09;
    // 0x1: style changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public ActivityAutoRenewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size; the private constructor reads indices 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAutoRenewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-argument order: 12 banner, 5 checkout button, 2 info container, 11 label
        // container, 1 toolbar, 10 info text, 7 confirm text, 6 enable label, 8 gradient
        // separator, 3 payment separator, 4 payment cell. The separator slot is wrapped in its own
        // binding only when it is non-null.
        super(bindingComponent, root, 0
        , (com.cynenix.ui.Banner) bindings[12]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
        , (com.cynenix.ui.CustomToolbar) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , bindings[8] != null ? CustomViewGradientSeparatorBinding.bind((android.view.View) bindings[8]) : null
        , (android.widget.FrameLayout) bindings[3]
        , (com.cynenix.rider.payment.ui.PaymentSelectionCell) bindings[4]);
        this.btnCheckout.setTag(null);
        this.llAutoRenewInfoContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 9 is kept only here, as a full-color separator binding. It is null when mapBindings
        // left that slot empty, and executeBindings never touches it.
        this.mboundView09 = bindings[9] != null ? CustomViewFullColorSeparatorBinding.bind((android.view.View) bindings[9]) : null;
        this.mtToolbar.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvEnableAutoRenewLabel.setTag(null);
        this.vPaymentSeparator.setTag(null);
        this.vgPaymentSelectionCheckout.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass applies both the colors and the fixed texts
        // and font.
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
        // Only variable id 4 is accepted and passed to setStyle; any other id returns false.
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
        // The snapshot and the reset happen together under the lock, so a concurrent setStyle
        // either joins this pass or sets a bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String styleColorsPrimary = null;
        java.lang.String styleColorsWhite = null;
        com.cynenix.configuration.model.Style style = mStyle;
        java.lang.String styleColorsBlack = null;
        com.cynenix.configuration.model.Colors styleColors = null;

        // Either bit (mask 0x3) triggers reading the three colors. A null style or null colors
        // leaves all three null, and those nulls reach the setters below.
        if ((dirtyFlags & 0x3L) != 0) {



            if (style != null) {
                // read style.colors
                styleColors = style.getColors();
            }


            if (styleColors != null) {
                // read style.colors.primary
                styleColorsPrimary = styleColors.getPrimary();
                // read style.colors.white
                styleColorsWhite = styleColors.getWhite();
                // read style.colors.black
                styleColorsBlack = styleColors.getBlack();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.btnCheckout, styleColorsPrimary);
            com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.mtToolbar, styleColorsWhite);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.mtToolbar, styleColorsBlack);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvConfirm, styleColorsWhite);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvEnableAutoRenewLabel, styleColorsWhite);
            com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.vgPaymentSelectionCheckout, styleColorsWhite);
        }
        // Only the full-rebind bit reaches this block: flags of 0x1 from a lone setStyle skip it,
        // while 0x2 or 0x3 run it. The phrases and font come from fixed resources, not from the
        // style, so they are set once per full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            com.cynenix.rider.binding.CustomDataBindersKt.setPhrase(this.mtToolbar, R.string.ra_confirm_enable_auto_renew_title_label);
            com.cynenix.rider.binding.CustomDataBindersKt.setFont(this.mtToolbar, this.mtToolbar.getResources().getString(R.string.cynenix_regular));
            com.cynenix.rider.binding.CustomDataBindersKt.setPhrase(this.tvConfirm, R.string.ra_checkout_button_confirm);
            com.cynenix.rider.binding.CustomDataBindersKt.setPhrase(this.tvEnableAutoRenewLabel, R.string.ra_load_value_view_add_to_transit_account_button_label);
        }
    }
}
