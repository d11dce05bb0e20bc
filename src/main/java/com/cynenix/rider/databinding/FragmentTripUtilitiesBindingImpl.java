/*
 * Colours the toolbar text and the subtitle text, and sets the root background, from the bound
 * Style for the trip utilities layout. setStyle and invalidateAll only mark bits in mDirtyFlags
 * and request a rebind. executeBindings reads and clears those bits under the instance lock, takes
 * three colour strings from style.colors, and passes them to the shared binder helpers. The
 * invalidate bit has no work of its own here and only forces the colour pass.
 */
package com.cynenix.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynenix.rider.R;

public class FragmentTripUtilitiesBindingImpl extends FragmentTripUtilitiesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 6 are found by id (scroll container, image, title, links list). Slots 0 to 2
        // (root, toolbar, subtitle) carry binding tags, matching the casts in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vg_trip_utilities_scrollable, 3);
        sViewsWithIds.put(R.id.iv_trip_utilities_image, 4);
        sViewsWithIds.put(R.id.tv_trip_utilities_title, 5);
        sViewsWithIds.put(R.id.rv_trip_utilities_links, 6);
    }

    public FragmentTripUtilitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTripUtilitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.cynenix.ui.CustomToolbar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the tags after mapBindings has used them to find the bound views.
        this.mtToolbar.setTag(null);
        this.tvTripUtilitiesSubtitle.setTag(null);
        this.vgTripUtilities.setTag(null);
        setRootTag(root);
        // Leaves exactly bit 0x2 set, so the first rebind runs the colour pass even before any
        // style is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 4 selects the style; any other id returns false and changes nothing.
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

    /**
     * No local fields are observed, so no field change ever triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the same lock, a setStyle that arrives during
            // the pass sets a fresh bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.String stylemidGray = null;
        java.lang.String stylewhite2 = null;
        java.lang.String styleblack = null;
        com.cynenix.configuration.model.Colors stylecolors = null;
        com.cynenix.configuration.model.Style style = mStyle;

        // With no style or no colors object, all three strings stay null and are still passed to
        // the setters below. For example, invalidateAll before setStyle leaves dirty at 0x2, and
        // 0x2 & 0x3 is non-zero, so null colours are applied.
        if ((dirtyFlags & 0x3L) != 0) {



                if (style != null) {
                    // read style.colors
                    stylecolors = style.getColors();
                }


                if (stylecolors != null) {
                    // read style.colors.midGray
                    stylemidGray = stylecolors.getMidGray();
                    // read style.colors.white2
                    stylewhite2 = stylecolors.getWhite2();
                    // read style.colors.black
                    styleblack = stylecolors.getBlack();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.mtToolbar, styleblack);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvTripUtilitiesSubtitle, stylemidGray);
            com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.vgTripUtilities, stylewhite2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
