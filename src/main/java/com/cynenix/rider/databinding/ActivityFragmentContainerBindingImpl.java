/*
 * Binds the fragment-container layout to a Style. The constructor finds the root layout, toolbar,
 * frame container and message banner, then asks for a full binding pass. setStyle or setVariable
 * stores a new style and sets a dirty bit. The later pass in executeBindings reads the white and
 * black colors from the style and hands them to the shared binder functions. mDirtyFlags is the
 * state every method shares, and it is only changed while holding the object's lock.
 */
package com.cynenix.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynenix.rider.R;

public class ActivityFragmentContainerBindingImpl extends ActivityFragmentContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the binding array: the container and banner are found by id
        // and land in slots 2 and 3, while slots 0 and 1 (root and toolbar) are filled by
        // mapBindings from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_container, 2);
        sViewsWithIds.put(R.id.b_message_banner, 3);
    }

    public ActivityFragmentContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the array mapBindings fills, one slot per bound view; the private
        // constructor casts each slot into the base-class field of the matching type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFragmentContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cynenix.ui.Banner) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (com.cynenix.ui.CustomToolbar) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // mapBindings located these views through their binding tags; clearing the tags returns
        // them to null once the views are held in fields.
        this.mtToolbar.setTag(null);
        this.vgActivityFragmentContainer.setTag(null);
        setRootTag(root);
        // Queues a first pass, so colors are applied even before any style is set (they are null
        // until then).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; assigning rather than OR-ing replaces the
                // all-ones starting value, and executeBindings treats it like a style change
                // because its mask 0x3 covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, style or full, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is handled, routed to setStyle; any other id returns false so the
        // caller knows this binding did not take it.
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
            // Bit 0x1 records a style change; OR keeps a pending 0x2 from an earlier
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that the style property changed, and requestRebind then
        // schedules the pass that reads it.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed to super is 0), so a
        // field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the same lock that setStyle and invalidateAll use,
        // so a bit set after the snapshot stays for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cynenix.configuration.model.Style style = mStyle;
        java.lang.String styleColorsWhite = null;
        java.lang.String styleColorsBlack = null;

        // Example: after only setStyle, dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1, so the colors are
        // read; a null style or null colors leaves both strings null, and null is what the binders
        // receive.
        if ((dirtyFlags & 0x3L) != 0) {
                if (style != null) {
                    // read style.colors
                    com.cynenix.configuration.model.Colors styleColors = style.getColors();


                    if (styleColors != null) {
                        // read style.colors.white
                        styleColorsWhite = styleColors.getWhite();
                        // read style.colors.black
                        styleColorsBlack = styleColors.getBlack();
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // White goes to the toolbar and container backgrounds, and black to the toolbar text.
            com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.mtToolbar, styleColorsWhite);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.mtToolbar, styleColorsBlack);
            com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.vgActivityFragmentContainer, styleColorsWhite);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
