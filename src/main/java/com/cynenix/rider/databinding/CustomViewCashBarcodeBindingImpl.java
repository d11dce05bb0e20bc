/*
 * Applies the style colours to the cash barcode card through the data-binding dirty-flag cycle.
 * The constructor maps the layout's eight views into an array, hands six of them to the base,
 * keeps the root and the title text itself, and calls invalidateAll. setStyle and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings later copies and clears those bits
 * under the object's lock and only then touches the views. Bit 0x1 marks a style change, and bit
 * 0x2 marks a full refresh that also sets the title phrase.
 */
package com.cynenix.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynenix.rider.R;

/**
 * Binds the cash barcode card to one Style variable: the card's background and texts take the
 * style colours and the error glyph the error colour. The barcode image and loading view are
 * reached through their ids and filled by the activity.
 */
public class CustomViewCashBarcodeBindingImpl extends CustomViewCashBarcodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 6 and 7, after the root and the five tagged views.
        sViewsWithIds.put(R.id.iv_cash_barcode, 6);
        sViewsWithIds.put(R.id.v_barcode_loading, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public CustomViewCashBarcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills an array of 8 slots. Tagged views go to
        // their binding index, and the two id-only views go to the slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CustomViewCashBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first 0 means no observable fields are watched. The casts follow the slot order, so
        // slot 4 is the error glyph, slot 2 the funds text, slot 3 the barcode number and slot 5
        // the deposit rules.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags the layout used for lookup so each view's tag is free again.
        // setRootTag then stores this binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvBarcodeErrorGlyph.setTag(null);
        this.tvCashAvailableFunds.setTag(null);
        this.tvCashBarcode.setTag(null);
        this.tvCashDepositRules.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value becomes 0x2. The first
        // pass therefore both sets the title and applies the colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. A pending 0x1 bit is not needed afterwards,
                // because 0x2 also passes the colour check.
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
        // Starts as true and becomes false for any other id, telling the caller the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // 4 is the binding id of the style variable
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
        // The field is written before the lock is taken. The bit is set inside the lock so that
        // the copy-and-clear in executeBindings sees it.
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this observable binding that property 4 changed. It then schedules
        // the pass that reads mStyle.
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
            // Because the bits are copied and cleared under the lock, a setStyle that arrives
            // while views are being bound sets its bit again and is applied on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cynenix.configuration.model.Style style = mStyle;
        java.lang.String styleColorsWhite = null;
        java.lang.String styleColorsBlack = null;
        java.lang.String styleColorsMidGray = null;
        java.lang.String styleColorsError = null;

        // The mask 0x3 covers both bits. For example, after only setStyle (0x1) the colours are
        // re-read but the title is left alone, while after construction (0x2) both steps run.
        if ((dirtyFlags & 0x3L) != 0) {
                // If the style or its colours are null, all four colour strings stay null and
                // those nulls go to the binders below.
                if (style != null) {
                    // read style.colors
                    com.cynenix.configuration.model.Colors styleColors = style.getColors();

                    if (styleColors != null) {
                        styleColorsWhite = styleColors.getWhite();
                        styleColorsBlack = styleColors.getBlack();
                        styleColorsMidGray = styleColors.getMidGray();
                        styleColorsError = styleColors.getError();
                    }
                }
        }
        // The title phrase is a constant resource id, so it is set only on full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            com.cynenix.rider.binding.CustomDataBindersKt.setPhrase(this.mboundView1, R.string.ra_payment_cash_available_funds_title);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The background takes white, the title and deposit rules take mid gray, and the funds
            // and barcode number take black.
            com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.mboundView0, styleColorsWhite);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.mboundView1, styleColorsMidGray);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvBarcodeErrorGlyph, styleColorsError);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvCashAvailableFunds, styleColorsBlack);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvCashBarcode, styleColorsBlack);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvCashDepositRules, styleColorsMidGray);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
