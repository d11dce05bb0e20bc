/*
 * Styles the main screen's tab layout from the current Style: the primary color for the selected
 * tab, the mid-gray color for unselected tabs, and white for its background. setStyle and
 * invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the bits under the object lock and pushes the three colors through CustomDataBindersKt.
 * The banner, content container and fragment container are found by ID and exposed by the
 * superclass with no bound values. The root FrameLayout is kept only so that its tag can be
 * cleared.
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

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The constructor hands slots 4, 2 and 3 to the superclass as the banner, the container
        // and the fragment container, in that argument order.
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.fragment_container, 3);
        sViewsWithIds.put(R.id.b_message_banner, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 holds the root, slot 1 the tab layout, and slots 2 to 4 the views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cynenix.ui.Banner) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (com.cynenix.rider.navigation.ui.CynenixTabLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and the tab layout are not located through sViewsWithIds, and their tags are
        // cleared once mapped.
        this.slidingTabs.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 mask, so the first rebind applies all three tab
                // colors.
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
        // Variable ID 4 is the only one accepted; for any other ID the method returns false.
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
        this.mStyle = Style;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings reread the colors; a null Style is accepted.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observable fields to watch, so this always
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen in one locked step, so a concurrent setStyle is
            // picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cynenix.configuration.model.Style style = mStyle;
        java.lang.String styleColorsPrimary = null;
        com.cynenix.configuration.model.Colors styleColors = null;
        java.lang.String styleColorsMidGray = null;
        java.lang.String styleColorsWhite = null;

        // A null Style or null colors leaves all three strings null; the block below still runs
        // under the same mask and passes those nulls on.
        if ((dirtyFlags & 0x3L) != 0) {
            if (style != null) {
                // read style.colors
                styleColors = style.getColors();
            }


            if (styleColors != null) {
                // read style.colors.primary
                styleColorsPrimary = styleColors.getPrimary();
                // read style.colors.mid_gray
                styleColorsMidGray = styleColors.getMidGray();
                // read style.colors.white
                styleColorsWhite = styleColors.getWhite();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: invalidateAll leaves dirtyFlags at 0x2, and 0x2 & 0x3 = 0x2, so the
            // selected, unselected and background colors are all applied.
            com.cynenix.rider.binding.CustomDataBindersKt.setSelectedColor(this.slidingTabs, styleColorsPrimary);
            com.cynenix.rider.binding.CustomDataBindersKt.setUnselectedColor(this.slidingTabs, styleColorsMidGray);
            com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.slidingTabs, styleColorsWhite);
        }
    }
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
