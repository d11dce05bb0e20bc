/*
 * Binds the Style's colors onto the next-time-arrival screen: white becomes the background of the
 * toolbar and of the root layout, and black becomes the toolbar text color. The constructor maps
 * fifteen views into a slot array and passes them to the superclass, which keeps them as public
 * fields. setStyle and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears the bits under the object lock and sends the colors
 * through CustomDataBindersKt. No mapped view other than the toolbar and the root layout receives
 * a bound value.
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

public class ActivityNextTimeArrivalBindingImpl extends ActivityNextTimeArrivalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view ID to its slot in the bindings array: slots 2 to 14 come from
        // here, slot 0 is the root and slot 1 is the toolbar.
        sViewsWithIds.put(R.id.b_message_banner, 2);
        sViewsWithIds.put(R.id.input_layout, 3);
        sViewsWithIds.put(R.id.search_input_layout, 4);
        sViewsWithIds.put(R.id.search_mag_icon, 5);
        sViewsWithIds.put(R.id.tv_stop_id_field, 6);
        sViewsWithIds.put(R.id.no_favorites_view, 7);
        sViewsWithIds.put(R.id.nta_swipe_refresh, 8);
        sViewsWithIds.put(R.id.nta_favored_route_list, 9);
        sViewsWithIds.put(R.id.bottom_sheet_container, 10);
        sViewsWithIds.put(R.id.ntaBottomSheetCoordinator, 11);
        sViewsWithIds.put(R.id.nextTimeArrivalsBottomSheet, 12);
        sViewsWithIds.put(R.id.lastUpdated, 13);
        sViewsWithIds.put(R.id.get_arrival_times_btn_screen_action, 14);
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityNextTimeArrivalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size, one more than the highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityNextTimeArrivalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order. For
        // example, the bottom sheet container is slot 10 and the action button is slot 14, and
        // ntaActivityLayout receives slot 0, the root.
        super(bindingComponent, root, 0
            , (com.cynenix.ui.Banner) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (com.cynenix.ui.CustomToolbar) bindings[1]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.cynenix.ui.HorizontalTextInputLayout) bindings[6]
            );
        // The toolbar and the root are not located through sViewsWithIds, and their tags are
        // cleared after mapping.
        this.mtToolbar.setTag(null);
        this.ntaActivityLayout.setTag(null);
        setRootTag(root);
        // This ensures the first rebind applies the colors even if setStyle is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes the 0x3 mask, and assigning it instead of ORing drops no needed
                // work.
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
        // Only variable ID 4 is routed to setStyle; any other ID yields false.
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
            // Bit 0x1 marks the colors for reapplication; a null Style is accepted and leads to
            // null colors.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to watch because the local field count given to the
        // superclass is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared atomically under the lock, so a setStyle arriving
            // during this pass triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cynenix.configuration.model.Style style = mStyle;
        java.lang.String styleColorsWhite = null;
        com.cynenix.configuration.model.Colors styleColors = null;
        java.lang.String styleColorsBlack = null;

        // Example: with dirtyFlags 0x1, 0x1 & 0x3 is nonzero and the colors are read; if the Style
        // is null, both strings stay null and are still passed to the binders.
        if ((dirtyFlags & 0x3L) != 0) {
            if (style != null) {
                // read style.colors
                styleColors = style.getColors();
            }


            if (styleColors != null) {
                // read style.colors.white
                styleColorsWhite = styleColors.getWhite();
                // read style.colors.black
                styleColorsBlack = styleColors.getBlack();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.mtToolbar, styleColorsWhite);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.mtToolbar, styleColorsBlack);
            // The root layout shares the toolbar's white background, so the two change together
            // whenever the Style changes.
            com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.ntaActivityLayout, styleColorsWhite);
        }
    }
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
