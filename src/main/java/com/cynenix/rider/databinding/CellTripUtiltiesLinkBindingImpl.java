/*
 * Connects the row's views to the binding and has nothing to bind afterward. mapBindings fills a
 * three-slot array: slot 0 is the root, and slots 1 and 2 are the id views listed in
 * sViewsWithIds. Because the layout declares no variables, executeBindings only clears the dirty
 * flags. hasPendingBindings is then true only between invalidateAll and the next execution.
 */
package com.cynenix.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynenix.rider.R;

/**
 * Binds nothing: the row's views are filled by TripUtilitiesAdapter. Slot 0 is the root.
 */
public class CellTripUtiltiesLinkBindingImpl extends CellTripUtiltiesLinkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot: the label to 1 and the arrow to 2. This must match the casts
        // in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_trip_utilities_link, 1);
        sViewsWithIds.put(R.id.tv_glyph_arrow, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CellTripUtiltiesLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellTripUtiltiesLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's plain tag. setRootTag then links the root to this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used here, so any non-zero value means a pass is pending.
                mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No values to apply. Clearing the flags makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced with 0x1 by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
