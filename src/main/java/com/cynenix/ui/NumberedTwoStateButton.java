package com.cynenix.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.cynenix.ui.databinding.CustomViewNumberedTwoStateButtonBinding;

/**
 * A button with two states: the initial state shows its initial title; the confirmed state shows
 * its confirmed title with a count beside it. A click reports which state it came from.
 */
public class NumberedTwoStateButton extends RelativeLayout {

    /**
     * Told which state the button was in when it was clicked.
     */
    public interface TwoStateButtonOnChangedListener {
        void onClickFromInitialState();

        void onClickFromConfirmedState();
    }

    private static final long ANIMATION_DURATION_MS = 300L;

    private final CustomViewNumberedTwoStateButtonBinding binding;

    private boolean isInitialState = true;
    @Nullable
    private Integer count;
    private String titleDisplayInitialState = "";
    private String titleDisplayConfirmedState = "";
    @ColorInt
    private int initialStateButtonColor = Color.BLACK;
    @ColorInt
    private int confirmedStateButtonColor = Color.BLACK;
    @Nullable
    private TwoStateButtonOnChangedListener stateChangedListener;

    public NumberedTwoStateButton(Context context) {
        this(context, null);
    }

    public NumberedTwoStateButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberedTwoStateButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = CustomViewNumberedTwoStateButtonBinding.inflate(LayoutInflater.from(context), this);
        binding.vgNumberedTwoState.setOnClickListener(v -> {
            if (stateChangedListener == null) {
                return;
            }
            if (isInitialState) {
                stateChangedListener.onClickFromInitialState();
            } else {
                stateChangedListener.onClickFromConfirmedState();
            }
        });
        update(false);
    }

    public void setStateChangedListener(@Nullable TwoStateButtonOnChangedListener listener) {
        this.stateChangedListener = listener;
    }

    public void setTitleDisplayInitialState(String title) {
        this.titleDisplayInitialState = title;
        update(false);
    }

    public void setTitleDisplayConfirmedState(String title) {
        this.titleDisplayConfirmedState = title;
        update(false);
    }

    public void setInitialStateButtonColor(@ColorInt int color) {
        this.initialStateButtonColor = color;
        update(false);
    }

    public void setConfirmedStateButtonColor(@ColorInt int color) {
        this.confirmedStateButtonColor = color;
        update(false);
    }

    public void setTextColor(@ColorInt int color) {
        binding.tvNtsbTitle.setTextColor(color);
        binding.tvNumberedCount.setTextColor(color);
        binding.tvSecondaryDisplay.setTextColor(color);
    }

    /**
     * A null or empty text hides the secondary line.
     */
    public void setSecondaryDisplay(@Nullable String secondaryDisplay) {
        binding.tvSecondaryDisplay.setText(secondaryDisplay);
        binding.tvSecondaryDisplay.setVisibility(TextUtils.isEmpty(secondaryDisplay) ? View.GONE : View.VISIBLE);
    }

    /**
     * Applies a typeface style (for example {@link Typeface#BOLD}) to the title and the count.
     */
    public void setBoldTypefaceStyle(int typefaceStyle) {
        binding.tvNtsbTitle.setTypeface(binding.tvNtsbTitle.getTypeface(), typefaceStyle);
        binding.tvNumberedCount.setTypeface(binding.tvNumberedCount.getTypeface(), typefaceStyle);
    }

    public boolean isInitialState() {
        return isInitialState;
    }

    /**
     * @param initialState true for the initial state, false for the confirmed one
     * @param count        shown beside the confirmed title; null shows no count
     * @param animate      fades the content in when true
     */
    public void setStateAndUpdate(boolean initialState, @Nullable Integer count, boolean animate) {
        this.isInitialState = initialState;
        this.count = count;
        update(animate);
    }

    private void update(boolean animate) {
        binding.vgNumberedTwoState.setBackgroundColor(isInitialState ? initialStateButtonColor : confirmedStateButtonColor);
        binding.tvNtsbTitle.setText(isInitialState ? titleDisplayInitialState : titleDisplayConfirmedState);
        if (isInitialState || count == null) {
            binding.tvNumberedCount.setVisibility(View.GONE);
        } else {
            binding.tvNumberedCount.setText(String.valueOf(count));
            binding.tvNumberedCount.setVisibility(View.VISIBLE);
        }
        if (animate) {
            binding.vgNumberedTwoState.setAlpha(0f);
            binding.vgNumberedTwoState.animate().alpha(1f).setDuration(ANIMATION_DURATION_MS).start();
        }
    }
}
