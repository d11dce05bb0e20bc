/*
 * Binds a Style to a layout made of a LinearLayout root, a Button, two TextViews and a separator
 * View, and colours the button text and the bottom layout from the style's colors. The constructor
 * maps the views into five slots and calls invalidateAll, which marks the binding dirty and asks
 * for a rebind. setVariable and setStyle store the style, set a dirty bit and request a rebind.
 * executeBindings later copies and clears the bits under the lock, reads primary and white from
 * style.colors, and passes them to setTextColor and setBackground.
 */
package com.cynenix.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynenix.rider.R;

public class CustomViewRaToMa1UpgradeTourSlideBindingImpl extends CustomViewRaToMa1UpgradeTourSlideBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to their slots in the bindings array: title to 2, body to 3 and
        // separator to 4; slots 0 and 1 are not listed here, and the constructor reads them as the
        // root LinearLayout and the Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ra1_to_ma1_upgrade_tour_slide_title, 2);
        sViewsWithIds.put(R.id.ra1_to_ma1_upgrade_tour_slide_body, 3);
        sViewsWithIds.put(R.id.component_separator, 4);
    }

    public CustomViewRaToMa1UpgradeTourSlideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array to hold slots 0 through 4, which the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CustomViewRaToMa1UpgradeTourSlideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observed fields, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags the button and the bottom layout carried from the layout before
        // setRootTag links this binding to the root.
        this.ra1ToMa1UpgradeTourSlideActionButton.setTag(null);
        this.ra1ToMa1UpgradeTourSlideBottom.setTag(null);
        setRootTag(root);
        // Runs here so the colors are applied on the first pass even if no style is ever set; it
        // replaces the initial all-ones dirty value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which the 0x3 mask in executeBindings still catches, so a
                // full rebind runs without marking the style as changed.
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
        // Only variable id 4, the style, is accepted; any other id returns false and leaves the
        // binding unchanged.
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
            // ORs in bit 0x1 so a pending 0x2 bit is kept; for example, a pending 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 4 before the rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the bits and zeroing them in one locked step means a setStyle that arrives after
        // the copy sets a fresh bit and requests another rebind, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cynenix.configuration.model.Style style = mStyle;
        com.cynenix.configuration.model.Colors styleColors = null;
        java.lang.String stylePrimary = null;
        java.lang.String styleWhite = null;

        // Mask 0x3 covers both the style bit and the invalidate-all bit, so either one causes the
        // colors to be read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null style or null colors leaves both color strings null, and those nulls are
                // still passed to the setters below.
                if (style != null) {
                    // read style.colors
                    styleColors = style.getColors();
                }


                if (styleColors != null) {
                    // read style.colors.primary
                    stylePrimary = styleColors.getPrimary();
                    // read style.colors.white
                    styleWhite = styleColors.getWhite();
                }
        }
        // Uses the same mask as the read above, so a pass with no dirty bits touches no views.
        if ((dirtyFlags & 0x3L) != 0) {

            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.ra1ToMa1UpgradeTourSlideActionButton, stylePrimary);
            com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.ra1ToMa1UpgradeTourSlideBottom, styleWhite);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
