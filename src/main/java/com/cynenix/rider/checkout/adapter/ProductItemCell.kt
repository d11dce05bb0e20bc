/*
 * Builds one checkout row: a FrameLayout holding an inflated cell with a product-count incrementer
 * and, optionally, a ticket stack. The init block makes the row match its parent's width and
 * styles the incrementer. It styles the ticket stack only when hasTicketStack is true. The
 * incrementer is shown or hidden by changing its alpha and its layout width together, either at
 * once or through returned or started animators. setTicketStack needs a non-null fontProvider and
 * a non-empty ticket list. It fills and prices the stack, then marks unavailable tickets when the
 * configuration flag is on.
 */
package com.cynenix.rider.checkout.adapter

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.cynenix.configuration.model.Layout
import com.cynenix.configuration.model.Style
import com.cynenix.phrase.PhraseManager
import com.cynenix.rider.R
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.databinding.CellProductCheckoutBinding
import com.cynenix.rider.databinding.CustomViewProductCountIncrementerBinding
import com.cynenix.rider.tickethub.ui.TicketCountLabel
import com.cynenix.rider.ticketing.model.TicketDataLookup
import com.cynenix.rider.ticketing.model.TicketStackAdapter
import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.ticketing.state.TicketStateManager
import com.cynenix.ui.TopLevelFunctions
import com.cynenix.ui.font.FontProvider
import com.cynenix.ui.font.IconType
import com.cynenix.ui.util.uiColors

/**
 * Set on whole AnimatorSets, and AnimatorSet passes its duration to every child, so each child
 * animation runs this many milliseconds.
 */
private const val DURATION: Long = 700

class ProductItemCell @JvmOverloads constructor(context: Context,
                                                hasTicketStack: Boolean = false,
                                                private val style: Style? = null,
                                                private val fontProvider: FontProvider? = null,
                                                private val ticketStateManager: TicketStateManager,
                                                private val configurationManager: ConfigurationManager,
                                                private val phraseManager: PhraseManager) : FrameLayout(context) {

    /**
     * Passing this with attachToParent true puts the inflated layout inside this FrameLayout as
     * its content.
     */
    private val itemBinding: CellProductCheckoutBinding = CellProductCheckoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The incrementer's own inner binding, used to reach its increment and decrement glyph views
     * for click handling.
     */
    private val pciItemBinding: CustomViewProductCountIncrementerBinding = itemBinding.pciProductCounter.binding

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        initializeTicketIncrementer()
        if (hasTicketStack) {
            initializeTicketStack()
        }
    }

    /**
     * Waits for the next global layout so the counter has a measured width. The listener removes
     * itself first, so the animation runs only once per call.
     */
    fun animateCellAsFirstProduct() {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Uses the full system display width rather than the parent's, so the row starts
                // entirely off the right edge.
                translationX = Resources.getSystem().displayMetrics.widthPixels.toFloat()

                itemBinding.pciProductCounter.alpha = 0f
                val params = itemBinding.pciProductCounter.layoutParams
                params.width = 0
                itemBinding.pciProductCounter.layoutParams = params

                val fadeInAnim = ObjectAnimator.ofFloat(itemBinding.pciProductCounter, ALPHA, 1f)
                val animatorSet = AnimatorSet()
                val productCellTranslate = ObjectAnimator.ofFloat(this@ProductItemCell, TRANSLATION_X, 0f)
                // width still reports the last laid-out width, because the zero width set above
                // only takes effect at the next layout pass. So this grows the counter from 0 back
                // to its measured size.
                val widthAnim = ValueAnimator.ofFloat(0f, itemBinding.pciProductCounter.width.toFloat())
                widthAnim.addUpdateListener { valueAnimator ->
                    val width = valueAnimator.animatedValue as Float
                    val layoutParams = itemBinding.pciProductCounter.layoutParams
                    layoutParams.width = width.toInt()
                    itemBinding.pciProductCounter.layoutParams = layoutParams
                }
                // The row slides in first; the fade and width growth then run together after it.
                // With DURATION at 700 ms, the whole sequence takes about 1400 ms.
                animatorSet.play(fadeInAnim)
                    .with(widthAnim)
                    .after(productCellTranslate)
                animatorSet.duration = DURATION
                animatorSet.interpolator = AccelerateDecelerateInterpolator()
                animatorSet.start()
            }
        })
    }

    /**
     * Applies the shown or hidden state with no animation, after forcing the row height back to
     * WRAP_CONTENT.
     */
    fun shouldShowProductIncrementer(shouldDisplay: Boolean) {
        val layoutParams = layoutParams
        layoutParams.height = LayoutParams.WRAP_CONTENT
        setLayoutParams(layoutParams)

        if (shouldDisplay) {
            itemBinding.pciProductCounter.alpha = 1f

            val pciLayoutParams = itemBinding.pciProductCounter.layoutParams
            // The visible width comes from the view_incrementer_widget_width dimension, the same
            // value the fade animation targets.
            pciLayoutParams.width =
                context.getResources().getDimensionPixelSize(R.dimen.view_incrementer_widget_width)
            itemBinding.pciProductCounter.layoutParams = pciLayoutParams
        }
        else {
            itemBinding.pciProductCounter.alpha = 0f

            val pciLayoutParams = itemBinding.pciProductCounter.layoutParams
            pciLayoutParams.width = 0
            itemBinding.pciProductCounter.layoutParams = pciLayoutParams
        }
    }

    /**
     * Returns an unstarted animator, so the caller must start it. No duration or interpolator is
     * set here, so the AnimatorSet defaults apply unless the caller sets them.
     */
    fun generateProductIncrementerFadeAnimation(shouldDisplay: Boolean): Animator {
        val animator = AnimatorSet()
        val fadeInAnim = if (shouldDisplay) ObjectAnimator.ofFloat(
            itemBinding.pciProductCounter,
            ALPHA,
            1f
        ) else ObjectAnimator.ofFloat(itemBinding.pciProductCounter, ALPHA, 0f)

        val incrementerWidth =
            context.getResources().getDimensionPixelSize(R.dimen.view_incrementer_widget_width).toFloat()

        // When showing, the width goes from 0 to the dimension width; when hiding, it goes the
        // reverse way, matching the end states of shouldShowProductIncrementer.
        val widthAnim = if (shouldDisplay) ValueAnimator.ofFloat(0f, incrementerWidth) else ValueAnimator.ofFloat(
            incrementerWidth,
            0f
        )
        // Each frame reassigns layoutParams, which requests a new layout so the neighbouring views
        // reflow as the counter resizes.
        widthAnim.addUpdateListener {
            val width = it.animatedValue as Float
            val params = itemBinding.pciProductCounter.layoutParams
            params.width = width.toInt()
            itemBinding.pciProductCounter.layoutParams = params
        }

        animator.playTogether(fadeInAnim, widthAnim)
        return animator
    }

    fun setProductCount(count: Int) {
        itemBinding.pciProductCounter.productCount = count
    }

    fun setAsSingleQuantityOnly(isSingleQuantityOnly: Boolean) {
        itemBinding.pciProductCounter.isSingleQuantityOnly = isSingleQuantityOnly
    }

    /**
     * On click, the caller's callback runs first, then haptic feedback. Then an announcement joins
     * the fixed prefix string and accessibilityDescription with a space.
     */
    fun setOnIncrementClickListener(accessibilityDescription: String, onClickListener: () -> Unit) {
        pciItemBinding.tvGlyphIncrement.let { incrementTextView ->
            incrementTextView.setOnClickListener {
                onClickListener()
                TopLevelFunctions.hapticEvent(context)
                TopLevelFunctions.performAccessibilityAnnouncementIfEnabled(
                    listOf(
                        context.getString(R.string.ra_ticket_buy_increment_arrow_clicked_content_description),
                        accessibilityDescription
                    ).joinToString(separator = " "), incrementTextView, context
                )
            }
        }
    }

    fun setOnDecrementClickListener(accessibilityDescription: String, onClickListener: () -> Unit) {
        pciItemBinding.tvGlyphDecrement.let { decrementTextView ->
            decrementTextView.setOnClickListener {
                onClickListener()
                // Haptics and the announcement are skipped whenever the decrement view's current
                // content description contains the trash-can prefix string. The caller's callback
                // still runs in that case.
                if (!decrementTextView.contentDescription.contains(it.context.getString(R.string.ra_payments_checkout_trash_can_accessibility_start))) {
                    TopLevelFunctions.hapticEvent(context)
                    TopLevelFunctions.performAccessibilityAnnouncementIfEnabled(
                        listOf(
                            it.context.getString(R.string.ra_ticket_buy_decrement_arrow_clicked_content_description),
                            accessibilityDescription
                        ).joinToString(separator = " "), decrementTextView, context
                    )
                }
            }
        }
    }

    /**
     * Passes the checkout-specific string resources to setCounterContentDescriptions; the
     * trash-can prefix given here is the one the decrement click handler checks for.
     */
    fun setTicketIncrementerContentDescriptions(accessibilityDescription: String) {
        setCounterContentDescriptions(
            accessibilityDescription,
            R.string.ra_payments_checkout_increase_arrow_accessibility_start,
            R.string.ra_payments_checkout_decrease_arrow_accessibility_start,
            R.string.ra_payments_checkout_trash_can_accessibility_start,
            R.string.ra_payments_checkout_trash_can_accessibility_end
        )
    }

    fun setTicketStack(
        ticketDataLookup: TicketDataLookup,
        ticketLayout: Layout?,
        ticketList: List<TicketDataModel>
    ) {
        // Example: 3 tickets whose product has ticketQuantity 2 give a totalQuantity of 6. A null
        // product or quantity counts as 1. first() throws on an empty list.
        val productQuantity = ticketList.size
        val ticketQuantity = ticketList.first().product?.ticketQuantity ?: 1 // 1 is default
        val totalQuantity = productQuantity * ticketQuantity
        val ticketCountLabel = TicketCountLabel.getSingularOrPluralTicketCountLabel(totalQuantity)

        // Throws if the cell was built without a fontProvider.
        val typefaceProvider = fontProvider!!

        // The adapter is created only to refresh the existing stack views and is not kept.
        TicketStackAdapter(
            ticketDataLookup,
            typefaceProvider,
            itemBinding.productCellTicketStack,
            ticketLayout,
            ticketList
        )
            .updateExistingStack()

        itemBinding.productCellTicketStack.adjustTicketCount(totalQuantity, true)
        // The price shown is the list size times the first ticket's price, with a null price
        // counted as 0. Example: 3 tickets at 250 hundredths give 750, which is then formatted
        // with the currency symbol.
        itemBinding.productCellTicketStack.transitionTicketToCartPriceDisplay(
            ticketCountLabel,
            ticketDataLookup.currencyFormatter.formatHundredthsToAmountWithSymbol(
                ticketList.size * (ticketList.first().price ?: 0)
            )
        )

        // Show unavailable state
        val hasEnabledFeature = configurationManager.get().riderApp.features?.config?.ticketing?.shouldShowActivatableInCart == true
        // The chained config read compares with true, so a null anywhere along the chain leaves
        // the feature off.
        if (hasEnabledFeature) {
            val unavailableTickets = ticketList.filter { ticketStateManager.isUnavailableTicketCalculator.matchesState(it) }
            // Calls transitionTicketToUnavailable once per unavailable ticket. The message comes
            // from phraseManager and is null when the ticket has no unavailableMessage.
            unavailableTickets.forEach { productTicket: TicketDataModel ->
                itemBinding.productCellTicketStack.transitionTicketToUnavailable(
                    typefaceProvider.glyphTypeface,
                    IconType.BADGE_FAIL_MD.defaultValue,
                    style?.colors,
                    productTicket.unavailableMessage?.let { phraseManager.get(it) }
                )
            }
        }
    }

    /**
     * Forwards the enabled state to the counter's own toggleIncrementer.
     */
    fun toggleIncrementerView(enabled: Boolean) {
        itemBinding.pciProductCounter.toggleIncrementer(enabled)
    }

    /**
     * Each description is built by joining parts with single spaces. The trash-can description
     * wraps accessibilityDescription between a start string and an end string.
     */
    private fun setCounterContentDescriptions(
        accessibilityDescription: String,
        @StringRes incrementStartResId: Int,
        @StringRes decrementStartResId: Int,
        @StringRes trashStartResId: Int,
        @StringRes trashEndResId: Int
    ) {
        itemBinding.pciProductCounter.incrementGlyphContentDescription =
            listOf(context.getString(incrementStartResId), accessibilityDescription).joinToString(separator = " ")
        itemBinding.pciProductCounter.decrementGlyphContentDescription =
            listOf(context.getString(decrementStartResId), accessibilityDescription).joinToString(separator = " ")
        itemBinding.pciProductCounter.trashCanGlyphContentDescription =
            listOf(context.getString(trashStartResId), accessibilityDescription, context.getString(trashEndResId))
                .joinToString(separator = " ")
    }

    /**
     * Colors are applied only when both style.colors and its uiColors() are non-null, and
     * typefaces only when fontProvider is non-null. The glyphs are always set.
     */
    private fun initializeTicketIncrementer() {
        style?.colors?.let {
            it.uiColors()?.run {
                itemBinding.pciProductCounter.apply {
                    primaryColor = this@run.primaryColor
                    // The counter's neutral color uses the palette's black color.
                    neutralColor = blackColor
                    alwaysShowDecrementGlyph = false
                }
            }
        }

        fontProvider?.run {
            itemBinding.pciProductCounter.apply {
                glyphTypeface = this@run.glyphTypeface
                textTypeface = boldTypeface
            }
        }

        itemBinding.pciProductCounter.apply {
            // Increment and decrement both use the CHEVRON_MD glyph.
            incrementGlyph = IconType.CHEVRON_MD.defaultValue
            decrementGlyph = IconType.CHEVRON_MD.defaultValue
            trashCanGlyph = IconType.TRASH_MD.defaultValue
        }
    }

    /**
     * Runs only from init when hasTicketStack is true. Colors and typefaces are skipped entirely
     * when style colors or fontProvider are missing.
     */
    private fun initializeTicketStack() {
        style?.colors?.let {
            it.uiColors()?.run {
                itemBinding.productCellTicketStack.apply {
                    setPrimaryColor(this@run.primaryColor)
                    setDividerColor(lightGray1Color)
                    setContrastColor(whiteColor)
                    setPriceColor(confirmationColor)
                    setDefaultTextColor(blackColor)
                }
            }
        }

        fontProvider?.run {
            itemBinding.productCellTicketStack.apply {
                setGlyphTypeface(this@run.glyphTypeface)
                // The default typeface comes from fontProvider's default() call, while the other
                // three come from its typeface properties.
                setDefaultTypeface(default())
                setBoldTypeface(this@run.boldTypeface)
                setItalicTypeface(lightItalicTypeface)
            }
        }
    }
}
