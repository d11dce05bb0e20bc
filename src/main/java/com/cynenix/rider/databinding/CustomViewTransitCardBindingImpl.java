/*
 * Concrete transit-card binding that fills the view fields and then applies style colors, phrases
 * and fonts through the CustomDataBindersKt helpers. The constructor fills a 14-slot array using
 * mapBindings: slots 8–13 come from the IDs in sViewsWithIds and slots 0–7 from the layout's
 * binding tags. It then clears those tags and calls invalidateAll. mDirtyFlags holds two bits, 0x1
 * set by setStyle and 0x2 set by invalidateAll. requestRebind schedules executeBindings, which
 * reapplies colors when either bit is set and reapplies phrases and fonts only when 0x2 is set.
 */
package com.cynenix.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynenix.configuration.model.Colors;
import com.cynenix.configuration.model.Style;
import com.cynenix.rider.R;

public class CustomViewTransitCardBindingImpl extends CustomViewTransitCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Views at slots 1 and 6 have no public field and are kept here so executeBindings can style
     * them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final android.widget.TextView autoLoadView;
    /**
     * Starts as -1 with all bits set; the constructor's invalidateAll replaces it with 0x2 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;


    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; slots 0–7 are filled from binding
        // tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvTransitCard, 8);
        sViewsWithIds.put(R.id.llTransitCardContent, 9);
        sViewsWithIds.put(R.id.ivQrCode, 10);
        sViewsWithIds.put(R.id.fl_inactive_card_symbol, 11);
        sViewsWithIds.put(R.id.llAutoLoadContainer, 12);
        sViewsWithIds.put(R.id.sAutoLoad, 13);
    }

    public CustomViewTransitCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length, one slot for each index 0–13 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CustomViewTransitCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clearing the tag that mapBindings read leaves the view's tag free for other uses.
        this.contentLayout.setTag(null);
        this.autoLoadView = (android.widget.TextView) bindings[6];
        this.autoLoadView.setTag(null);
        this.tvQrPrompt.setTag(null);
        this.tvStoredValue.setTag(null);
        this.tvTransitCardIcon.setTag(null);
        this.tvTransitCardRiderType.setTag(null);
        this.tvVirtual.setTag(null);
        this.vgTransitCard.setTag(null);
        // The final invalidateAll makes the first executeBindings apply colors, phrases and fonts
        // together.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1; colors still rerun because
                // 0x2 alone passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the time a flag is set until executeBindings clears all of them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the ID used for the style variable, the same value passed to notifyPropertyChanged
        // below; any other ID is rejected and false is returned.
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
            // Only bit 0x1 is set, so the next pass reapplies colors but skips the phrase and font
            // block.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about property 4 before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a setStyle made during this pass
        // sets a new flag and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvTransitCardIcon = null;
        java.lang.String styleColorsWhite = null;
        java.lang.String tvTransitCardRiderType = null;
        java.lang.String styleColorsPrimary = null;
        Colors styleColors = null;
        com.cynenix.configuration.model.Style style = mStyle;

        // 0x3 covers both bits. For example, after setStyle alone dirtyFlags is 0x1, so 0x1 & 0x3
        // is nonzero and colors are read, while 0x1 & 0x2 is zero and the last block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                if (style != null) {
                    // read style.colors
                    styleColors = style.getColors();
                }

                // If the style or its colors is null, every color string stays null and null is
                // passed to each setter below.
                if(styleColors != null) {
                    // read style.colors.lightGray1 , style.colors.white , style.colors.primary
                    tvTransitCardIcon = styleColors.getLightGray1();
                    styleColorsWhite = styleColors.getWhite();
                    // The rider-type label reuses the lightGray1 value that was read for the icon.
                    tvTransitCardRiderType = tvTransitCardIcon;
                    styleColorsPrimary = styleColors.getPrimary();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The content layout gets the primary color as its background; the three white-text
            // views share one value.
            com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.contentLayout, styleColorsPrimary);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.autoLoadView, styleColorsWhite);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvStoredValue, styleColorsWhite);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvTransitCardIcon, tvTransitCardIcon);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvTransitCardRiderType, tvTransitCardRiderType);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvVirtual, styleColorsWhite);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Phrases and fonts do not depend on style, so they are applied only on a full
            // invalidation.
            com.cynenix.rider.binding.CustomDataBindersKt.setPhrase(this.autoLoadView, com.cynenix.rider.R.string.ra_autoload);
            com.cynenix.rider.binding.CustomDataBindersKt.setPhrase(this.tvQrPrompt, com.cynenix.rider.R.string.ra_transit_account_hub_tap_qr_title);
            com.cynenix.rider.binding.CustomDataBindersKt.setFont(this.tvStoredValue, this.tvStoredValue.getResources().getString(com.cynenix.rider.R.string.cynenix_bold));
            com.cynenix.rider.binding.CustomDataBindersKt.setFont(this.tvTransitCardIcon, this.tvTransitCardIcon.getResources().getString(com.cynenix.rider.R.string.cynenix_bold));
            com.cynenix.rider.binding.CustomDataBindersKt.setPhrase(this.tvVirtual, com.cynenix.rider.R.string.ra_offline_status_flag);
            com.cynenix.rider.binding.CustomDataBindersKt.setFont(this.tvVirtual, this.tvVirtual.getResources().getString(com.cynenix.rider.R.string.cynenix_bold));
        }
    }
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
