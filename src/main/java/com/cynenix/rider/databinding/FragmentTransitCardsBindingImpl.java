/*
 * Fills FragmentTransitCardsBinding from the inflated layout and pushes Style values into its
 * views. The constructor maps 19 slots, wraps the separator in its own binding when present,
 * clears the tags on the bound views and forces a first pass. executeBindings runs two independent
 * groups. Whenever either dirty bit is set it applies colours: primary for the button and QR
 * backgrounds, white for button text, black for the toolbar, and the whole style passed to the
 * transit card view. Only when bit 0x2 is set does it apply the fixed phrases and fonts, which do
 * not depend on the style.
 */
package com.cynenix.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynenix.rider.R;

public class FragmentTransitCardsBindingImpl extends FragmentTransitCardsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 18 are views known by id only; slots 0 to 6 are the root, toolbar, transit
        // card, detail group, both buttons and the QR background, which the layout marks for
        // binding.
        sViewsWithIds.put(R.id.vg_separator, 7);
        sViewsWithIds.put(R.id.vg_transit_cards, 8);
        sViewsWithIds.put(R.id.vg_transit_cards_stack, 9);
        sViewsWithIds.put(R.id.retrieve_tickets_container, 10);
        sViewsWithIds.put(R.id.tv_retrieve_tickets_cell_badge, 11);
        sViewsWithIds.put(R.id.tv_retrieve_tickets_text, 12);
        sViewsWithIds.put(R.id.rvPasses, 13);
        sViewsWithIds.put(R.id.flPromptContainer, 14);
        sViewsWithIds.put(R.id.vg_add_value, 15);
        sViewsWithIds.put(R.id.ll_show_qr_code, 16);
        sViewsWithIds.put(R.id.iv_show_qr_code, 17);
        sViewsWithIds.put(R.id.b_message_banner, 18);
    }

    public FragmentTransitCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots, because the highest index used is 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentTransitCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not the slot order; for
        // example bMessageBanner comes first, from slot 18. Slot 7 is wrapped with
        // CustomViewGradientSeparatorBinding.bind only when non-null, so vgSeparator may be null.
        super(bindingComponent, root, 0
            , (com.cynenix.ui.Banner) bindings[18]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (com.cynenix.rider.transitcard.ui.TransitCardPromptView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (com.cynenix.ui.CustomToolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.cynenix.rider.transitcard.ui.TransitCardView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (com.cynenix.ui.ClickableTextLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (bindings[7] != null) ? com.cynenix.ui.databinding.CustomViewGradientSeparatorBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // Clears the binding tags on the seven views from slots 0 to 6, now that they are held in
        // fields.
        this.btnAddValue.setTag(null);
        this.btnBuyTicket.setTag(null);
        this.llQrBackground.setTag(null);
        this.mtToolbar.setTag(null);
        this.tcvTransitCard.setTag(null);
        this.vgTransitCardDetail.setTag(null);
        this.vgTransitCardsContainer.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit, so the first pass runs both the colour group and the phrase and font
        // group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2; a pending 0x1 is not lost in effect, because 0x2
                // also passes the 0x3 colour test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock, so bits set by setStyle on another thread are seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the style variable, matching notifyPropertyChanged(4); any other id is rejected
        // with false.
        if (4 == variableId) {
            setStyle((com.cynenix.configuration.model.Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStyle(@Nullable com.cynenix.configuration.model.Style Style) {
        // The field is written before bit 0x1 is set, so the scheduled pass reads this style.
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock, so changes made during this
            // pass are kept for the next one.
            mDirtyFlags = 0;
        }
        com.cynenix.configuration.model.Style style = mStyle;
        java.lang.String styleColorsWhite = null;
        java.lang.String styleColorsBlack = null;
        java.lang.String styleColorsPrimary = null;
        com.cynenix.configuration.model.Colors styleColors = null;

        // For example, a setStyle alone leaves the flags at 0x1: 0x1 & 0x3 = 1, so colours are
        // applied, but 0x1 & 0x2 = 0, so phrases and fonts are skipped. After construction the
        // flags are 0x2, which passes both tests.
        if ((dirtyFlags & 0x3L) != 0) {



                if (style != null) {
                    // read style.colors
                    styleColors = style.getColors();
                }


                // All three colours are read only when the colours object exists; otherwise each
                // stays null and null is passed to the binders.
                if (styleColors != null) {
                    // read style.colors.white
                    styleColorsWhite = styleColors.getWhite();
                    // read style.colors.primary
                    styleColorsPrimary = styleColors.getPrimary();
                    // read style.colors.black
                    styleColorsBlack = styleColors.getBlack();
                }
        }

            if ((dirtyFlags & 0x3L) != 0) {

                com.cynenix.rider.binding.CustomDataBindersKt.setBackgroundColor(this.btnAddValue, styleColorsPrimary);
                com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.btnAddValue, styleColorsWhite);
                com.cynenix.rider.binding.CustomDataBindersKt.setBackgroundColor(this.btnBuyTicket, styleColorsPrimary);
                com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.btnBuyTicket, styleColorsWhite);
                com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.llQrBackground, styleColorsPrimary);
                com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.mtToolbar, styleColorsBlack);
                // The transit card view receives the whole style object, which may be null, rather
                // than single colour strings.
                this.tcvTransitCard.setStyle(style);
            }
        // Only invalidateAll sets this bit, so the static text and fonts are applied on the first
        // pass or after a full invalidation, never on a style change alone.
        if ((dirtyFlags & 0x2L) != 0) {

                com.cynenix.rider.binding.CustomDataBindersKt.setPhrase(this.btnAddValue, R.string.ra_add_transit_value_button_title);
                // The font name is read from a string resource through the button's own resources
                // each time this group runs.
                com.cynenix.rider.binding.CustomDataBindersKt.setFont(this.btnAddValue, this.btnAddValue.getResources().getString(R.string.cynenix_regular));
                com.cynenix.rider.binding.CustomDataBindersKt.setPhrase(this.btnBuyTicket, R.string.ra_buy_pass_button);
                com.cynenix.rider.binding.CustomDataBindersKt.setFont(this.btnBuyTicket, this.btnBuyTicket.getResources().getString(R.string.cynenix_regular));
                com.cynenix.rider.binding.CustomDataBindersKt.setFont(this.mtToolbar, this.mtToolbar.getResources().getString(R.string.cynenix_regular));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
