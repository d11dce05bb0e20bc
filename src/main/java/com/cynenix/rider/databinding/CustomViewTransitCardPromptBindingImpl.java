/*
 * Concrete prompt binding that fills a 7-slot array with mapBindings: slots 5–6 are the two public
 * containers found by ID, and slots 0–4 are private views found by binding tag, whose tags are
 * then cleared. The constructor's invalidateAll sets bit 0x2 and requests a rebind, and
 * executeBindings then sets the localized phrases on four text views. setStyle only stores the
 * style: it sets no flag and requests no rebind, so the style has no effect on what
 * executeBindings applies.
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

public class CustomViewTransitCardPromptBindingImpl extends CustomViewTransitCardPromptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.FrameLayout containerLayout;
    @NonNull
    private final android.widget.TextView emptyTitleView;
    @NonNull
    private final android.widget.TextView addButtonView;
    @NonNull
    private final android.widget.TextView emptyTitleView2;
    @NonNull
    private final android.widget.TextView noPassesView;
    /**
     * Starts as -1 with all bits set; invalidateAll in the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;


    static {
        sIncludes = null;
        // Only the two containers are found by ID; slots 0–4 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llAddValueContainer, 5);
        sViewsWithIds.put(R.id.llBuyTicketsContainer, 6);
    }

    public CustomViewTransitCardPromptBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 7 is the array length, one slot for each index 0–6 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CustomViewTransitCardPromptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.containerLayout = (android.widget.FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.emptyTitleView = (android.widget.TextView) bindings[1];
        this.emptyTitleView.setTag(null);
        this.addButtonView = (android.widget.TextView) bindings[2];
        this.addButtonView.setTag(null);
        this.emptyTitleView2 = (android.widget.TextView) bindings[3];
        this.emptyTitleView2.setTag(null);
        this.noPassesView = (android.widget.TextView) bindings[4];
        this.noPassesView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which is the only point where the phrases below are applied
        // unless invalidateAll is called again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings checks.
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
        // 4 is the ID of the style variable; any other ID is rejected and false is returned.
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
        // The value is readable through getStyle but no rebind follows.
        this.mStyle = Style;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a later invalidateAll sets a new
            // flag rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

            // This view and emptyTitleView2 both show the signed-in empty title.
            com.cynenix.rider.binding.CustomDataBindersKt.setPhrase(this.emptyTitleView, com.cynenix.rider.R.string.ra_ticket_signed_in_empty_title);
            com.cynenix.rider.binding.CustomDataBindersKt.setPhrase(this.addButtonView, com.cynenix.rider.R.string.ra_load_value_view_add_to_transit_account_button_label);
            com.cynenix.rider.binding.CustomDataBindersKt.setPhrase(this.emptyTitleView2, com.cynenix.rider.R.string.ra_ticket_signed_in_empty_title);
            com.cynenix.rider.binding.CustomDataBindersKt.setPhrase(this.noPassesView, com.cynenix.rider.R.string.ra_empty_pass_list_view_no_passes_label);
        }
    }
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
