/*
 * Fills in the payment list binding: it maps eight views and clears the tags of the three it uses.
 * Its only output is two fixed phrases, the automatic-mode title and the default payment method
 * title, written through setPhrase. setStyle stores the style for getStyle without setting a dirty
 * bit or scheduling a pass, and executeBindings never reads the style. invalidateAll sets bit 0x2,
 * which is the only bit executeBindings tests.
 */
package com.cynenix.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynenix.configuration.model.Style;
import com.cynenix.rider.R;

public class FragmentPaymentListBindingImpl extends FragmentPaymentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five views found by id fill slots 3 to 7; slots 0 to 2 hold the ScrollView root, the
        // title text and the automatic-mode text.
        sViewsWithIds.put(R.id.defaultPaymentContainer, 3);
        sViewsWithIds.put(R.id.v_separator, 4);
        sViewsWithIds.put(R.id.paymentMethodSubTitle, 5);
        sViewsWithIds.put(R.id.list_payment_methods, 6);
        sViewsWithIds.put(R.id.paymentMethodFooter, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentPaymentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 8 matches the highest index used below, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.cynenix.rider.payment.ui.PaymentMethodList) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            );
        this.automaticMode.setTag(null);
        // This title text has no public field; it is kept here only so executeBindings can set its
        // phrase.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.vgPaymentListContainer.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first pass writes both phrases.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is ever assigned, so executeBindings' single test passes after each
                // call.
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
        // Id 4 goes to setStyle; every other id returns false.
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
        // Only the field is written; hasPendingBindings stays false if it was false before, and no
        // pass is scheduled.
        this.mStyle = Style;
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
        // After invalidateAll the flags are 0x2 and both phrases are written; nothing else sets
        // this bit, so once cleared the phrases are not written again until invalidateAll runs.
        if ((dirtyFlags & 0x2L) != 0) {

            // setPhrase receives a string resource id rather than an already loaded string.
            com.cynenix.rider.binding.CustomDataBindersKt.setPhrase(this.automaticMode, R.string.ra_default_payment_method_automatic_mode_title);
            com.cynenix.rider.binding.CustomDataBindersKt.setPhrase(this.mboundView1, R.string.ra_default_payment_method_title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
