/*
 * Applies a Style to a screen of a root RelativeLayout, a toolbar, three TextViews and an
 * ImageView that is found by id. setStyle and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock. On either bit it reads
 * white, black and midGray from style.colors and applies them to backgrounds and text colors. Only
 * on a full rebind does it set the toolbar font from a string resource. The image view is handed
 * to the parent and gets no styling here.
 */
package com.cynenix.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynenix.rider.R;

public class ActivityExpiredResetPasswordTokenBindingImpl extends ActivityExpiredResetPasswordTokenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image is found by id, at slot 5 of the six-slot array; the constructor reads
        // slots 0 through 4 for the root, the toolbar and the three text views.
        sViewsWithIds.put(R.id.iv_resend_link_image, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // 0x1: style changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public ActivityExpiredResetPasswordTokenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityExpiredResetPasswordTokenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order maps to slots 5 image, 1 toolbar, 4 button text, 3
        // description and 2 title; reordering the parent's parameters needs the same change here.
        super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (com.cynenix.ui.CustomToolbar) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mtToolbar.setTag(null);
        this.tvResendLinkButton.setTag(null);
        this.tvResendLinkDescription.setTag(null);
        this.tvResendLinkTitle.setTag(null);
        setRootTag(root);
        // The full-rebind bit is set from the start, so the first pass sets both the colors and
        // the toolbar font.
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
        // Only variable id 4 is accepted and passed to setStyle; any other id returns false.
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
        // The flags are read and zeroed under one lock, so a setStyle arriving mid-pass leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String styleColorsMidGray = null;
        java.lang.String styleColorsWhite = null;
        com.cynenix.configuration.model.Style style = mStyle;
        java.lang.String styleColorsBlack = null;
        com.cynenix.configuration.model.Colors styleColors = null;

        // A null style or null colors leaves midGray, white and black null, and those nulls are
        // handed to the setters.
        if ((dirtyFlags & 0x3L) != 0) {



            if (style != null) {
                // read style.colors
                styleColors = style.getColors();
            }


            if (styleColors != null) {
                // read style.colors.midGray
                styleColorsMidGray = styleColors.getMidGray();
                // read style.colors.white
                styleColorsWhite = styleColors.getWhite();
                // read style.colors.black
                styleColorsBlack = styleColors.getBlack();
            }
        }
        // Either flag runs this block; for example, flags of 0x1 after a lone setStyle recolor all
        // six properties. White serves both backgrounds and the button text, black serves the
        // toolbar and title text, and midGray serves the description.
        if ((dirtyFlags & 0x3L) != 0) {

            com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.mboundView0, styleColorsWhite);
            com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.mtToolbar, styleColorsWhite);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.mtToolbar, styleColorsBlack);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvResendLinkButton, styleColorsWhite);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvResendLinkDescription, styleColorsMidGray);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvResendLinkTitle, styleColorsBlack);
        }
        // The font name is resolved through the toolbar's Resources and does not depend on the
        // style, so it is set only when bit 0x2 is set, not on every style change.
        if ((dirtyFlags & 0x2L) != 0) {

            com.cynenix.rider.binding.CustomDataBindersKt.setFont(this.mtToolbar, this.mtToolbar.getResources().getString(R.string.cynenix_light));
        }
    }
}
