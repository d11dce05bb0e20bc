/*
 * Runs the standard binding lifecycle for a stop cell that has no variables and no expressions.
 * The constructor maps five views and passes four of them to the base: the recycler view, the
 * metadata container and the two BasicLayout texts. invalidateAll sets a single bit and requests a
 * rebind, and executeBindings only clears that bit, so each pass leaves the views as they are.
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
 * Binds nothing: the stop cell's views are filled by NextTimeArrivalFavoriteParentAdapter. Slot 0
 * is the root.
 */
public class CustomViewNextTimeArrivalStopCellBindingImpl extends CustomViewNextTimeArrivalStopCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so mapBindings has nothing to build beyond the plain views. All
        // four child views are found by id, in slots 1 to 4.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stop_metadata, 1);
        sViewsWithIds.put(R.id.stop_metadata_left_text, 2);
        sViewsWithIds.put(R.id.stop_metadata_right_text, 3);
        sViewsWithIds.put(R.id.child_recycler_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CustomViewNextTimeArrivalStopCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 counts the root plus the four id-matched views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CustomViewNextTimeArrivalStopCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order is not the slot order. The recycler view comes from slot 4 but is the
        // base's first view argument.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.cynenix.ui.configurableRow.BasicLayout) bindings[2]
            , (com.cynenix.ui.configurableRow.BasicLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's tag on the root before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable has a flag of its own.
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
        // Returns true for any id, but no value is stored or applied.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed to super is 0, so no observable field is registered and nothing
        // reaches this method to trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole pass. It ends the true answer from
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
