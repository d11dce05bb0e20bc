/*
 * Colors the reduced fare id screen from a Style. The root RelativeLayout and the toolbar take the
 * white color as background, and the toolbar takes the black color as text color. The constructor
 * maps eleven slots, passes the typed views up, clears the marker tags on the views it holds and
 * calls invalidateAll. setStyle stores the style and sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears both bits under the instance lock, reads the colors once
 * and pushes them to all three setters.
 */
package com.cynenix.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynenix.rider.R;

public class ActivityReducedFareIdBindingImpl extends ActivityReducedFareIdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids get slots 3 to 10. Slots 0 to 2 hold the root, the toolbar and the
        // LinearLayout, which are located by their tags rather than through this table, so the
        // array size is 11.
        sViewsWithIds.put(R.id.view_gradient_separator, 3);
        sViewsWithIds.put(R.id.b_message_banner, 4);
        sViewsWithIds.put(R.id.sv_reduced_fare, 5);
        sViewsWithIds.put(R.id.htl_reduced_fare, 6);
        sViewsWithIds.put(R.id.tv_reduced_fare_id_desc, 7);
        sViewsWithIds.put(R.id.tv_reduced_fare_id_subdesc, 8);
        sViewsWithIds.put(R.id.btn_delete_action, 9);
        sViewsWithIds.put(R.id.btn_add_action, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityReducedFareIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityReducedFareIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The separator in slot 3 is wrapped with CustomViewGradientSeparatorBinding.bind, so the
        // superclass gets its binding object; the other slots are cast to the widget types the
        // layout declares.
        super(bindingComponent, root, 0
            , (com.cynenix.ui.Banner) bindings[4]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (com.cynenix.ui.HorizontalTextInputLayout) bindings[6]
            , (com.cynenix.ui.CustomToolbar) bindings[1]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , bindings[3] != null ? com.cynenix.ui.databinding.CustomViewGradientSeparatorBinding.bind((android.view.View) bindings[3]) : null
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags once the views are held removes the markers that mapBindings used to
        // find them.
        this.mboundView0.setTag(null);
        this.mtToolbar.setTag(null);
        this.vgReducedFare.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending style bit is dropped; 0x2 alone still
                // forces every color to be reread on the next pass.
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
        // Only id 4, the style, is accepted; false tells the caller that any other variable does
        // not belong to this layout.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.cynenix.configuration.model.Style style = mStyle;
        // Both colors start null and stay null when the style or its colors object is missing, so
        // the setters below still run and receive null.
        java.lang.String styleColorsWhite = null;
        java.lang.String styleColorsBlack = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // read style.colors
            com.cynenix.configuration.model.Colors styleColors = null;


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
        // Example: with flags 0x3 after invalidateAll plus setStyle, the mask test is non-zero.
        // White goes to two setters and black to one, all from the same read, so background and
        // toolbar text change together.
        if ((dirtyFlags & 0x3L) != 0) {
            com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.mboundView0, styleColorsWhite);
            com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.mtToolbar, styleColorsWhite);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.mtToolbar, styleColorsBlack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
