/*
 * Builds the ticket-stack view from nested view bindings and pushes each setter's value straight
 * into its views. The constructor hides every optional piece, sets a count of one and applies the
 * default colours, so a new stack shows one ticket with only its label line. Every transition
 * method except transitionTicketToUnavailable first calls resetStates, which hides the
 * state-specific pieces and restores the bundle badge from the stored ticketCount, then shows what
 * its own state needs. transitionTicketToUnavailable and showTicketExpiration add to whatever is
 * showing. Colour setters re-run applyColors over every coloured view, while each typeface setter
 * touches only its own views.
 */
package com.cynenix.ui.ticketStack;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.cynenix.configuration.model.Colors;
import com.cynenix.ui.databinding.CustomViewTicketStackBinding;
import com.cynenix.ui.databinding.TicketStackTopTicketAlertMessageSectionBinding;
import com.cynenix.ui.databinding.TicketStackTopTicketBottomSectionBinding;
import com.cynenix.ui.databinding.TicketStackTopTicketMetadataRowBinding;
import com.cynenix.ui.databinding.TicketStackTopTicketTopSectionBinding;
import com.cynenix.ui.model.UiColors;

import java.util.List;

/**
 * A stack of tickets: the top ticket shows the ticket's layout rows, a bottom line with the ticket
 * count label, expiration or price, and an optional alert; the tickets behind it show when the
 * stack holds more than one ticket. The transition methods switch the bottom line between the
 * states a ticket can be in. Declared in Java since Kotlin callers use its setters both as calls
 * and as property assignments.
 */
public class TicketStack extends LinearLayout {

    /**
     * Holds the nested bindings for the top ticket, the two tickets behind it and the warning
     * view; the section helpers below reach into it.
     */
    private final CustomViewTicketStackBinding binding;

    /**
     * The colour fields hold defaults until their setters run; every colour setter stores its
     * value and repaints all colours through applyColors.
     */
    @ColorInt
    private int primaryColor = Color.BLACK;
    @ColorInt
    private int dividerColor = Color.LTGRAY;
    @ColorInt
    private int contrastColor = Color.WHITE;
    @ColorInt
    private int priceColor = Color.BLACK;
    @ColorInt
    private int defaultTextColor = Color.BLACK;
    @ColorInt
    private int ticketAlertTextColor = Color.BLACK;

    /**
     * The typeface fields are read only by their getters; each setter applies its typeface once,
     * to a fixed set of views.
     */
    @Nullable
    private Typeface glyphTypeface;
    @Nullable
    private Typeface defaultTypeface;
    @Nullable
    private Typeface boldTypeface;
    @Nullable
    private Typeface italicTypeface;

    /**
     * Read by resetStates to decide the badge, so it holds the count from the last
     * adjustTicketCount call.
     */
    private int ticketCount = 1;

    public TicketStack(Context context) {
        this(context, null);
    }

    public TicketStack(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TicketStack(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        binding = CustomViewTicketStackBinding.inflate(LayoutInflater.from(context), this);
        // The alert, warning, progress marquee, price and expiration start hidden; the transitions
        // turn on the ones their state needs.
        alertSection().vgAlertMessage.setVisibility(GONE);
        binding.viewTicketStackWarnOnPurchase.getRoot().setVisibility(GONE);
        bottomSection().mgvProgressBarMarquee.setVisibility(GONE);
        bottomSection().tvPrice.setVisibility(GONE);
        bottomSection().tvExpirationDate.setVisibility(GONE);
        // With a count of one both tickets behind stay hidden and the badge is GONE; false skips
        // the fade.
        adjustTicketCount(1, false);
        // Paints the default colours, since no colour setter has run yet.
        applyColors();
    }

    private TicketStackTopTicketTopSectionBinding topSection() {
        return binding.viewTopTicket.viewTopTicketTopSection;
    }

    private TicketStackTopTicketBottomSectionBinding bottomSection() {
        return binding.viewTopTicket.viewTopTicketBottomSection;
    }

    private TicketStackTopTicketAlertMessageSectionBinding alertSection() {
        return binding.viewTopTicket.viewTopTicketAlertMessageSection;
    }

    // region layout rows

    /**
     * Replaces the top ticket's rows: each row puts its left views at the start and its right
     * views at the end of one line.
     */
    public void setTicketComponents(@NonNull List<TicketRow> rows) {
        ViewGroup container = topSection().vgTopContainer;
        // Old rows go first, so each call shows exactly the given rows; an empty list leaves the
        // top section empty.
        container.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (TicketRow row : rows) {
            // Inflated straight into the container, one metadata row per TicketRow, in list order.
            TicketStackTopTicketMetadataRowBinding rowBinding =
                    TicketStackTopTicketMetadataRowBinding.inflate(inflater, container, true);
            detach(row.getLeftViews());
            detach(row.getRightViews());
            rowBinding.tscMetadataLeftText.setViews(row.getLeftViews());
            rowBinding.tscMetadataRightText.setViews(row.getRightViews());
            rowBinding.tscMetadataRightText.orientRight();
        }
    }

    /**
     * Views handed in again after a rebind may still sit in an earlier row.
     */
    private static void detach(List<View> views) {
        // Android allows a view only one parent at a time, so each view leaves any ViewGroup
        // holding it; views with no parent are skipped.
        for (View view : views) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
    }

    @Nullable
    public CharSequence getTopContainerContentDescription() {
        // Reads and writes the description of the whole top ticket, not of a single row.
        return binding.viewTopTicket.vgTopTicket.getContentDescription();
    }

    public void setTopContainerContentDescription(@Nullable CharSequence description) {
        binding.viewTopTicket.vgTopTicket.setContentDescription(description);
    }

    // endregion

    // region count and label

    /**
     * Shows one ticket behind the top one for two tickets and two for three or more; the bundle
     * badge shows the count when there is more than one ticket.
     */
    public void adjustTicketCount(int count, boolean animate) {
        // Stored first so resetStates can restore the badge later. For example, 1 hides both back
        // tickets and the badge; 2 shows the second ticket and a badge reading "2"; 5 shows both
        // and a badge reading "5". A count of 0 or below hides all three, though the badge text is
        // still set.
        ticketCount = count;
        showBehind(binding.vgSecondTicket, count > 1, animate);
        showBehind(binding.vgThirdTicket, count > 2, animate);
        TextView badge = bottomSection().tvBadgeTicketBundleCount;
        badge.setText(String.valueOf(count));
        badge.setVisibility(count > 1 ? VISIBLE : GONE);
    }

    public int getTicketCount() {
        return ticketCount;
    }

    private static void showBehind(View ticket, boolean show, boolean animate) {
        int visibility = show ? VISIBLE : GONE;
        // Returning when nothing changes keeps a repeated call from restarting the fade.
        if (ticket.getVisibility() == visibility) {
            return;
        }
        ticket.setVisibility(visibility);
        // Only appearing tickets fade in from alpha 0; hiding takes effect at once.
        if (animate && show) {
            ticket.setAlpha(0f);
            ticket.animate().alpha(1f).start();
        }
    }

    public void updateTicketsLabel(@StringRes int ticketLabel) {
        // Takes a string resource id, which the TextView resolves against the current resources.
        bottomSection().tvTicketsLabel.setText(ticketLabel);
    }

    // endregion

    // region states

    public void transitionTicketToActive(@StringRes int ticketCountLabel, @NonNull String expiration,
                                         boolean isSingleQuantity) {
        // Clears the previous state before showing the active pieces: label, progress marquee and
        // expiration.
        resetStates();
        updateTicketsLabel(ticketCountLabel);
        bottomSection().mgvProgressBarMarquee.setVisibility(VISIBLE);
        showTicketExpiration(expiration);
        // A single ticket needs no bundle count.
        if (isSingleQuantity) {
            // Runs after resetStates, which may have just made the badge visible from ticketCount.
            bottomSection().tvBadgeTicketBundleCount.setVisibility(GONE);
        }
    }

    /**
     * Shows the same pieces as the stored state: label and expiration, with no marquee.
     */
    public void transitionTicketToExpired(@StringRes int ticketCountLabel, @NonNull String expiration) {
        resetStates();
        updateTicketsLabel(ticketCountLabel);
        showTicketExpiration(expiration);
    }

    public void transitionTicketToStored(@StringRes int ticketCountLabel, @NonNull String expiration) {
        resetStates();
        updateTicketsLabel(ticketCountLabel);
        showTicketExpiration(expiration);
    }

    /**
     * Only the price replaces the expiration here; the badge still follows ticketCount.
     */
    public void transitionTicketToCartPriceDisplay(@StringRes int ticketCountLabel, @NonNull String price) {
        resetStates();
        updateTicketsLabel(ticketCountLabel);
        bottomSection().tvPrice.setText(price);
        bottomSection().tvPrice.setVisibility(VISIBLE);
    }

    public void transitionTicketToRetrievable(@StringRes int ticketCountLabel) {
        // Leaves only the label and, for more than one ticket, the badge.
        resetStates();
        updateTicketsLabel(ticketCountLabel);
    }

    /**
     * Shows the warning under the stack with the given message.
     */
    public void transitionTicketToNonretrievable(@StringRes int message, @StringRes int ticketCountLabel) {
        // The message is a string resource set on the warning view, which resetStates hides again
        // on the next transition.
        resetStates();
        updateTicketsLabel(ticketCountLabel);
        binding.viewTicketStackWarnOnPurchase.tvTicketStackUnavailableMessage.setText(message);
        binding.viewTicketStackWarnOnPurchase.getRoot().setVisibility(VISIBLE);
    }

    /**
     * Shows the alert section with the glyph and message; a null message leaves the alert hidden.
     * The glyph takes the error colour of the given colours when there are any.
     */
    public void transitionTicketToUnavailable(@Nullable Typeface glyphTypeface, @NonNull String glyph,
                                              @Nullable Colors colors, @Nullable String message) {
        // No resetStates here, so the alert joins whatever state is already shown until the next
        // transition hides it.
        TicketStackTopTicketAlertMessageSectionBinding alert = alertSection();
        // A null typeface keeps the one setGlyphTypeface applied.
        if (glyphTypeface != null) {
            alert.tvAlertMessageGlyph.setTypeface(glyphTypeface);
        }
        alert.tvAlertMessageGlyph.setText(glyph);
        if (colors != null) {
            // A null colours argument keeps the glyph's current text colour.
            alert.tvAlertMessageGlyph.setTextColor(new UiColors(colors).getErrorColor());
        }
        alert.tvAlertMessage.setText(message);
        // TextUtils.isEmpty treats null and "" alike, so both hide the alert while the glyph is
        // still updated.
        alert.vgAlertMessage.setVisibility(TextUtils.isEmpty(message) ? GONE : VISIBLE);
    }

    public void showTicketExpiration(@NonNull String expiration) {
        // Public and reset-free, so callers can update the expiration text without changing the
        // rest of the state.
        bottomSection().tvExpirationDate.setText(expiration);
        bottomSection().tvExpirationDate.setVisibility(VISIBLE);
    }

    private void resetStates() {
        // Hides every state-specific piece so each transition starts from the same base.
        bottomSection().mgvProgressBarMarquee.setVisibility(GONE);
        bottomSection().tvPrice.setVisibility(GONE);
        bottomSection().tvExpirationDate.setVisibility(GONE);
        alertSection().vgAlertMessage.setVisibility(GONE);
        binding.viewTicketStackWarnOnPurchase.getRoot().setVisibility(GONE);
        // The badge is recomputed rather than hidden, undoing a single-quantity override from
        // transitionTicketToActive.
        bottomSection().tvBadgeTicketBundleCount.setVisibility(ticketCount > 1 ? VISIBLE : GONE);
    }

    // endregion

    // region colours

    private void applyColors() {
        // Every section's side tab gets primaryColor, as do the colour bar and the tickets behind,
        // which take it as a colour filter.
        View[] sideTabs = {
                topSection().vSideColorTabTopSection,
                bottomSection().vSideColorTabBottomSection,
                alertSection().vSideColorTabAlertMessageSection,
                binding.viewTopTicket.vSideColorTabDividerSection
        };
        for (View tab : sideTabs) {
            tab.setBackgroundColor(primaryColor);
        }
        bottomSection().backgroundColorBar.setBackgroundColor(primaryColor);
        binding.vgSecondTicket.setColorFilter(primaryColor);
        binding.vgThirdTicket.setColorFilter(primaryColor);

        // Section backgrounds use contrastColor; the badge inverts the pair with contrastColor
        // text on a primaryColor background.
        topSection().vgTicketTopSection.setBackgroundColor(contrastColor);
        bottomSection().vgTicketBottomSection.setBackgroundColor(contrastColor);
        binding.viewTopTicket.vgDividerIndentsSection.setBackgroundColor(contrastColor);
        alertSection().vgAlertMessage.setBackgroundColor(contrastColor);
        bottomSection().tvBadgeTicketBundleCount.setTextColor(contrastColor);
        bottomSection().tvBadgeTicketBundleCount.setBackgroundColor(primaryColor);

        binding.viewTopTicket.vSectionDivider.setBackgroundColor(dividerColor);

        // Text colours: price, label and expiration, and ticketAlertTextColor for both the alert
        // and the warning message.
        bottomSection().tvPrice.setTextColor(priceColor);
        bottomSection().tvTicketsLabel.setTextColor(defaultTextColor);
        bottomSection().tvExpirationDate.setTextColor(defaultTextColor);
        alertSection().tvAlertMessage.setTextColor(ticketAlertTextColor);
        binding.viewTicketStackWarnOnPurchase.tvTicketStackUnavailableMessage.setTextColor(ticketAlertTextColor);
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    public void setPrimaryColor(@ColorInt int primaryColor) {
        this.primaryColor = primaryColor;
        applyColors();
    }

    public int getDividerColor() {
        return dividerColor;
    }

    public void setDividerColor(@ColorInt int dividerColor) {
        this.dividerColor = dividerColor;
        applyColors();
    }

    public int getContrastColor() {
        return contrastColor;
    }

    public void setContrastColor(@ColorInt int contrastColor) {
        this.contrastColor = contrastColor;
        applyColors();
    }

    public int getPriceColor() {
        return priceColor;
    }

    public void setPriceColor(@ColorInt int priceColor) {
        this.priceColor = priceColor;
        applyColors();
    }

    public int getDefaultTextColor() {
        return defaultTextColor;
    }

    public void setDefaultTextColor(@ColorInt int defaultTextColor) {
        this.defaultTextColor = defaultTextColor;
        applyColors();
    }

    public int getTicketAlertTextColor() {
        return ticketAlertTextColor;
    }

    public void setTicketAlertTextColor(@ColorInt int ticketAlertTextColor) {
        this.ticketAlertTextColor = ticketAlertTextColor;
        applyColors();
    }

    // endregion

    // region typefaces

    @Nullable
    public Typeface getGlyphTypeface() {
        return glyphTypeface;
    }

    /**
     * Applies to the alert glyph and the warning glyph; a non-null typeface passed to
     * transitionTicketToUnavailable replaces the alert one afterwards.
     */
    public void setGlyphTypeface(@Nullable Typeface glyphTypeface) {
        this.glyphTypeface = glyphTypeface;
        alertSection().tvAlertMessageGlyph.setTypeface(glyphTypeface);
        binding.viewTicketStackWarnOnPurchase.tvTicketStackUnavailableGlyph.setTypeface(glyphTypeface);
    }

    @Nullable
    public Typeface getDefaultTypeface() {
        return defaultTypeface;
    }

    /**
     * Only the alert and warning messages take this typeface; the label, price and badge use the
     * bold one.
     */
    public void setDefaultTypeface(@Nullable Typeface defaultTypeface) {
        this.defaultTypeface = defaultTypeface;
        alertSection().tvAlertMessage.setTypeface(defaultTypeface);
        binding.viewTicketStackWarnOnPurchase.tvTicketStackUnavailableMessage.setTypeface(defaultTypeface);
    }

    @Nullable
    public Typeface getBoldTypeface() {
        return boldTypeface;
    }

    public void setBoldTypeface(@Nullable Typeface boldTypeface) {
        this.boldTypeface = boldTypeface;
        bottomSection().tvTicketsLabel.setTypeface(boldTypeface);
        bottomSection().tvPrice.setTypeface(boldTypeface);
        bottomSection().tvBadgeTicketBundleCount.setTypeface(boldTypeface);
    }

    @Nullable
    public Typeface getItalicTypeface() {
        return italicTypeface;
    }

    public void setItalicTypeface(@Nullable Typeface italicTypeface) {
        this.italicTypeface = italicTypeface;
        bottomSection().tvExpirationDate.setTypeface(italicTypeface);
    }

    // endregion

  /** The side of a ticket cell row that the next component goes to. */
  public static final class Companion {
    /**
     * Java and Kotlin callers both reach it as TicketStack.Companion.AvailableCell.
     */
    public enum AvailableCell { LEFT, RIGHT }
  }
}
