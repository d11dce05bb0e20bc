/*
 * Binds a Style onto the logged-out my-tickets screen, coloring its buy button, toolbar and label
 * from the style's colors. The layout has six views: two of them, the no-tickets image and the
 * title, are found through sViewsWithIds, and the other four come from the layout itself. setStyle
 * sets dirty bit 0x1 and requests a rebind, invalidateAll sets bit 0x2, and executeBindings reads
 * and clears the bits under the lock. Both bits pass through the single 0x3 mask, so either one
 * triggers the same recoloring: white on the button, black on the toolbar and mid gray on the
 * label.
 */
package com.cynenix.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynenix.configuration.model.Style;
import com.cynenix.rider.R;

public class FragmentMyTicketsLoggedOutBindingImpl extends FragmentMyTicketsLoggedOutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the image and title ids to slots 4 and 5; neither view receives bound values, so
        // neither has its tag cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_my_tickets_no_tickets, 4);
        sViewsWithIds.put(R.id.tv_my_tickets_title, 5);
    }

    public FragmentMyTicketsLoggedOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, matching the casts below: 0 the root container, 1 the toolbar, 2 the label, 3
        // the buy button, 4 the image and 5 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMyTicketsLoggedOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.cynenix.ui.CustomToolbar) bindings[1]
            , (com.cynenix.ui.ClickableTextLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.btnMyTicketsBuy.setTag(null);
        this.mtToolbar.setTag(null);
        this.tvMyTicketsLabel.setTag(null);
        this.vgLoggedOutTicketsViewContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, yet the recoloring still runs, because its test uses the
                // 0x3 mask.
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
        // Style, id 4, is the only variable; any other id returns false.
        boolean variableSet = true;
        // 4 is the binding id of the style variable
        if (4 == variableId) {
            setStyle((Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStyle(@Nullable Style Style) {
        this.mStyle = Style;
        synchronized(this) {
            // Marks the style bit before notifying listeners and scheduling the pass, so the
            // scheduled pass sees it.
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
            // Taking the flags and resetting them under the lock keeps bits set by a concurrent
            // setStyle for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.cynenix.configuration.model.Style style = mStyle;
        java.lang.String styleColorsBlack = null;
        java.lang.String styleColorsMidGray = null;
        java.lang.String styleColorsWhite = null;
        com.cynenix.configuration.model.Colors styleColors = null;

        // Either bit starts the reads: after setStyle the flags are 0x1 and 0x1 & 0x3 = 1, and
        // after invalidateAll they are 0x2 and 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {



                if (style != null) {
                    // read style.colors
                    styleColors = style.getColors();
                }
                // With a null style or null colors, all three color strings stay null, and null is
                // what each setTextColor call receives.
                if (styleColors != null) {
                    // read style.colors.midGray
                    styleColorsMidGray = styleColors.getMidGray();
                    // read style.colors.white
                    styleColorsWhite = styleColors.getWhite();
                    // read style.colors.black
                    styleColorsBlack = styleColors.getBlack();
                }
        }
        // This uses the same mask as the read block, so the colors applied are always the ones
        // read earlier in this same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.btnMyTicketsBuy, styleColorsWhite);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.mtToolbar, styleColorsBlack);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvMyTicketsLabel, styleColorsMidGray);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
