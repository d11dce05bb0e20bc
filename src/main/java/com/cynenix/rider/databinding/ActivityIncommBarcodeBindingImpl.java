/*
 * Binds the barcode payment screen to a Style and drives four child bindings: the cash-barcode
 * view and three how-to step views, all included into the LinearLayout in slot 2. setStyle sets a
 * style bit, invalidateAll sets a full bit and invalidates each child, and a change reported by
 * the cash-barcode child sets a third bit. executeBindings snapshots the bits and pushes the style
 * and colors into the children and views. It fills the step labels and numbers only on a full
 * pass, then runs each child's pending bindings. The lifecycle owner and pending-state queries are
 * forwarded to all four children.
 */
package com.cynenix.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynenix.rider.R;

public class ActivityIncommBarcodeBindingImpl extends ActivityIncommBarcodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 is the size of the binding array; setIncludes records that the view in slot 2
        // contains includes, with the cash barcode in slot 6 and the three step layouts in slots
        // 7, 8 and 9, each inflated from the matching layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"custom_view_cash_barcode", "custom_view_howto_step", "custom_view_howto_step", "custom_view_howto_step"},
            new int[] {6, 7, 8, 9},
            new int[] {R.layout.custom_view_cash_barcode, R.layout.custom_view_howto_step, R.layout.custom_view_howto_step, R.layout.custom_view_howto_step});
        sViewsWithIds = new SparseIntArray();
        // The banner is found by id into slot 10.
        sViewsWithIds.put(R.id.b_message_banner, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.cynenix.ui.databinding.CustomViewGradientSeparatorBinding mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.cynenix.rider.databinding.CustomViewHowtoStepBinding mboundView22;
    @NonNull
    private final com.cynenix.rider.databinding.CustomViewHowtoStepBinding mboundView23;
    @NonNull
    private final com.cynenix.rider.databinding.CustomViewHowtoStepBinding mboundView24;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityIncommBarcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityIncommBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing the cash-barcode child, which is
        // why onFieldChange has a case 0.
        super(bindingComponent, root, 1
            , (com.cynenix.ui.Banner) bindings[10]
            , (com.cynenix.rider.databinding.CustomViewCashBarcodeBinding) bindings[6]
            , (com.cynenix.ui.CustomToolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Registers this binding as the child's container, so rebinds requested by the child go
        // through this binding.
        setContainedBinding(this.cvCashBarcode);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Slot 5 holds the root of a separator layout, bound with that layout's own bind(); if
        // mapBindings left slot 5 empty, the field stays null, which is why it is @Nullable.
        this.mboundView21 = bindings[5] != null ? com.cynenix.ui.databinding.CustomViewGradientSeparatorBinding.bind((View) bindings[5]) : null;
        // Each step child comes from its include slot and is registered as a contained binding
        // like the cash-barcode child.
        this.mboundView22 = (com.cynenix.rider.databinding.CustomViewHowtoStepBinding) bindings[7];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.cynenix.rider.databinding.CustomViewHowtoStepBinding) bindings[8];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (com.cynenix.rider.databinding.CustomViewHowtoStepBinding) bindings[9];
        setContainedBinding(this.mboundView24);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mtToolbar.setTag(null);
        this.tvIncommLocateRetailerTitle.setTag(null);
        setRootTag(root);
        // The first full pass also fills the step labels and numbers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full bit; the children are invalidated too, so their own full passes
                // run alongside this one.
                mDirtyFlags = 0x4L;
        }
        cvCashBarcode.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first, then each child; a pending child counts as pending for the
        // whole screen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cvCashBarcode.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted, and it routes to setStyle.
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
            // Here 0x2 is the style bit, because 0x1 belongs to the cash-barcode child.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child binding gets the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.cvCashBarcode.setLifecycleOwner(lifecycleOwner);
        this.mboundView22.setLifecycleOwner(lifecycleOwner);
        this.mboundView23.setLifecycleOwner(lifecycleOwner);
        this.mboundView24.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the cash-barcode slot; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCvCashBarcode((com.cynenix.rider.databinding.CustomViewCashBarcodeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCvCashBarcode(com.cynenix.rider.databinding.CustomViewCashBarcodeBinding CvCashBarcode, int fieldId) {
        // Only fieldId 0 from the child sets 0x1, and returning true reports the change as
        // handled. Trace: 0x1 & 0x6 = 0 and 0x1 & 0x4 = 0, so the resulting pass skips both blocks
        // and only reaches the executeBindingsOn calls.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset run under the lock shared with the setters, so a bit set
        // meanwhile survives to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cynenix.configuration.model.Style style = mStyle;
        java.lang.String incommCodeStyleColorsMidGray = null;
        java.lang.String styleColorsWhite = null;
        java.lang.String styleColorsBlack = null;

        // Example: after only setStyle, dirtyFlags is 0x2, so 0x2 & 0x6 = 0x2 applies the colors,
        // while 0x2 & 0x4 = 0 leaves the labels alone; a null style or null colors passes all
        // three strings on as null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (style != null) {
                    // read style.colors
                    com.cynenix.configuration.model.Colors styleColors = style.getColors();


                    if (styleColors != null) {
                        // read style.colors.midGray
                        incommCodeStyleColorsMidGray = styleColors.getMidGray();
                        // read style.colors.white
                        styleColorsWhite = styleColors.getWhite();
                        // read style.colors.black
                        styleColorsBlack = styleColors.getBlack();
                    }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The children receive the whole style rather than extracted colors; each child's own
            // pass reads from it what it needs.
            this.cvCashBarcode.setStyle(style);
            com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.mboundView0, styleColorsWhite);
            this.mboundView22.setStyle(style);
            this.mboundView23.setStyle(style);
            this.mboundView24.setStyle(style);
            // Mid gray goes to the text view in slot 4; white paints the root and toolbar
            // backgrounds, and black colors the toolbar and title text.
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.mboundView4, incommCodeStyleColorsMidGray);
            com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.mtToolbar, styleColorsWhite);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.mtToolbar, styleColorsBlack);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvIncommLocateRetailerTitle, styleColorsBlack);
        }
        // Labels and numbers do not depend on the style, so they are set only on a full pass; the
        // strings come from the root view's Resources.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView22.setStepLabel(getRoot().getResources().getString(R.string.ra_payment_cash_barcode_how_to_step1_label));
            this.mboundView22.setStepNumber("1");
            this.mboundView23.setStepLabel(getRoot().getResources().getString(R.string.ra_payment_cash_barcode_how_to_step2_label));
            this.mboundView23.setStepNumber("2");
            this.mboundView24.setStepLabel(getRoot().getResources().getString(R.string.ra_payment_cash_barcode_how_to_step3_label));
            this.mboundView24.setStepNumber("3");
        }
        // Runs after the child variables are set, so each child applies the style and labels given
        // above in this same pass.
        executeBindingsOn(cvCashBarcode);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cvCashBarcode
        flag 1 (0x2L): style
        flag 2 (0x4L): null
    flag mapping end*/
}
