/*
 * Inflates one row layout and fills it through setters, keeping the last icon, texts and text
 * colour in fields for the getters. The optional lines start hidden and show only when given
 * non-empty text. Style setters that receive null skip the change, except setGlyphFont. Every row
 * reports sort order 0 unless a subclass overrides it.
 */
package com.cynenix.rider.payment.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynenix.rider.databinding.CustomViewPaymentMethodLiBinding;

/**
 * A payment method row of one line or two: an icon (image or glyph), the card number or title, an
 * optional nickname, subtext and expiration warning, and the checkmark of the default method.
 * Subclasses fill it in from their list item in bind. Declared in Java since Kotlin callers use its
 * setters both as calls and as property assignments.
 */
public abstract class SimplePaymentMethodListCell implements PaymentMethodListCell {

    /**
     * Inflated unattached; the owning list adds getView to itself.
     */
    @NonNull
    private final CustomViewPaymentMethodLiBinding binding;

    /**
     * These fields mirror the last values passed to the setters; the getters return them instead
     * of reading the views.
     */
    @DrawableRes
    private int iconImage;
    @Nullable
    private String iconGlyph;
    @Nullable
    private String cardNumAbbreviationText;
    @Nullable
    private String nickNameText;
    @Nullable
    private String subtext;
    @Nullable
    private String textColor;

    protected SimplePaymentMethodListCell(@NonNull ViewGroup viewGroup) {
        // The false flag leaves the view without a parent. Attaching it here as well would make
        // the list's own addView fail, because Android rejects a child that already has a parent.
        binding = CustomViewPaymentMethodLiBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        // The optional parts start hidden; their setters or toggleCheckmarkVisibility show them.
        binding.tvNickname.setVisibility(View.GONE);
        binding.tvSubtext.setVisibility(View.GONE);
        binding.viewExpirationWarning.getRoot().setVisibility(View.GONE);
        binding.tvDefaultPaymentCheckGlyph.setVisibility(View.GONE);
    }

    @Override
    public int getSortOrder() {
        // With order 0 for every row, PaymentMethodList keeps item order unless a subclass returns
        // something else.
        return 0;
    }

    @NonNull
    @Override
    public View getView() {
        return binding.getRoot();
    }

    @DrawableRes
    public int getIconImage() {
        return iconImage;
    }

    /**
     * Shows the image and hides the glyph.
     */
    public void setIconImage(@DrawableRes int iconImage) {
        // The image and the glyph share one slot, so whichever setter runs last decides what
        // shows.
        this.iconImage = iconImage;
        binding.ivListPickerImage.setImageResource(iconImage);
        binding.ivListPickerImage.setVisibility(View.VISIBLE);
        binding.tvListPickerGlyph.setVisibility(View.GONE);
    }

    @Nullable
    public String getIconGlyph() {
        return iconGlyph;
    }

    /**
     * Shows the glyph and hides the image.
     */
    public void setIconGlyph(@Nullable String iconGlyph) {
        this.iconGlyph = iconGlyph;
        binding.tvListPickerGlyph.setText(iconGlyph);
        binding.tvListPickerGlyph.setVisibility(View.VISIBLE);
        binding.ivListPickerImage.setVisibility(View.GONE);
    }

    @Nullable
    public String getCardNumAbbreviationText() {
        return cardNumAbbreviationText;
    }

    public void setCardNumAbbreviationText(@Nullable String cardNumAbbreviationText) {
        this.cardNumAbbreviationText = cardNumAbbreviationText;
        binding.tvCardNumAbbreviation.setText(cardNumAbbreviationText);
    }

    @Nullable
    public String getNickNameText() {
        return nickNameText;
    }

    /**
     * An empty or null nickname hides the nickname line.
     */
    public void setNickNameText(@Nullable String nickNameText) {
        this.nickNameText = nickNameText;
        binding.tvNickname.setText(nickNameText);
        binding.tvNickname.setVisibility(TextUtils.isEmpty(nickNameText) ? View.GONE : View.VISIBLE);
    }

    @Nullable
    public String getSubtext() {
        return subtext;
    }

    /**
     * An empty or null subtext hides the subtext line.
     */
    public void setSubtext(@Nullable String subtext) {
        this.subtext = subtext;
        binding.tvSubtext.setText(subtext);
        binding.tvSubtext.setVisibility(TextUtils.isEmpty(subtext) ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the expiration warning with the given text; an empty text hides it.
     */
    public void setExpirationText(@Nullable String expirationText) {
        binding.viewExpirationWarning.tvExpirationWarningText.setText(expirationText);
        binding.viewExpirationWarning.getRoot()
                .setVisibility(TextUtils.isEmpty(expirationText) ? View.GONE : View.VISIBLE);
    }

    /**
     * Fades the whole row, not just its texts.
     */
    public float getAlpha() {
        return binding.getRoot().getAlpha();
    }

    public void setAlpha(float alpha) {
        binding.getRoot().setAlpha(alpha);
    }

    /**
     * Affects only the text lines; the glyphs take their typeface from setGlyphFont.
     */
    @Override
    public void setTypeface(@Nullable Typeface typeface) {
        if (typeface != null) {
            binding.tvCardNumAbbreviation.setTypeface(typeface);
            binding.tvNickname.setTypeface(typeface);
            binding.tvSubtext.setTypeface(typeface);
        }
    }

    @Override
    public void setGlyphFont(@Nullable Typeface typeface) {
        // Unlike the other style setters there is no null check, so null is passed on to all three
        // glyph views.
        binding.tvListPickerGlyph.setTypeface(typeface);
        binding.tvDefaultPaymentCheckGlyph.setTypeface(typeface);
        binding.viewExpirationWarning.tvExpirationWarningGlyph.setTypeface(typeface);
    }

    @Override
    public void setGlyphColor(@Nullable String color) {
        // Colour strings go through Color.parseColor, which throws IllegalArgumentException on
        // text it cannot parse; only the icon glyph is coloured here.
        if (color != null) {
            binding.tvListPickerGlyph.setTextColor(Color.parseColor(color));
        }
    }

    @Nullable
    public String getTextColor() {
        return textColor;
    }

    @Override
    public void setTextColor(@Nullable String color) {
        // The field is updated even for null, so the getter can return null while the views keep
        // their earlier colour.
        textColor = color;
        if (color != null) {
            binding.tvCardNumAbbreviation.setTextColor(Color.parseColor(color));
            binding.tvNickname.setTextColor(Color.parseColor(color));
        }
    }

    @Override
    public void setSubtextColor(@Nullable String color) {
        // The expiration warning text shares the subtext colour; its glyph is left as it is.
        if (color != null) {
            binding.tvSubtext.setTextColor(Color.parseColor(color));
            binding.viewExpirationWarning.tvExpirationWarningText.setTextColor(Color.parseColor(color));
        }
    }

    @Override
    public void toggleCheckmarkVisibility(boolean isChecked) {
        // GONE rather than INVISIBLE, so an unchecked row reserves no space for the checkmark.
        binding.tvDefaultPaymentCheckGlyph.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCheckmarkGlyph(@Nullable String glyph) {
        // A null glyph keeps whatever checkmark text was there before.
        if (glyph != null) {
            binding.tvDefaultPaymentCheckGlyph.setText(glyph);
        }
    }

    @Override
    public void setConfirmationColor(@Nullable String color) {
        // Colours only the default-method checkmark.
        if (color != null) {
            binding.tvDefaultPaymentCheckGlyph.setTextColor(Color.parseColor(color));
        }
    }
}
