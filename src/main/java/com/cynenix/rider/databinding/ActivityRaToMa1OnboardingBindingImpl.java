/*
 * Applies a Style's primary color as the background of the root ConstraintLayout of an onboarding
 * tour screen, which also holds an image, a ViewPager and a TabLayout. The constructor maps the
 * view tree into a four-slot array, hands the typed views to the superclass and marks everything
 * dirty. setStyle, or setVariable with id 4, stores a Style and raises a dirty bit.
 * executeBindings later reads and clears the bits under the same lock and applies the color. Bit
 * 0x1 means the style changed and bit 0x2 means a full rebind, so either one leads to the single
 * background update.
 */
package com.cynenix.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynenix.rider.R;

public class ActivityRaToMa1OnboardingBindingImpl extends ActivityRaToMa1OnboardingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Numbers here index the array filled by mapBindings. Slot 0 is the root, so these three
        // ids take slots 1 to 3, which is why the array size passed below is 4.
        sViewsWithIds.put(R.id.ra1_to_ma1_upgrade_tour_slide_image, 1);
        sViewsWithIds.put(R.id.tour_pager, 2);
        sViewsWithIds.put(R.id.onboarding_tab_dots, 3);
    }

    public ActivityRaToMa1OnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRaToMa1OnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.ra1ToMa1UpgradeTourSlideConstraint.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass applies the color even if setStyle is never
        // called; with no style yet, the color passed to setBackground is null.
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
        // Id 4 is the same id raised by notifyPropertyChanged in setStyle. Any other id returns
        // false so the caller can tell the variable was not accepted.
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
            // Copying and then zeroing the flags inside one lock means a setStyle that lands after
            // this point sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.cynenix.configuration.model.Style style = mStyle;
        // read style.colors.primary
        java.lang.String stylePrimary = null;
        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 is 2, so the color is
        // read; after a later setStyle alone they are 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            // read style.colors
            com.cynenix.configuration.model.Colors stylePrimaryColors = null;

            if (style != null) {
                stylePrimaryColors = style.getColors();
            }
            if (stylePrimaryColors != null) {
                stylePrimary = stylePrimaryColors.getPrimary();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.ra1ToMa1UpgradeTourSlideConstraint, stylePrimary);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
