/*
 * Applies a Style's colors to the retrieve tickets screen. The toolbar gets a white background and
 * black text, and the two ticket TextViews get white text. The constructor maps seven slots,
 * passes the typed views up, clears the tags on the views it holds and marks everything dirty
 * through invalidateAll. setStyle adds bit 0x1, and executeBindings takes and zeroes the flags
 * under the instance lock. If bit 0x1 or 0x2 was set, it reads white and black once and calls the
 * four setters.
 */
package com.cynenix.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynenix.rider.R;

public class ActivityRetrieveTicketsBindingImpl extends ActivityRetrieveTicketsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The banner, the RecyclerView and the button container take slots 4 to 6. Slots 0 to 3
        // are located by their tags, which is why the array size below is 7.
        sViewsWithIds.put(R.id.b_message_banner, 4);
        sViewsWithIds.put(R.id.vg_retrieve_tickets, 5);
        sViewsWithIds.put(R.id.vg_retrieve_tickets_button, 6);
    }

    public ActivityRetrieveTicketsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRetrieveTicketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root RelativeLayout, becomes vgMainContainer. Slots 1 to 3 are the toolbar
        // and the two TextViews that receive colors later.
        super(bindingComponent, root, 0
            , (com.cynenix.ui.Banner) bindings[4]
            , (com.cynenix.ui.CustomToolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.mtToolbar.setTag(null);
        this.tvRetrievableTicketsCount.setTag(null);
        this.tvRetrieveTickets.setTag(null);
        // The root's marker tag is cleared even though it gets no color here, so no stale tag
        // remains on it.
        this.vgMainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x2 is enough to make the next pass reread both colors, whatever
                // the style bit held.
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
        // Id 4 matches the id that setStyle notifies. Other ids return false and leave the binding
        // untouched.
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
        // The pass reads mStyle when it runs, so if setStyle is called several times before then,
        // the latest style is the one applied.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because 0 is passed to the superclass, so no field
        // change ever triggers a rebind here.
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
        // Both strings stay null when the style or its colors object is null, and the setters are
        // then called with null.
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
        // White is used both as the toolbar background and as the text color of the two TextViews,
        // while black is used only for the toolbar text.
        if ((dirtyFlags & 0x3L) != 0) {
            com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.mtToolbar, styleColorsWhite);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.mtToolbar, styleColorsBlack);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvRetrievableTicketsCount, styleColorsWhite);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvRetrieveTickets, styleColorsWhite);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
