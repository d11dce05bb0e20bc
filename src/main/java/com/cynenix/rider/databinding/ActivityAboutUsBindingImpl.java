/*
 * Binds the about-us layout to a Style. The constructor maps the inflated view tree into a slot
 * array, keeps the root RelativeLayout and the toolbar, and schedules a first full binding.
 * setStyle or setVariable stores the Style, sets a dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits under the object lock and applies the style's
 * white and black colors to the root background and the toolbar. mDirtyFlags is the shared state:
 * bit 0x1 means the style changed and 0x2 means a full invalidation.
 */
package com.cynenix.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynenix.rider.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to slots 2 and 3; slots 0 and 1 are the root and toolbar, whose
        // tags the constructor clears, which gives the array size of 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vg_about_details, 2);
        sViewsWithIds.put(R.id.attributions_button, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.cynenix.ui.CustomToolbar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mtToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. In the constructor it replaces the all-ones
                // initial value, and the 0x2 bit alone already passes the 0x3 check in
                // executeBindings.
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
        // Id 4 is the same id that setStyle reports through notifyPropertyChanged; any other id is
        // ignored and false is returned.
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
            // The flags are copied and cleared under the lock, so a setStyle that arrives while
            // bindings run sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cynenix.configuration.model.Style style = mStyle;
        java.lang.String stylePrimaryStyles = null;
        java.lang.String stylePrimaryStyles1 = null;
        com.cynenix.configuration.model.Colors stylePrimary = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (style != null) {
                    stylePrimary = style.getColors();
                }

                // With a null Style or null Colors both strings stay null, and the binders below
                // receive null.
                if (stylePrimary != null) {
                    stylePrimaryStyles = stylePrimary.getWhite();
                    stylePrimaryStyles1 = stylePrimary.getBlack();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.mboundView0, stylePrimaryStyles);
            com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.mtToolbar, stylePrimaryStyles);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.mtToolbar, stylePrimaryStyles1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
