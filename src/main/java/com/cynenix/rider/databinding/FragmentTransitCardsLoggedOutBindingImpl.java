/*
 * Applies colours from the bound Style and a fixed regular font to the logged-out transit cards
 * views. setStyle and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, and updates only the views
 * whose inputs changed. mDirtyFlags is read and written inside blocks synchronized on the
 * instance, so a bit set while a pass is starting is either in the snapshot or kept for the next
 * pass.
 */
package com.cynenix.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynenix.rider.R;

public class FragmentTransitCardsLoggedOutBindingImpl extends FragmentTransitCardsLoggedOutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 6 of the bindings array are views found by id. Slots 0 to 3 (container,
        // toolbar, title, label) come from binding tags, matching the casts in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.b_message_banner, 4);
        sViewsWithIds.put(R.id.vg_transit_cards_logged_out, 5);
        sViewsWithIds.put(R.id.iv_transit_cards_logged_out, 6);
    }

    public FragmentTransitCardsLoggedOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots, one for each view this binding references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTransitCardsLoggedOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cynenix.ui.Banner) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.cynenix.ui.CustomToolbar) bindings[1]
            , (com.cynenix.ui.ClickableTextLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.mtToolbar.setTag(null);
        this.tvTransitCardsLoggedOutLabel.setTag(null);
        this.tvTransitCardsLoggedOutTitle.setTag(null);
        this.vgTransitCardsLoggedOutContainer.setTag(null);
        setRootTag(root);
        // Sets the dirty bits to exactly 0x2, replacing the all-ones start value, so the first
        // rebind applies the font and all colours.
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
            // Any remaining bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id this binding treats as the style; any other id changes nothing and
        // returns false.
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
        // Listeners are notified with the same id 4 before the rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock; bits set after this point wait for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stylemidGray = null;
        java.lang.String styleblack = null;
        com.cynenix.configuration.model.Colors stylecolors = null;
        com.cynenix.configuration.model.Style style = mStyle;

        // Mask 0x3 matches either a new style or a full invalidate. A null style or null colors
        // leaves the colour strings null, and those nulls are still passed to setTextColor below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (style != null) {
                    // read style.colors
                    stylecolors = style.getColors();
                }


                if (stylecolors != null) {
                    // read style.colors.midGray
                    stylemidGray = stylecolors.getMidGray();
                    // read style.colors.black
                    styleblack = stylecolors.getBlack();
                }
        }
        // Only a full invalidate (0x2) reapplies the font. After setStyle alone the flags are 0x1,
        // and 0x1 & 0x2 is 0, so the font call is skipped while the colours still update.
        if ((dirtyFlags & 0x2L) != 0) {

            com.cynenix.rider.binding.CustomDataBindersKt.setFont(this.mtToolbar, mtToolbar.getResources().getString(R.string.cynenix_regular));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.mtToolbar, styleblack);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvTransitCardsLoggedOutLabel, stylemidGray);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvTransitCardsLoggedOutTitle, styleblack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): com.cynenix.rider.binding.CustomDataBindersKt.setFont(mtToolbar, mtToolbar.getResources().getString(R.string.cynenix_regular))
    flag mapping end*/
}
