package com.cynenix.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.widget.TextViewCompat;

import com.cynenix.ui.databinding.CustomViewClickableTextLayoutBinding;

import java.util.List;

/**
 * A message whose parts matching each {@link ClickTarget}'s copy are coloured and clickable.
 * Declared in Java since Kotlin callers use its setters both as calls and as property assignments.
 */
public class ClickableTextLayout extends RelativeLayout {

    private final CustomViewClickableTextLayoutBinding binding;

    @ColorInt
    private int messageColor = Color.BLACK;

    @ColorInt
    private int clickableMessageColor = Color.BLACK;

    private int messageTextGravity;

    public ClickableTextLayout(Context context) {
        this(context, null);
    }

    public ClickableTextLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClickableTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = CustomViewClickableTextLayoutBinding.inflate(LayoutInflater.from(context), this);
        // Without LinkMovementMethod the ClickableSpans never receive taps.
        binding.tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        messageTextGravity = binding.tvMessage.getGravity();
    }

    public int getMessageColor() {
        return messageColor;
    }

    public void setMessageColor(@ColorInt int messageColor) {
        this.messageColor = messageColor;
        binding.tvMessage.setTextColor(messageColor);
    }

    public int getClickableMessageColor() {
        return clickableMessageColor;
    }

    /**
     * Applied by later setMessage calls; spans already built keep their colour.
     */
    public void setClickableMessageColor(@ColorInt int clickableMessageColor) {
        this.clickableMessageColor = clickableMessageColor;
    }

    public int getMessageTextGravity() {
        return messageTextGravity;
    }

    public void setMessageTextGravity(int gravity) {
        this.messageTextGravity = gravity;
        binding.tvMessage.setGravity(gravity);
    }

    /**
     * The appearance may carry its own colour, so the message colour is applied again after it.
     */
    public void setMessageTextAppearance(@StyleRes int textAppearance) {
        TextViewCompat.setTextAppearance(binding.tvMessage, textAppearance);
        binding.tvMessage.setTextColor(messageColor);
    }

    /**
     * @param message       message to display
     * @param clickTargets  optional clickable parts; with null the message stays plain text
     * @param clickListener optional listener told which target was tapped
     */
    public void setMessage(@NonNull String message,
                           @Nullable List<ClickTarget> clickTargets,
                           @Nullable OnClickTargetClickedListener clickListener) {
        binding.tvMessage.setText(message);
        if (clickTargets == null) {
            return;
        }
        SpannableString string = new SpannableString(message);
        for (final ClickTarget clickTarget : clickTargets) {
            String copy = clickTarget.getCopy();
            int start = message.indexOf(copy);
            int end = start + copy.length();
            if (start >= 0 && end <= message.length()) {
                string.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (clickListener != null) {
                            clickListener.onClick(clickTarget);
                        }
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                string.setSpan(new ForegroundColorSpan(clickableMessageColor), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        binding.tvMessage.setText(string);
    }

    /**
     * The message view consumes its own taps, so the listener is set on it as well as on this
     * layout.
     */
    public void setOnWholeViewClickListener(@Nullable OnClickListener listener) {
        setOnClickListener(listener);
        binding.tvMessage.setOnClickListener(listener);
    }
}
