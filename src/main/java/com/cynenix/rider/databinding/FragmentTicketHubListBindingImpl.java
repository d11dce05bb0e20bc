/*
 * Applies a Style's colours to the ticket hub list screen, setting the toolbar text to black and
 * the list container's background to white2. The constructor maps six views, with the
 * ConstraintLayout root handed to the base as vgTicketHubListContainer. It then clears the tags on
 * the bound views and forces a first pass. setStyle sets dirty bit 0x1 and requests a rebind, and
 * executeBindings consumes the flags under the lock and recomputes both colours whenever either
 * bit is set.
 */
package com.cynenix.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynenix.rider.R;

public class FragmentTicketHubListBindingImpl extends FragmentTicketHubListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 are views known only by id: the swipe refresh layout, the list, the banner
        // and the buy-or-use button. Slots 0 and 1 are the root container and the toolbar, which
        // are marked for binding.
        sViewsWithIds.put(R.id.ticket_hub_swipe_refresh, 2);
        sViewsWithIds.put(R.id.list_ticket_hub, 3);
        sViewsWithIds.put(R.id.b_message_banner, 4);
        sViewsWithIds.put(R.id.btn_buy_or_use_tickets, 5);
    }

    public FragmentTicketHubListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, because the highest index used below is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTicketHubListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike a layout whose root is kept privately, slot 0 (the ConstraintLayout root) is
        // passed to the base and exposed as vgTicketHubListContainer, which executeBindings later
        // styles.
        super(bindingComponent, root, 0
            , (com.cynenix.ui.Banner) bindings[4]
            , (com.cynenix.ui.NumberedTwoStateButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.cynenix.ui.CustomToolbar) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mtToolbar.setTag(null);
        // Clears the binding tags on the two views that receive values, now that they are held in
        // fields.
        this.vgTicketHubListContainer.setTag(null);
        setRootTag(root);
        // Sets the invalidateAll bit and schedules a pass, so the container and toolbar get their
        // colours even if no style is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, which still triggers the full colour
                // update, because executeBindings masks with 0x3.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 (style) is accepted; any other id returns false and changes nothing.
        if (4 == variableId) {
            setStyle((com.cynenix.configuration.model.Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStyle(@Nullable com.cynenix.configuration.model.Style Style) {
        // Writes the field first and then sets bit 0x1, so the pass triggered by requestRebind
        // reads this style.
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock means each pending change is
            // handled by exactly one pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cynenix.configuration.model.Style style = mStyle;
        com.cynenix.configuration.model.Colors styleColors = null;
        java.lang.String styleColorsBlack = null;
        java.lang.String styleColorsWhite2 = null;

        // Either bit selects the colour update. A null style or null colours leaves both values
        // null, and those nulls are still passed to the binder functions below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (style != null) {
                    // read style.colors
                    styleColors = style.getColors();
                }


                if (styleColors != null) {
                    // read style.colors.white2
                    styleColorsWhite2 = styleColors.getWhite2();
                    // read style.colors.black
                    styleColorsBlack = styleColors.getBlack();
                }
        }

            if ((dirtyFlags & 0x3L) != 0) {

                // Black goes to the toolbar text and white2 to the container background; these are
                // the only two views this binding styles.
                com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.mtToolbar, styleColorsBlack);
                com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.vgTicketHubListContainer, styleColorsWhite2);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
