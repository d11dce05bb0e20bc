/*
 * Implements the account management binding. It locates all views of the layout in one pass, keeps
 * references to the included separator layouts, and turns the style variable into colours on the
 * scroll container background and the item labels. setStyle and invalidateAll only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object's lock and applies colours when either bit is set. The flag word is the mutable state
 * shared between the setters, the pending check and the bind pass, which is why each access to it
 * is synchronized. No observable fields are registered, so changing a Style after passing it in
 * does not by itself trigger a rebind.
 */
package com.cynenix.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynenix.rider.R;

public class FragmentAccountManagementBindingImpl extends FragmentAccountManagementBinding  {

    /**
     * Null because no include is mapped through this table. The separator views in slots 33 to 49
     * are still filled by mapBindings and wrapped in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots for views found by id rather than by binding marker. Slots 50 to
        // 55 sit after all the other views, which is why the bindings array needs 56 entries (0
        // through 55).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_account_management_header_image, 50);
        sViewsWithIds.put(R.id.tv_account_section_title_account_management, 51);
        sViewsWithIds.put(R.id.ll_trip_tools_container, 52);
        sViewsWithIds.put(R.id.tv_help_section_title_account_management, 53);
        sViewsWithIds.put(R.id.tv_powered_by_cynenix_image, 54);
        sViewsWithIds.put(R.id.b_message_banner, 55);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The scroll view whose background takes the style's white2 colour in executeBindings.
     */
    @NonNull
    private final android.widget.ScrollView mboundView1;
    /**
     * The separator bindings are nullable because the constructor wraps a slot only when
     * mapBindings found a view for it. A field's suffix is not its slot: mboundView11 comes from
     * slot 38.
     */
    @Nullable
    private final com.cynenix.ui.databinding.CustomViewGradientSeparatorBinding mboundView11;
    @Nullable
    private final com.cynenix.ui.databinding.CustomViewGradientSeparatorBinding mboundView13;
    @Nullable
    private final com.cynenix.ui.databinding.CustomViewGradientSeparatorBinding mboundView15;
    @Nullable
    private final com.cynenix.ui.databinding.CustomViewGradientSeparatorBinding mboundView17;
    @Nullable
    private final com.cynenix.ui.databinding.CustomViewGradientSeparatorBinding mboundView19;
    @Nullable
    private final com.cynenix.ui.databinding.CustomViewFullColorSeparatorBinding mboundView2;
    @Nullable
    private final com.cynenix.ui.databinding.CustomViewGradientSeparatorBinding mboundView21;
    @Nullable
    private final com.cynenix.ui.databinding.CustomViewFullColorSeparatorBinding mboundView22;
    @Nullable
    private final com.cynenix.ui.databinding.CustomViewGradientSeparatorBinding mboundView23;
    @Nullable
    private final com.cynenix.ui.databinding.CustomViewGradientSeparatorBinding mboundView25;
    @Nullable
    private final com.cynenix.ui.databinding.CustomViewGradientSeparatorBinding mboundView27;
    @Nullable
    private final com.cynenix.ui.databinding.CustomViewGradientSeparatorBinding mboundView29;
    @Nullable
    private final com.cynenix.ui.databinding.CustomViewGradientSeparatorBinding mboundView3;
    @Nullable
    private final com.cynenix.ui.databinding.CustomViewGradientSeparatorBinding mboundView31;
    @Nullable
    private final com.cynenix.ui.databinding.CustomViewGradientSeparatorBinding mboundView5;
    @Nullable
    private final com.cynenix.ui.databinding.CustomViewGradientSeparatorBinding mboundView7;
    @Nullable
    private final com.cynenix.ui.databinding.CustomViewGradientSeparatorBinding mboundView9;

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any bind pass. Bit 0x1 marks a style change and 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and fills a 56-slot array, which is then handed to the private
     * constructor. Java allows no statement before a super or this call, so the array has to be
     * built inside the argument list.
     */
    public FragmentAccountManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private FragmentAccountManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0, so no observable fields are tracked. Each slot must
        // line up with the parent's parameter order: for example, slot 55 is the banner, 2 is the
        // image holder and 29 is the about row.
        super(bindingComponent, root, 0
            , (com.cynenix.ui.Banner) bindings[55]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tag each bound view carried from the layout, so it no longer holds the
        // library's marker and the tag is free for other use.
        this.llImageHolderView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        // A null slot leaves the field null instead of passing null into bind. The wrapped view
        // keeps its own binding for its included layout.
        this.mboundView11 = bindings[38] != null ? com.cynenix.ui.databinding.CustomViewGradientSeparatorBinding.bind((android.view.View) bindings[38]) : null;
        this.mboundView13 = bindings[39] != null ? com.cynenix.ui.databinding.CustomViewGradientSeparatorBinding.bind((android.view.View) bindings[39]) : null;
        this.mboundView15 = bindings[40] != null ? com.cynenix.ui.databinding.CustomViewGradientSeparatorBinding.bind((android.view.View) bindings[40]) : null;
        this.mboundView17 = bindings[41] != null ? com.cynenix.ui.databinding.CustomViewGradientSeparatorBinding.bind((android.view.View) bindings[41]) : null;
        this.mboundView19 = bindings[42] != null ? com.cynenix.ui.databinding.CustomViewGradientSeparatorBinding.bind((android.view.View) bindings[42]) : null;
        // Slots 33 and 44 hold full-colour separators, and every other include slot holds a
        // gradient separator. Swapping the binding class for a slot would make bind reject the
        // view.
        this.mboundView2 = bindings[33] != null ? com.cynenix.ui.databinding.CustomViewFullColorSeparatorBinding.bind((android.view.View) bindings[33]) : null;
        this.mboundView21 = bindings[43] != null ? com.cynenix.ui.databinding.CustomViewGradientSeparatorBinding.bind((android.view.View) bindings[43]) : null;
        this.mboundView22 = bindings[44] != null ? com.cynenix.ui.databinding.CustomViewFullColorSeparatorBinding.bind((android.view.View) bindings[44]) : null;
        this.mboundView23 = bindings[45] != null ? com.cynenix.ui.databinding.CustomViewGradientSeparatorBinding.bind((android.view.View) bindings[45]) : null;
        this.mboundView25 = bindings[46] != null ? com.cynenix.ui.databinding.CustomViewGradientSeparatorBinding.bind((android.view.View) bindings[46]) : null;
        this.mboundView27 = bindings[47] != null ? com.cynenix.ui.databinding.CustomViewGradientSeparatorBinding.bind((android.view.View) bindings[47]) : null;
        this.mboundView29 = bindings[48] != null ? com.cynenix.ui.databinding.CustomViewGradientSeparatorBinding.bind((android.view.View) bindings[48]) : null;
        this.mboundView3 = bindings[34] != null ? com.cynenix.ui.databinding.CustomViewGradientSeparatorBinding.bind((android.view.View) bindings[34]) : null;
        this.mboundView31 = bindings[49] != null ? com.cynenix.ui.databinding.CustomViewGradientSeparatorBinding.bind((android.view.View) bindings[49]) : null;
        this.mboundView5 = bindings[35] != null ? com.cynenix.ui.databinding.CustomViewGradientSeparatorBinding.bind((android.view.View) bindings[35]) : null;
        this.mboundView7 = bindings[36] != null ? com.cynenix.ui.databinding.CustomViewGradientSeparatorBinding.bind((android.view.View) bindings[36]) : null;
        this.mboundView9 = bindings[37] != null ? com.cynenix.ui.databinding.CustomViewGradientSeparatorBinding.bind((android.view.View) bindings[37]) : null;
        this.rlAboutThisAppAccountManagement.setTag(null);
        this.rlAccountDeletionAccountManagement.setTag(null);
        this.rlAccountsCustomLinkAccountManagement.setTag(null);
        this.rlContactUsAccountManagement.setTag(null);
        this.rlCreateAccountAccountManagement.setTag(null);
        this.rlFaqAccountManagement.setTag(null);
        this.rlHowToUseAppAccountManagement.setTag(null);
        this.rlLogoutLinkAccountManagement.setTag(null);
        this.rlPaymentMethodsAccountManagement.setTag(null);
        this.rlPersonalInfoAccountManagement.setTag(null);
        this.rlPromoCodesAccountManagement.setTag(null);
        this.rlSecuritySettingsAccountManagement.setTag(null);
        this.rlSignInAccountManagement.setTag(null);
        this.rlTermsAndConditionsAccountManagement.setTag(null);
        this.rlTransactionHistoryAccountManagement.setTag(null);
        this.tvAboutThisAppAccountManagement.setTag(null);
        this.tvAccountDeletionAccountManagement.setTag(null);
        this.tvAccountsCustomLinkAccountManagement.setTag(null);
        this.tvContactUsAccountManagement.setTag(null);
        this.tvCreateAccountAccountManagement.setTag(null);
        this.tvFaqAccountManagement.setTag(null);
        this.tvHowToUseAppAccountManagement.setTag(null);
        this.tvLogoutLinkAccountManagement.setTag(null);
        this.tvPaymentMethodsAccountManagement.setTag(null);
        this.tvPersonalInfoAccountManagement.setTag(null);
        this.tvPromoCodesAccountManagement.setTag(null);
        this.tvSecuritySettingsAccountManagement.setTag(null);
        this.tvSignInAccountManagement.setTag(null);
        this.tvTermsAndConditionsAccountManagement.setTag(null);
        this.tvTransactionHistoryAccountManagement.setTag(null);
        // Links the root view to this binding, so a later lookup of a binding for that view can
        // find this instance.
        setRootTag(root);
        // Schedules the first bind pass, so colours are applied even before setStyle runs. With no
        // style yet, both colour values passed on are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing, because a full invalidation covers any pending style bit. Bit
        // 0x2 alone already passes the 0x3 mask in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock. The base class decides when executeBindings actually runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a bind pass is still owed. Only this binding's own flags are
            // checked; the separator bindings are not consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 4, so code that sets variables generically can tell
        // the value was ignored. Passing a non-Style object with id 4 throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        // 4 is the binding id of the "style" variable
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
        // The field is written before the bit is raised, so the pass that the bit triggers on this
        // thread reads the new style.
        this.mStyle = Style;
        synchronized(this) {
            // OR keeps a pending 0x2 invalidation instead of dropping it.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners registered on this binding that property 4 changed, then
        // schedules the bind pass.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, since the local field count is 0, so no field
        // change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setStyle that arrives during this pass
        // raises a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stylePlaceholderAndroidColorsWhite2AndroidPlaceholderTextColor = null;
        java.lang.String stylePlaceholderAndroidColorsBlack = null;
        com.cynenix.configuration.model.Colors stylePlaceholderAndroidColors = null;
        // Read once into a local, so every view in this pass gets colours from the same style even
        // if setStyle runs meanwhile.
        com.cynenix.configuration.model.Style style = mStyle;

        // Mask 0x3 covers both the style bit and the invalidate-all bit. After the constructor and
        // one setStyle, the flags are 0x2 | 0x1 = 0x3, and the colours are applied once.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null style leaves colours null, and with it both colour strings, which the
                // binders below still receive.
                if (style != null) {
                    // read style.colors
                    stylePlaceholderAndroidColors = style.getColors();
                }


                // white2 feeds the scroll view background, and black feeds every item label below.
                if (stylePlaceholderAndroidColors != null) {
                    // read style.colors.white2
                    stylePlaceholderAndroidColorsWhite2AndroidPlaceholderTextColor = stylePlaceholderAndroidColors.getWhite2();
                    // read style.colors.black
                    stylePlaceholderAndroidColorsBlack = stylePlaceholderAndroidColors.getBlack();
                }
        }
        // Same mask again, so colours are pushed even when they are null. Clearing the style
        // therefore still reaches each binder.
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the scroll view gets a background here. The two section title labels, the
            // header image and the banner are left as the layout defines them.
            com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.mboundView1, stylePlaceholderAndroidColorsWhite2AndroidPlaceholderTextColor);
            // All fifteen item labels get the same black string. Adding a row to the layout means
            // adding its text view here to have it styled.
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvAboutThisAppAccountManagement, stylePlaceholderAndroidColorsBlack);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvAccountDeletionAccountManagement, stylePlaceholderAndroidColorsBlack);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvAccountsCustomLinkAccountManagement, stylePlaceholderAndroidColorsBlack);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvContactUsAccountManagement, stylePlaceholderAndroidColorsBlack);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvCreateAccountAccountManagement, stylePlaceholderAndroidColorsBlack);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvFaqAccountManagement, stylePlaceholderAndroidColorsBlack);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvHowToUseAppAccountManagement, stylePlaceholderAndroidColorsBlack);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvLogoutLinkAccountManagement, stylePlaceholderAndroidColorsBlack);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvPaymentMethodsAccountManagement, stylePlaceholderAndroidColorsBlack);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvPersonalInfoAccountManagement, stylePlaceholderAndroidColorsBlack);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvPromoCodesAccountManagement, stylePlaceholderAndroidColorsBlack);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvSecuritySettingsAccountManagement, stylePlaceholderAndroidColorsBlack);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvSignInAccountManagement, stylePlaceholderAndroidColorsBlack);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvTermsAndConditionsAccountManagement, stylePlaceholderAndroidColorsBlack);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvTransactionHistoryAccountManagement, stylePlaceholderAndroidColorsBlack);
        }
    }
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
