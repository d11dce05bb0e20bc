package com.cynenix.rider.payment.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.cynenix.rider.databinding.CustomViewPaymentSelectionCellBinding;

/**
 * The checkout row that shows the payment chosen for a purchase: an image or glyph, a label, a
 * subtext or the two halves of a split, an expiration warning and a chevron that opens the
 * payment list. In confirm mode the icon and chevron fade out and the text moves into the icon's
 * place. Declared in Java since Kotlin callers use its setters both as calls and as property
 * assignments.
 */
public class PaymentSelectionCell extends FrameLayout {

    @NonNull
    private final CustomViewPaymentSelectionCellBinding binding;

    @DrawableRes
    private int paymentImage;
    private int paymentCheckoutChevronTextColor;

    public PaymentSelectionCell(@NonNull Context context) {
        this(context, null);
    }

    public PaymentSelectionCell(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaymentSelectionCell(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = CustomViewPaymentSelectionCellBinding.inflate(LayoutInflater.from(context), this, true);
        binding.viewExpirationWarning.getRoot().setVisibility(View.GONE);
        binding.vgPaymentCheckoutSubtextSplitLayout.setVisibility(View.GONE);
    }

    public int getPaymentImageVisibility() {
        return binding.ivPaymentImage.getVisibility();
    }

    public void setPaymentImageVisibility(int visibility) {
        binding.ivPaymentImage.setVisibility(visibility);
    }

    @DrawableRes
    public int getPaymentImage() {
        return paymentImage;
    }

    public void setPaymentImage(@DrawableRes int paymentImage) {
        this.paymentImage = paymentImage;
        binding.ivPaymentImage.setImageResource(paymentImage);
    }

    public int getPaymentGlyphVisibility() {
        return binding.tvPaymentGlyph.getVisibility();
    }

    public void setPaymentGlyphVisibility(int visibility) {
        binding.tvPaymentGlyph.setVisibility(visibility);
    }

    public void setPaymentGlyphImage(@Nullable String glyph) {
        binding.tvPaymentGlyph.setText(glyph);
    }

    public void setPaymentGlyphFont(@Nullable Typeface typeface) {
        binding.tvPaymentGlyph.setTypeface(typeface);
    }

    /**
     * A null colour leaves the glyph colour as it is.
     */
    public void setPaymentGlyphColor(@Nullable String color) {
        if (color != null) {
            binding.tvPaymentGlyph.setTextColor(Color.parseColor(color));
        }
    }

    @NonNull
    public String getPaymentCheckoutLabelText() {
        return binding.tvPaymentCheckoutLabel.getText().toString();
    }

    public void setPaymentCheckoutLabelText(@Nullable String text) {
        binding.tvPaymentCheckoutLabel.setText(text);
    }

    public void setPaymentCheckoutLabelText(@StringRes int resId) {
        binding.tvPaymentCheckoutLabel.setText(resId);
    }

    public String getPaymentCheckoutSubText() {
        return binding.tvPaymentCheckoutSubtext.getText().toString();
    }

    public void setPaymentCheckoutSubText(String text) {
        binding.tvPaymentCheckoutSubtext.setText(text);
    }

    public int getPaymentCheckoutSubTextVisibility() {
        return binding.tvPaymentCheckoutSubtext.getVisibility();
    }

    public void setPaymentCheckoutSubTextVisibility(int visibility) {
        binding.tvPaymentCheckoutSubtext.setVisibility(visibility);
    }

    public void setPaymentCheckoutSubTextColor(int color) {
        binding.tvPaymentCheckoutSubtext.setTextColor(color);
    }

    public int getPaymentCheckoutSplitSubTextVisibility() {
        return binding.vgPaymentCheckoutSubtextSplitLayout.getVisibility();
    }

    public void setPaymentCheckoutSplitSubTextVisibility(int visibility) {
        binding.vgPaymentCheckoutSubtextSplitLayout.setVisibility(visibility);
    }

    /**
     * Shows the two halves of a split payment, one on each side of the delimiter.
     */
    public void setPaymentCheckoutSplitSubText(@Nullable String firstPaymentText, @Nullable String secondPaymentText) {
        binding.tvPaymentCheckoutSplitFirstPayment.setText(firstPaymentText);
        binding.tvPaymentCheckoutSplitSecondPayment.setText(secondPaymentText);
    }

    @Nullable
    public String getPaymentCheckoutContentDescription() {
        CharSequence description = binding.getRoot().getContentDescription();
        return description == null ? null : description.toString();
    }

    public void setPaymentCheckoutContentDescription(@Nullable String contentDescription) {
        binding.getRoot().setContentDescription(contentDescription);
    }

    /**
     * Hides the expiration warning unless the card is expiring.
     */
    public void setExpirationText(boolean isExpiring) {
        binding.viewExpirationWarning.getRoot().setVisibility(isExpiring ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the warning with the expiration text when the card is expiring, else hides it.
     */
    public void setExpirationText(boolean isExpiring, @Nullable String expirationText) {
        binding.viewExpirationWarning.tvExpirationWarningText.setText(expirationText);
        binding.viewExpirationWarning.getRoot()
                .setVisibility(isExpiring && !TextUtils.isEmpty(expirationText) ? View.VISIBLE : View.GONE);
    }

    public int getPaymentCheckoutChevronTextColor() {
        return paymentCheckoutChevronTextColor;
    }

    public void setPaymentCheckoutChevronTextColor(int color) {
        paymentCheckoutChevronTextColor = color;
        binding.tvPaymentCheckoutChevron.setTextColor(color);
    }

    public void setPaymentCheckoutChevronTypeface(@Nullable Typeface typeface) {
        binding.tvPaymentCheckoutChevron.setTypeface(typeface);
    }

    public void setPaymentCheckoutChevronText(@Nullable String text) {
        binding.tvPaymentCheckoutChevron.setText(text);
    }

    /**
     * Moves the text into the icon's place for confirm mode (true) or back (false).
     */
    @NonNull
    public Animator createPaymentAnimator(boolean toConfirmMode) {
        float translation = toConfirmMode ? -binding.vgPaymentIcon.getWidth() : 0f;
        return ObjectAnimator.ofFloat(binding.vgText, View.TRANSLATION_X, translation);
    }

    /**
     * Fades the icon out for confirm mode (true) or back in (false).
     */
    @NonNull
    public Animator createIconAnimator(boolean toConfirmMode) {
        return ObjectAnimator.ofFloat(binding.vgPaymentIcon, View.ALPHA, toConfirmMode ? 0f : 1f);
    }

    /**
     * Fades the chevron out for confirm mode (true) or back in (false).
     */
    @NonNull
    public Animator createChevronAnimator(boolean toConfirmMode) {
        return ObjectAnimator.ofFloat(binding.tvPaymentCheckoutChevron, View.ALPHA, toConfirmMode ? 0f : 1f);
    }
}
