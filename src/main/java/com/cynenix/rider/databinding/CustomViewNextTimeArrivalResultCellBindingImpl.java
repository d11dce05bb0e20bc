/*
 * Finds the arrival result cell's views during construction and keeps the ViewDataBinding
 * dirty-flag state. mapBindings fills a three-slot array: slot 0 is the CardView root, and slots 1
 * and 2 are the ids registered in the static map. These views are passed to the base constructor,
 * the root is tagged, and every binding is marked dirty. executeBindings then just clears the
 * flag, since no view properties are set here.
 */
package com.cynenix.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynenix.rider.R;
import com.cynenix.ui.configurableRow.BasicLayout;
import com.cynenix.ui.configurableRow.ConfigurableCellRow;

public class CustomViewNextTimeArrivalResultCellBindingImpl extends CustomViewNextTimeArrivalResultCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // line_indicator takes slot 1 and line_data_cell takes slot 2; the constructor below
        // depends on these exact numbers.
        sViewsWithIds.put(R.id.line_indicator, 1);
        sViewsWithIds.put(R.id.line_data_cell, 2);
    }

    public CustomViewNextTimeArrivalResultCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 3 covers the root plus the two mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomViewNextTimeArrivalResultCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor expects border, data cell, then indicator, so slot 2 comes before
        // slot 1 here.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ConfigurableCellRow) bindings[2]
            , (BasicLayout) bindings[1]
            );
        // border is the root, so this clears the root's tag before setRootTag links the binding to
        // it.
        this.border.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 is the only dirty bit this binding uses, so it stands for everything
                // needing a rebind.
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
        // Any variable id is accepted and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs before the constructor body, and invalidateAll then overwrites it with
     * 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
