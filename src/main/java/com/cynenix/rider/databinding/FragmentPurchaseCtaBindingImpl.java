/*
 * Applies a Style's colours to the purchase call-to-action layout. The constructor maps the
 * layout's six views into an array, passes them to the base binding, clears the tags on the views
 * that take bound values and marks everything dirty. setStyle stores the style, sets dirty bit 0x1
 * and schedules a rebind. executeBindings later takes and clears the flags under the lock and
 * pushes white2 to the root background and black to the toolbar and title text. A null style or
 * colours object yields null values.
 */
package com.cynenix.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynenix.rider.R;

public class FragmentPurchaseCtaBindingImpl extends FragmentPurchaseCtaBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives mapBindings the array slots (3 to 5) for views that are found by id only; slots 0
        // to 2 are the root, the toolbar and the title, which the layout marks for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_no_ticket_guy, 3);
        sViewsWithIds.put(R.id.tv_no_ticket_cta_body, 4);
        sViewsWithIds.put(R.id.btn_buy_tickets_cta, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPurchaseCtaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 6-slot array, one slot for each view
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPurchaseCtaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the base constructor's parameters, not the slot numbers;
        // 0 local fields means this binding observes no fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.cynenix.ui.CustomToolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that marked these views for binding, now that they are held in fields.
        this.mboundView0.setTag(null);
        this.mtToolbar.setTag(null);
        this.tvNoTicketCtaTitle.setTag(null);
        setRootTag(root);
        // Marks every binding dirty and schedules a pass, so colours are applied once even if
        // setStyle is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 bit safely, because
                // executeBindings treats 0x1 and 0x2 identically through its 0x3 mask. This also
                // replaces the field's all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that setStyle and executeBindings use, so a flag set
        // from another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id this binding uses for style, the same id passed to
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
        if (4 == variableId) {
            setStyle((com.cynenix.configuration.model.Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStyle(@Nullable com.cynenix.configuration.model.Style Style) {
        // The style is stored before the dirty bit is set, so a pass that sees the bit reads the
        // new value.
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and reset under the lock, so a setStyle arriving mid-pass
            // sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cynenix.configuration.model.Style style = mStyle;
        java.lang.String styleColorsWhite2 = null;
        com.cynenix.configuration.model.Colors styleColors = null;
        java.lang.String styleColorsBlack = null;

        // The 0x3 mask covers both the style bit and the invalidateAll bit. For example, right
        // after construction the flags are 0x2, and 0x2 & 0x3 = 2, so colours are applied even
        // with a null style, which passes nulls.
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

                // The same three values computed above feed three views: white2 for the root
                // background and black for the toolbar and title text, null when the style is
                // missing.
                com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.mboundView0, styleColorsWhite2);
                com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.mtToolbar, styleColorsBlack);
                com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvNoTicketCtaTitle, styleColorsBlack);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
